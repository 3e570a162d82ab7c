/*
 * Dagger module that keeps the BannerContract.BannerView2 passed in and returns that same
 * reference from provideView.
 */
package com.seldavia.culture.injector;

import contracts.BannerContract;
import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private BannerContract.BannerView2 view;
    public SplashModule(BannerContract.BannerView2 bannerView2){
        view=bannerView2;
    }
    @Provides
    BannerContract.BannerView2 provideView(){
        return view;
    }
}
