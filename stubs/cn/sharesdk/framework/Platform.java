// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a sign-in platform that reports
// to its listener.
package cn.sharesdk.framework;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    protected PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public abstract PlatformDb getDb();

    public abstract void authorize();
}
