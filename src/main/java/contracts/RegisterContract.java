package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;

/**
 * Contract for the SMS-code login: sending the code, logging in with it, and the WeChat login.
 */
public interface RegisterContract {

    interface RegisterView extends MvpView{

        void showProgress();

        void hideProgress();

        void showCodeFailure();

        void showMobileLoginResult(Login login);

        /**
         * Result of sending the code, as a plain result model.
         */
        void showCodeResult(BaseModel result);

        /**
         * Result of the WeChat login.
         */
        void showWxLoginResult(Login login);

    }
    interface RegisterPresenter extends MvpPresenter<RegisterView>{

        void sendCode(String mobile);

        /**
         * The code is passed along with the mobile number, as typed.
         */
        void mobileLogin(String mobile,String code);

        void wxLogin(String openid,String accessToken,String nickname);

    }




}
