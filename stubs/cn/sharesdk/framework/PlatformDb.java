// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: the account a platform signed
// in. Values the sign-in did not give are null.
package cn.sharesdk.framework;

public class PlatformDb {

    private final String userId;
    private final String token;
    private final String userName;

    public PlatformDb(String userId, String token, String userName) {
        this.userId = userId;
        this.token = token;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
