/*
 * Presenter loads a list by id, page and size; the view gets only the total and the current page,
 * or an empty state.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;

public interface ListContract {

    interface ListView extends MvpView{

        void showListEmpty();

        void showPage(int total,String now);

    }


    interface ListPresenter extends MvpPresenter<ListView>{

        void loadList(String id,String page,String size);

    }

}
