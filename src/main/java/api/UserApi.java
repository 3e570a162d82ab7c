/*
 * Builds the request parameters for each server endpoint the app calls and passes them to the
 * shared request helper, which returns an RxJava Observable typed to the entity class the caller
 * expects back. Each method is static and keeps no state: it creates a fresh HttpParams, fills it
 * from its arguments, and picks GET or POST and a URL. Calls that need a signed-in user send the
 * three key constants at the bottom (token, device type and the api marker) as ordinary
 * parameters. A few calls add those keys only when a token is present, so a guest can still use
 * them. Nothing is shared between calls except those constants, and no method depends on another
 * having run first.
 */
package api;

import android.text.TextUtils;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.entity.AdsBean;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.Bind;
import com.seldavia.culture.entity.Column;
import com.seldavia.culture.entity.Comment;
import com.seldavia.culture.entity.InviteListBean;
import com.seldavia.culture.entity.JieZhen;
import com.seldavia.culture.entity.KuaiXunBean;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.entity.MySave;
import com.seldavia.culture.entity.NewsContent;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.entity.Personal;
import com.seldavia.culture.entity.Search;
import com.seldavia.culture.entity.SetInviteBean;
import com.seldavia.culture.entity.Upload;
import com.seldavia.culture.entity.VersionCheck;
import com.seldavia.culture.util.CommonUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.io.File;

import static com.seldavia.culture.util.HttpRequests.request;
import static com.lzy.okgo.model.HttpMethod.GET;
import static com.lzy.okgo.model.HttpMethod.POST;

/**
 * Endpoints are spread over several hosts and path styles, both REST-like paths and index.php
 * query routes. Moving one call to another host means editing its URL string in place.
 */
public class UserApi {

    /**
     * 发送验证码
     */
    public static Observable<BaseModel> sendVerificationCode(String username) {
        // Each call builds its own HttpParams, so parameters never leak from one request into the
        // next.
        HttpParams params = new HttpParams();
        params.put("username", username);
        // The last argument to request is null in every method here, and only the method, URL,
        // response class and params change from call to call.
        return request(GET, "http://app.portal.example/api/user/verification_code/send", BaseModel.class, params, null);
    }

    /**
     * 修改密码
     */
    public static Observable<BaseModel> resetPassword(String username, String password,
                                                      String verificationCode) {
        HttpParams params = new HttpParams();
        params.put("username", username);
        params.put("password", password);
        params.put("verification_code", verificationCode);
        // The verification code is assumed to have come from sendVerificationCode for the same
        // username; this method only forwards the three values and leaves the check to the server.
        return request(POST, "http://app.portal.example/api/user/public/passwordReset", BaseModel.class, params, null);
    }

    /**
     * 注册接口
     */
    public static Observable<Login> register(String username, String password,
                                             String verificationCode, String nickname) {
        HttpParams params = new HttpParams();
        params.put("username", username);
        params.put("password", password);
        // Registration and login send the platform as the plain key device_type, not as
        // XX-Device-Type, because these calls carry no token and none of the signed-in keys.
        params.put("device_type", "android");
        params.put("verification_code", verificationCode);
        params.put("nickname", nickname);
        // The value from CommonUtils.getAndroidId() goes under the key UUID so the account is tied
        // to this device; setInvite sends the same key from a caller-supplied value instead.
        params.put("UUID", CommonUtils.getAndroidId());
        return request(POST, "http://app.portal.example/api/user/public/register", Login.class, params, null);
    }

    /**
     * 登录接口
     */
    public static Observable<Login> login(String username, String password) {
        HttpParams params = new HttpParams();
        params.put("username", username);
        params.put("password", password);
        params.put("UUID", CommonUtils.getAndroidId());
        params.put("device_type", "android");
        return request(POST, "http://app.portal.example/api/user/public/login", Login.class, params, null);
    }

