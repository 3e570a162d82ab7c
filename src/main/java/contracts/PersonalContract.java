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
         * The new nickname goes with the token.
         */
        void updateNickname(String token,String nickname);

        /**
         * All fields are passed as strings.
         */
        void bindThirdParty(String openid,String accessToken,String type,String nickname,String mobile);

        void uploadAvatar(String token,String filePath);

        void loadUserInfo(String token);

        /**
         * Deletes the account.
         */
        void logoff(String token);


    }
}
