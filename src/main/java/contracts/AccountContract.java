package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;

/**
 * Contract for registering, verify codes and binding a third-party account.
 */
public interface AccountContract {

    interface AccountView extends MvpView {

        void showRegisterFailure();

        void showRequestFailure();

        void showUpdateSuccess();

        void showCodeResult(BaseModel result);

        void showRegisterResult(Login account);

        void showBindResult(Login account);

    }

    interface AccountPresenter extends MvpPresenter<AccountView> {

        /**
         * Besides the password and code, a nickname is sent.
         */
        void register(String username, String password, String code, String nickname);

        /**
         * Requests a code for the user; the view receives the outcome through showCodeResult.
         */
        void sendVerifyCode(String userId);

        /**
         * Takes the same fields as the personal screen's bindThirdParty, all as strings.
         */
        void bindThirdParty(String openid,String accessToken,String type,String nickname,String mobile);
    }
}
