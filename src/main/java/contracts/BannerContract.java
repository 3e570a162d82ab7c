package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsListBean;

/**
 * Contract for loading banners and paged ads.
 */
public interface BannerContract {

    interface BannerView2 extends MvpView{

        void showBannerLoading();

        void showBannerError();

        void showBannerEmpty();

        void showBanners(AdsListBean banners);

        void showBannerStart();

        /**
         * Lets the view hide the banner area.
         */
        void hideBanner();

    }

    interface BannerPresenter extends MvpPresenter<BannerView2>{

        void checkVersion();

        /**
         * Id, page and page size all go as strings.
         */
        void loadAdsPage(String id, String page, String size);

    }

}
