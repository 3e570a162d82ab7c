package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Bind;

/**
 * Pairs the view and presenter for requesting a code and submitting credentials.
 */
public interface AuthContract {

    interface AuthView extends MvpView{

        void hideLoading();

        void showResult(BaseModel result);

        void showBind(Bind bind);

        void showEmpty();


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
