package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.entity.Personal;
import com.seldavia.culture.entity.Upload;

/**
 * Contract for the profile screen: loading, editing, binding a phone, nickname checks, uploads and
 * logout.
 */
public interface PersonalContract {

    interface PersonalView extends MvpView{

        void showLogoutResult();

        void showProfile(Personal personal);

        void showProfileEmpty();

        /**
         * The check result comes back as a message string, not a result model.
         */
        void showNicknameCheck(String message);

        void showUpdateResult(BaseModel result);

        void showBindResult(BaseModel data);

        /**
         * Start and error callbacks let the view track an upload as it runs.
         */
        void showUploadStart();

        void showUploadError();

        void showLoginInfo(Login info);

        void showUploadResult(Upload upload);
    }

    interface PersonalPresenter extends MvpPresenter<PersonalView>{

        /**
         * Loading a profile needs a token as well as the user id.
         */
        void loadProfile(String userId,String token);

        /**
         * All fields, including the birth date, are passed as strings.
         */
        void updateProfile(String userId,String nickname,String portrait,String gender,String bornDate);

        void bindPhone(String userId,String mobile);

        void requestLogout(String userId);

        /**
         * Checks a nickname on its own, apart from the update itself.
         */
        void checkNickname(String nickname);


    }
}
