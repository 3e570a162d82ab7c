package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.AdsListBean;

/**
 * Contract for the splash screen: version check, invite code and paged ads.
 */
public interface BannerContract {

    interface BannerView2 extends MvpView{

        void showVersionResult();

        void showVersionFailure();

        void showInviteResult();

        void showBanners(AdsListBean banners);

        void showInviteFailure();

        /**
         * Called when loading the ads fails.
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
