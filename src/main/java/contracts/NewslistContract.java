package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.KuaiXunBean;
import com.seldavia.culture.entity.Newslist;

/**
 * Contract for the news list, flash items and ads.
 */
public interface NewslistContract {

    interface NewslistView extends MvpView{

        void showNewsList(Newslist newslist);

        /**
         * Each request has its own failure callback, so one section can fail while
         * others still show.
         */
        void showFlashFailure();

        void showFlash(KuaiXunBean flash);

        void showAdsFailure();

        void showAds(AdsListBean ads);

        void showNewsListFailure();
    }

    interface NewslistPresenter extends MvpPresenter<NewslistView>{

        void loadFlash(String token,String categoryId);

        /**
         * The mark names the place of the ads.
         */
        void loadAds(String token, String mark, String categoryId);

        void loadNewsList(String categoryId, String page);
    }


}
