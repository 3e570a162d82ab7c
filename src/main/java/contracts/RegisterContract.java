package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;

/**
 * Contract for checking a phone, verifying and registering.
 */
public interface RegisterContract {

    interface RegisterView extends MvpView{

        void showProgress();

        void hideProgress();

        void showCodeFailure();

        void showMobileLoginResult(Login login);

        /**
         * Result of the verification step, as a plain result model.
         */
        void showCodeResult(BaseModel result);

        /**
         * Lets the view show a login result directly after registering.
         */
        void showLoginResult(Login login);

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
