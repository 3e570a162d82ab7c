package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Bind;

/**
 * Pairs the view and presenter for checking a mobile number and unbinding a third-party account.
 */
public interface AuthContract {

    interface AuthView extends MvpView{

        void hideLoading();

        void showUnbindResult(BaseModel result);

        void showCheckMobileResult(Bind bind);

        void showUnbindFailure();


    }

    interface AuthPresenter extends MvpPresenter<AuthView>{

        /**
         * Checks the given mobile number.
         */
        void checkMobile(String mobile);

        /**
         * Unbinds the third-party account of the given type.
         */
        void unbindThirdParty(String token,String type);

    }
}
