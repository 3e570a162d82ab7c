/*
 * Presenter loads a page of invites, the page as a string but the size as an int; the view shows
 * the list or an empty state.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.InviteListBean;

public interface InviteContract {

    interface InviteView extends MvpView{

        void showInvites(InviteListBean invites);

        void showInviteEmpty();

    }

    interface InvitePresenter extends MvpPresenter<InviteView>{

        void loadInvites(String page, int size);

    }

}
