package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;

/**
 * Contract for resetting a password with a verification code.
 */
public interface ArticleContract {

    interface ArticleView extends MvpView {

        /**
         * Kept apart from showResetFailure, so a failed code request and a failed reset can be
         * shown differently.
         */
        void showCodeFailure();

        void showResetFailure();

        void showCodeResult(BaseModel result);

        void showResetResult(BaseModel result);

    }

    interface ArticlePresenter extends MvpPresenter<ArticleView>{
        /**
         * The new password is sent with the verification code.
         */
        void resetPassword(String username,String password,String code);

        void sendCode(String username);

    }

}
