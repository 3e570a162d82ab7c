/*
 * Presenter loads a page of MySave data for a token; the view shows that result or an empty state.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.MySave;

public interface MySaveContract {

    interface MySaveView extends MvpView{

        void showSaves(MySave saves);

        void showSaveEmpty();

    }

    interface MySavePresenter extends MvpPresenter<MySaveView>{

        void loadMySave(String token,String page);

    }
}
