package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;

/**
 * Contract for loading article detail and sending feedback on it.
 */
public interface ArticleContract {

    interface ArticleView extends MvpView {

        /**
         * Kept apart from showEmpty, so a failed load and an empty result can be shown
         * differently.
         */
        void showError();

        void showEmpty();

        void showFeedbackResult(BaseModel result);

        void showDetailResult(BaseModel result);

    }

    interface ArticlePresenter extends MvpPresenter<ArticleView>{
        /**
         * The new password is sent with the verification code.
         */
        void resetPassword(String username,String password,String code);

        void sendCode(String username);

    }

}
