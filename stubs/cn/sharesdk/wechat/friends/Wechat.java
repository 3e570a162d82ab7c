// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), which no registry serves:
// WeChat sign-in is not rebuilt, so authorize() reports to the listener's onError that WeChat is
// not available, unless an account was signed in through signIn (as a test does); then
// authorize() calls onComplete and getDb() holds that account.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    private static PlatformDb account;

    /** Signs a WeChat account in for every Wechat platform; a null userId signs it out. */
    public static synchronized void signIn(String userId, String token, String userName) {
        account = userId == null ? null : new PlatformDb(userId, token, userName);
    }

    @Override
    public PlatformDb getDb() {
        synchronized (Wechat.class) {
            return account != null ? account : new PlatformDb(null, null, null);
        }
    }

    @Override
    public void authorize() {
        if (listener == null) {
            return;
        }
        if (getDb().getUserId() != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, null);
        } else {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException("WeChat is not available"));
        }
    }
}
