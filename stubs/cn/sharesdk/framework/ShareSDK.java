// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: gives the platform with a name
// (only WeChat and QQ are stood in for); null for any other name.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : QQ.NAME.equals(name) ? new QQ() : null;
    }
}
