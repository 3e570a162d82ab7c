/*
 * Presenter loads a page of ads by type, page and size, all as strings; the view shows the list or
 * an empty state.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsListBean;

public interface AdsContract {

    interface AdsView extends MvpView{

        void showAds(AdsListBean ads);

        void showAdsEmpty();

    }

    interface AdsPresenter extends MvpPresenter<AdsView>{

        void loadAds(String type,String page,String size);


    }
}
