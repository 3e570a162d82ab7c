// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq), which no registry serves: QQ
// sign-in is not rebuilt; Platform reports that it is not available unless an account was signed
// in through signIn.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    /** Signs a QQ account in for every QQ platform; a null userId signs it out. */
    public static void signIn(String userId, String token, String userName) {
        signIn(QQ.class, userId, token, userName);
    }
}
