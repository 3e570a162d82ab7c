/*
 * Presenter runs a search by keywords; the view shows the Search result, or an empty state.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Search;

public interface SearchContract {


    interface SearchView extends MvpView{

        void showSearchResult(Search search);

        void showSearchEmpty();
    }

    interface SearchPresenter extends MvpPresenter<SearchView>{

        void loadSearch(String keywords);

    }

}
