package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.KuaiXunBean;
import com.seldavia.culture.entity.Newslist;

/**
 * Contract for headlines, news detail, flash items and ads.
 */
public interface NewslistContract {

    interface NewslistView extends MvpView{

        void showHeadlines(Newslist newslist);

        /**
         * Each kind of content has its own empty callback, so one section can be empty while
         * others still show.
         */
        void showNewsDetailEmpty();

        void showFlash(KuaiXunBean flash);

        void showFlashEmpty();

        void showAds(AdsListBean ads);

        void showHeadlinesEmpty();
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
