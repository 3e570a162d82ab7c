package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;

/**
 * Contract for password reset, verify codes and account updates.
 */
public interface AccountContract {

    interface AccountView extends MvpView {

        void showAccountEmpty();

        void showUpdateFailure();

        void showUpdateSuccess();

        void showCodeResult(BaseModel result);

        void showAccount(Login account);

        void showAccountInfo(Login account);

    }

    interface AccountPresenter extends MvpPresenter<AccountView> {

        /**
         * Besides the new password and code, a masNumber string is sent.
         */
        void resetPassword(String userId, String pwd, String code, String masNumber);

        /**
         * Requests a code for the user; the view receives the outcome through showCodeResult.
         */
        void sendVerifyCode(String userId);

        /**
         * Takes the same fields as the profile update, all as strings.
         */
        void updateAccount(String userId,String nickname,String portrait,String gender,String bornDate);
    }
}
