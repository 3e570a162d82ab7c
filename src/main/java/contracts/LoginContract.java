package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;

/**
 * Contract for signing in with a password, a WeChat account or a QQ account.
 */
public interface LoginContract {


    interface LoginView extends MvpView {

        void hideProgress();


        void showProgress();

        void showLoginFailure();

        void showWxLoginResult(Login login);

        void showQqLoginResult(Login login);

        void showLogin(Login login);

    }

    interface LoginPresenter extends MvpPresenter<LoginView> {

        /**
         * Signs in with a WeChat account.
         */
        void wxLogin(String openid, String accessToken, String nickname);

        /**
         * Signs in with the user name and password.
         */
        void login(String username, String password);

        /**
         * Signs in with a QQ account.
         */
        void qqLogin(String openid, String accessToken, String nickname);

    }

}
