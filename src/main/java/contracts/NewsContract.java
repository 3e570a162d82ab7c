package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsBean;
import com.seldavia.culture.entity.NewsContent;

/**
 * Contract for one news item and its actions: collect, like, comment, share, report.
 */
public interface NewsContract {

    interface NewsView extends MvpView{

        /**
         * Start, loading, error and empty each have a separate callback, so the view can show each
         * state.
         */
        void showNewsStart();

        void showNewsContent(NewsContent content);

        void showNewsLoading();

        void showNewsError();

        void showNewsEmpty();

        void showNewsAds(AdsBean ads);

        void showLoading();

        void hideLoading();

        void showLikeResult(BaseModel result);

        void showCommentResult(BaseModel result);

        void showFavoriteResult(BaseModel result);

        void showDeleteFavoriteResult(BaseModel result);

        void showCancelLikeResult(BaseModel result);

        /**
         * Lets the view end a refresh once loading is done.
         */
        void showRefreshEnd();
    }

    interface NewsPresenter extends MvpPresenter<NewsView>{

        /**
         * The title goes along with the token and the news id.
         */
        void addFavorite(String token,String title,String newsId);

        /**
         * Takes the news item out of the favourites.
         */
        void deleteFavorite(String token,String newsId);

        void loadNewsAds(String token,String mark);

        void likeNews(String id,String userId);

        void commentNews(String id,String title,String userId);

        void cancelLike(String newsId,String token);

        void loadNewsContent(String newsId,String token);
    }

}
