package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsBean;
import com.seldavia.culture.entity.NewsContent;

/**
 * Contract for one news item, its ads and its actions: favourite, like, comment.
 */
public interface NewsContract {

    interface NewsView extends MvpView{

        /**
         * Most requests have their own failure callback; a failed deleteFavorite or commentNews
         * only calls hideLoading.
         */
        void showCancelLikeFailure();

        void showNewsContent(NewsContent content);

        void showNewsContentFailure();

        void showFavoriteFailure();

        void showNewsAdsFailure();

        void showNewsAds(AdsBean ads);

        void showLoading();

        void hideLoading();

        void showLikeResult(BaseModel result);

        void showCommentResult(BaseModel result);

        void showFavoriteResult(BaseModel result);

        void showDeleteFavoriteResult(BaseModel result);

        void showCancelLikeResult(BaseModel result);

        /**
         * Called when liking the news item fails.
         */
        void showLikeFailure();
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
