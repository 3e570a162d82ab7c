// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), which no registry serves:
// WeChat sign-in is not rebuilt; Platform reports that it is not available unless an account was
// signed in through signIn.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    /** Signs a WeChat account in for every Wechat platform; a null userId signs it out. */
    public static void signIn(String userId, String token, String userName) {
        signIn(Wechat.class, userId, token, userName);
    }
}