    /**
     * 手机登录接口
     */
    public static Observable<Login> mobileLogin(String mobile, String verificationCode) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("verification_code", verificationCode);
        params.put("device_type", "android");
        params.put("UUID", CommonUtils.getAndroidId());
        // Unlike the password login above, this one uses GET with the same kind of Login result,
        // so the phone number and code travel with a GET request.
        return request(GET, "http://app.portal.example/api/user/public/mobilelogin", Login.class, params, null);
    }

    /**
     * 退出登录
     */
    public static Observable<BaseModel> logoff(String token) {
        HttpParams params = new HttpParams();
        // The signed-in triple is token, XX-Device-Type set to android, and api set to user. The
        // endpoints that take a token rely on this exact set of keys.
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        return request(POST, "http://app.portal.example/api/user/extend/logoff", BaseModel.class, params, null);
    }

    /**
     * 获取用户信息
     */
    public static Observable<Personal> getUserInfo(String token) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        // This uses the same URL as updateNickname; the two are told apart only by GET here versus
        // POST there.
        return request(GET, "http://app.portal.example/api/user/profile/userInfo", Personal.class, params, null);
    }

    /**
     * 修改昵称
     */
    public static Observable<BaseModel> updateNickname(String token, String nickname) {
        HttpParams params = new HttpParams();
        params.put("user_nickname", nickname);
        // The token, device type and api marker are written into the URL query string by hand, and
        // only the nickname goes in params. The token is joined in as it is, with no encoding, so
        // a token holding & or = would split the query. If the key constants change, this literal
        // text must be changed too.
        return request(POST, "http://app.portal.example/api/user/profile/userInfo" + "?XX-Token=" + token +
                "&XX-Device-Type=" + "android" + "&api=user", BaseModel.class, params,
                null);
    }

    /**
     * 校验手机号
     */
    public static Observable<Bind> checkMobile(String mobile) {
        // The Bind result is expected to say whether the number is already known, which a
        // third-party sign-in can use before calling bindThirdParty.
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        return request(POST, "http://app.portal.example/api/user/public/mobileCheck", Bind.class, params, null);
    }

    /**
     * 微信登录
     */
    public static Observable<Login> wxLogin(String openid, String access_token, String nickname) {
        HttpParams params = new HttpParams();
        params.put("openid", openid);
        params.put("access_token", access_token);
        // The WeChat and QQ logins pass the OAuth openid and access_token straight from the SDK,
        // plus the device type under the XX- key even though no token is sent.
        params.put(UserApi.XX_DEVICE_TYPE, "android");
        params.put("nickname", nickname);
        return request(GET, "http://app.portal.example/api/user/public/wx", Login.class, params, null);
    }

    /**
     * qq登录
     */
    public static Observable<Login> qqLogin(String openid, String access_token, String nickname) {
        HttpParams params = new HttpParams();
        params.put("openid", openid);
        params.put("access_token", access_token);
        params.put(UserApi.XX_DEVICE_TYPE, "android");
        params.put("nickname", nickname);
        // The QQ login points at a different host and an index.php route, not the app API path
        // that the WeChat login uses.
        return request(GET, "http://www.portal.example/index.php/user/public/qq", Login.class, params, null);
    }

    /**
     * 绑定第三方登录到手机号
     */
    public static Observable<Login> bindThirdParty(String openid, String access_token, String type, String nickname, String mobile) {
        HttpParams params = new HttpParams();
        params.put("openid", openid);
        params.put("access_token", access_token);
        // The type value picks which third-party account is being bound. unbindThirdParty sends
        // the same key, so both must use matching values.
        params.put("type", type);
        params.put("nickname", nickname);
        params.put("mobile", mobile);
        return request(GET, "http://app.portal.example/api/user/public/bindThirdParty", Login.class, params, null);
    }

    /**
     * 删除绑定的第三方登录
     */
    public static Observable<BaseModel> unbindThirdParty(String token, String type) {
        HttpParams params = new HttpParams();
        params.put(UserApi.XX_TOKEN, token);
        params.put(UserApi.XX_DEVICE_TYPE, "android");
        params.put(UserApi.API, "user");
        params.put("type", type);
        return request(GET, "http://app.portal.example/api/user/public/unbindThirdParty", BaseModel.class, params, null);
    }

    /**
     * 上传头像
     */
    public static Observable<Upload> uploadAvatar(String token, String filePath) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        // The avatar goes in as a File value, which OkGo uploads as a file part rather than a text
        // field. new File throws NullPointerException when filePath is null, and whether the file
        // exists is not checked here.
        params.put("image", new File(filePath));
        return request(POST, "http://app.portal.example/api/user/profile/Avatarupload", Upload.class, params, null);
    }

    /**
     * 资讯搜索
     */
    public static Observable<Search> search(String keyword) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        // The search route already carries its own query string, so any params are added after it.
        return request(GET, "http://www.portal.example/index.php?m=app&c=search", Search.class, params, null);
    }

    /**
     * 某个资讯的评论
     */
    public static Observable<Comment> getComments(String object_id,String page) {
        HttpParams params = new HttpParams();
        // page is a String here, while getInviteList takes an int; the two calls use HttpParams
        // overloads for different types.
        params.put("page", page);
        params.put("object_id", object_id);
        return request(GET, "http://app.portal.example/api/user/comments", Comment.class, params, null);
    }

    /**
     * 发布评论
     */
    public static Observable<BaseModel> postComment(String token, String object_id,String content) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        params.put("object_id", object_id);
        params.put("content", content);
        return request(POST, "http://app.portal.example/api/user/comments", BaseModel.class, params, null);
    }

    /**
     * 点赞
     */
    public static Observable<BaseModel> likeItem(String token, String id) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        params.put("id", id);
        return request(POST, "http://app.portal.example/api/user/dolike", BaseModel.class, params, null);
    }

    /**
     * 取消点赞
     */
    public static Observable<BaseModel> cancelLike(String token, String comment_id) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        // The comment id is sent under the same key id that likeItem uses, so liking and unliking
        // send the same key for the target.
        params.put("id", comment_id);
        return request(POST, "http://app.portal.example/api/user/cancelLike", BaseModel.class, params, null);
    }

    /**
     * 帖子收藏
     */
    public static Observable<BaseModel> addFavorite(String token, String title, String object_id) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        params.put("title", title);
        params.put("object_id", object_id);
        return request(POST, "http://app.portal.example/api/user/favorites", BaseModel.class, params, null);
    }

    /**
     * 取消收藏
     */
    public static Observable<BaseModel> deleteFavorite(String token, String object_id) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        // Removing a favorite sends object_id under the key id with GET, while adding one sends
        // object_id under its own name with POST.
        params.put("id", object_id);
        return request(GET, "http://app.portal.example/api/user/favorites/del", BaseModel.class, params, null);
    }

    /**
     * 我的收藏列表
     */
    public static Observable<MySave>getMyFavorites(String token,String page){
        HttpParams params=new HttpParams();
        params.put(XX_TOKEN,token);
        params.put(XX_DEVICE_TYPE,"android");
        params.put(API,"user");
        params.put("page",page);
        return request(GET,"http://app.portal.example/api/user/favorites/my",MySave.class,params,null);
    }

    /**
     * 提交意见反馈
     */
    public static Observable<BaseModel> submitSuggestion(String token, String object_id,String comment_id,String content) {
        HttpParams params = new HttpParams();
        params.put(XX_TOKEN, token);
        params.put(XX_DEVICE_TYPE, "android");
        params.put(API, "user");
        // The item being reported goes as id and the optional comment as comment_id; both are sent
        // even when the caller passes an empty string.
        params.put("id", object_id);
        params.put("comment_id", comment_id);
        params.put("content", content);
        return request(POST, "http://app.portal.example/api/user/extend/sug", BaseModel.class, params, null);
    }

    /**
     * 获取栏目列表
     */
    public static Observable<Column> getColumns() {
        HttpParams params = new HttpParams();
        // The empty HttpParams is still passed so that every call has the same request signature.
        return request(GET, "http://www.portal.example/index.php?m=app&c=index&a=categories", Column.class, params, null);
    }

    /**
     * 根据栏目id获取对应的新闻列表
     */
    public static Observable<Newslist>getNewsList(String categoryId,String page){
        HttpParams params=new HttpParams();
        params.put("category_id",categoryId);
        params.put("page",page);
        return request(GET,"http://www.portal.example/index.php?m=app&c=index&a=lists",Newslist.class,params,null);
    }

    /**
     * 获取新闻详情内容
     */
    public static Observable<NewsContent>getNewsContent(String id,String token){
        HttpParams params=new HttpParams();
        params.put("id",id);
        // TextUtils.isEmpty treats both null and "" as no token, so guests get the article without
        // the signed-in keys rather than with an empty token.
        if (!TextUtils.isEmpty(token)) {
            params.put(XX_TOKEN, token);
            params.put(XX_DEVICE_TYPE, "android");
            params.put(API, "user");
        }
        // type and version are sent on every call, whether or not a token is present, and choose
        // the form of the article content.
        params.put("type","h5");
        params.put("version","2");
        return request(GET,"http://www.portal.example/index.php?m=app&c=index&a=show",NewsContent.class,params,null);
    }

    /**
     * 获取栏目排行列表
     */
    public static Observable<JieZhen>getRanking(String cid){
        HttpParams params=new HttpParams();
        params.put("cid",cid);
        return request(GET,"http://www.portal.example/index.php/portal/categories/ranking",JieZhen.class,params,null);
    }

    /**
     * 获取快讯列表
     */
    public static Observable<KuaiXunBean>getKuaiXunList(String token,String catId){
        HttpParams params=new HttpParams();
        // As with the news content, the signed-in keys are added only for a non-empty token, so
        // the list also works for guests.
        if (!TextUtils.isEmpty(token)) {
            params.put(XX_TOKEN, token);
            params.put(XX_DEVICE_TYPE, "android");
            params.put(API, "user");
        }
        // device_type is sent on every call in addition to XX-Device-Type, which only goes when
        // there is a token; the server may read either key.
        params.put("device_type","android");
        params.put("category_id",catId);
        return request(GET,"http://www.portal.example/index.php?m=app&c=news&a=kuaixun",KuaiXunBean.class,params,null);
    }

    /**
     * 设置邀请码
     */
    public static Observable<SetInviteBean>setInvite(String token,String uuid,String inviteCode){
        HttpParams params=new HttpParams();
        // Here only the token and api marker depend on the token. XX-Device-Type is sent on every
        // call, as is the caller-supplied UUID, so an invite code can be set before sign-in.
        if (!TextUtils.isEmpty(token)) {
            params.put(XX_TOKEN, token);
            params.put(API, "user");
        }
        params.put(XX_DEVICE_TYPE,"android");
        params.put("UUID",uuid);
        params.put("invite_code",inviteCode);
        return request(POST,"http://app.portal.example/api/user/invite/setInvite",SetInviteBean.class,params,null);
    }

    /**
     * 我的邀请列表
     */
    public static Observable<InviteListBean>getInviteList(String token,int page){
        HttpParams params=new HttpParams();
        params.put(XX_TOKEN,token);
        params.put(XX_DEVICE_TYPE, "android");
        // page is an int, so the int overload of HttpParams.put is used; paging is driven by the
        // caller counting upward.
        params.put("page",page);
        return request(POST,"http://app.portal.example/api/user/invite/getInviteList",InviteListBean.class,params,null);
    }

    /**
     * 根据标识获取广告
     */
    public static Observable<AdsBean> getAdsByMark(String token, String mark) {
        HttpParams params = new HttpParams();
        // The ad lookup follows the same optional-token pattern as the other guest-friendly calls.
        if (!TextUtils.isEmpty(token)) {
            params.put(XX_TOKEN, token);
            params.put(XX_DEVICE_TYPE, "android");
            params.put(API, "user");
        }
        params.put("device_type", "android");
        params.put("mark", mark);
        return request(GET, "http://a.portal.example/api/adszone/getAdsByMark", AdsBean.class, params, null);
    }

    /**
     * 根据标识和栏目获取广告列表
     */
    public static Observable<AdsListBean> getAdsListByMark(String token, String mark, String category_id) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(token)) {
            params.put(XX_TOKEN, token);
            params.put(XX_DEVICE_TYPE, "android");
            params.put(API, "user");
        }
        params.put("device_type", "android");
        params.put("mark", mark);
        params.put("category_id", category_id);
        // This shares its URL with getAdsByMark; the added category_id and the AdsListBean
        // response type are the only differences, so the server must return a list shape when a
        // category is given.
        return request(GET, "http://a.portal.example/api/adszone/getAdsByMark", AdsListBean.class, params, null);
    }

    /**
     * 检测版本号
     */
    public static Observable<VersionCheck> getVersionCheck() {
        HttpParams params = new HttpParams();
        // The version check takes no parameters and goes to a host separate from the rest of the
        // API.
        return request(GET, "http://appapi.portalhub.example/sdsjb/news.php?m=check", VersionCheck.class, params, null);
    }

    /**
     * The parameter key for the user token; every signed-in call above sends it, and
     * updateNickname repeats the same text inside its URL.
     */
    public static final String XX_TOKEN = "XX-Token";
    /**
     * The parameter key for the platform on signed-in calls; its value is always the literal
     * android in this class.
     */
    public static final String XX_DEVICE_TYPE = "XX-Device-Type";
    /**
     * The parameter key whose value is always user in this class; it is sent alongside the token
     * on most signed-in calls, but getInviteList leaves it out.
     */
    public static final String API = "api";
}
