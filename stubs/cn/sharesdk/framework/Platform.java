// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a sign-in platform that reports
// to its listener. Sign-in is not rebuilt, so authorize() reports to the listener's onError that
// the platform is not available, unless an account was signed in for its kind through signIn (as
// a test does); then authorize() calls onComplete and getDb() holds that account.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    private static final Map<Class<?>, PlatformDb> ACCOUNTS = new HashMap<>();

    protected PlatformActionListener listener;

    /** Signs an account in for every platform of this kind; a null userId signs it out. */
    protected static synchronized void signIn(Class<? extends Platform> kind, String userId, String token, String userName) {
        ACCOUNTS.put(kind, userId == null ? null : new PlatformDb(userId, token, userName));
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        synchronized (Platform.class) {
            PlatformDb account = ACCOUNTS.get(getClass());
            return account != null ? account : new PlatformDb(null, null, null);
        }
    }

    public void authorize() {
        if (listener == null) {
            return;
        }
        if (getDb().getUserId() != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, null);
        } else {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(getClass().getSimpleName() + " is not available"));
        }
    }
}
