package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;

/**
 * Contract for login, sending codes and registering.
 */
public interface LoginContract {


    interface LoginView extends MvpView {

        void hideProgress();


        void showProgress();

        void showLoginFailure();

        void showLoginResult(Login login);

        void showRegisterInfo(Login login);

        void showLogin(Login login);

    }

    interface LoginPresenter extends MvpPresenter<LoginView> {

        /**
         * Takes both a password and a code.
         */
        void login(String phone, String pwd, String code);

        /**
         * The channel picks which flow the code is sent for.
         */
        void sendCode(String moblie, String channel);

        /**
         * Registration takes the user id and two further credential strings.
         */
        void register(String userId, String oessk1, String oessk2);

    }

}
