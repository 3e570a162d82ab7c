package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.entity.Personal;
import com.seldavia.culture.entity.Upload;

/**
 * Contract for the profile screen: loading, nickname changes, third-party binding, avatar uploads
 * and account deletion.
 */
public interface PersonalContract {

    interface PersonalView extends MvpView{

        void showBindFailure();

        void showProfile(Personal personal);

        void showUploadFailure();

        /**
         * A failed account deletion passes the error message, not a result model.
         */
        void showLogoffFailure(String message);

        void showNicknameResult(BaseModel result);

        void showLogoffResult(BaseModel data);

        /**
         * Failure callbacks for loading the profile and for changing the nickname.
         */
        void showProfileFailure();

        void showNicknameFailure();

        void showBindResult(Login info);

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
