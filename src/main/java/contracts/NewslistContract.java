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

        void loadHeadlines(String id,String userId);

        /**
         * The type argument goes with the ids.
         */
        void loadNewsDetail(String id, String userId, String type);

        void loadFlash(String id, String userId);
    }


}
