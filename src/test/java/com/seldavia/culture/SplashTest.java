/*
 * Covers the launch path from consent to home. On a first start SplashActivity shows a
 * CommonDialog, and accepting it stores the CHECK_INIT_START flag. After the portal replies, the
 * splash finishes and starts SplashAdsActivity, whose button opens WebViewActivity with the ad's
 * link. A stored flag skips the dialog, and a missing ad zone sends the splash to MainActivity.
 * Other tests check that leaving the ad early opens nothing and that home builds one tab per page.
 */
package com.seldavia.culture;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldavia.culture.activity.CommonDialog;
import com.seldavia.culture.activity.SplashActivity;
import com.seldavia.culture.activity.SplashAdsActivity;
import com.seldavia.culture.activity.WebViewActivity;
import com.seldavia.culture.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends PortalTestBase {

    /**
     * Each call takes the next started intent off the shadow application's queue and gives null
     * once none is left.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void consentThenSplashAdThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is already showing once setup() returns.
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positive).performClick();
        assertTrue(PreferenceUtils.getBoolean(splash, "CHECK_INIT_START", false));

        // The splash leaves only after the portal replies, so the test waits on isFinishing
        // instead of checking at once.
        await(splash::isFinishing);
        Intent ad = nextStarted();
        assertEquals(SplashAdsActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getStringExtra("imageurl").startsWith("http://"));

        // The ad activity is built from the same intent so that it gets the imageurl and linkurl
        // extras.
        SplashAdsActivity ads = Robolectric.buildActivity(SplashAdsActivity.class, ad).setup().get();
        ads.findViewById(R.id.btn_submit).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The button passes the ad's linkurl on as the web page's url.
        assertEquals(ad.getStringExtra("linkurl"), web.getStringExtra("url"));
    }

    @Test
    public void declineClosesTheAppAndAsksAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((CommonDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.negtive).performClick();
        assertTrue(splash.isFinishing());
        // Declining starts nothing and leaves the flag unset, so the dialog shows again on the
        // next start.
        assertNull(nextStarted());
        assertFalse(PreferenceUtils.getBoolean(splash, "CHECK_INIT_START", false));
    }

    @Test
    public void secondLaunchSkipsTheDialog() {
        // Presetting the flag stands for a user who accepted on an earlier start.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "CHECK_INIT_START", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        await(splash::isFinishing);
        assertEquals(SplashAdsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withNoSplashAdTheSplashGoesHome() throws Exception {
        // Reflection reaches the server's private seed so that the app_index ad zone can be taken
        // out for this one test.
        Field seed = server.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject ads = ((JsonObject) seed.get(server)).getAsJsonObject("ads");
        JsonElement zone = ads.remove("app_index");
        // The finally block puts the zone back because the server is static and shared by every
        // test in the class.
        try {
            PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "CHECK_INIT_START", true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            await(splash::isFinishing);
            // With no splash ad the splash goes straight to MainActivity.
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            ads.add("app_index", zone);
        }
    }

    @Test
    public void leavingTheAdDuringTheCountdownOpensNothingLater() {
        Intent ad = new Intent(RuntimeEnvironment.getApplication(), SplashAdsActivity.class)
                .putExtra("imageurl", "http://img.portal.example/img/ad-splash.png");
        // The ad screen is taken through to destroy at once, during its countdown.
        Robolectric.buildActivity(SplashAdsActivity.class, ad).setup().pause().stop().destroy();
        // Seven seconds of main-looper time pass, so any start the ad screen had posted with a
        // delay would run now; none may.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(nextStarted());
    }

    @Test
    public void homeShowsTheColumnsAsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.ll_tabs);
        // Tabs are added only after the portal's column reply, so the test waits for the first
        // one.
        await(() -> tabs.getChildCount() > 0);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The pager has one page per tab.
        assertEquals(tabs.getChildCount(), pager.getAdapter().getCount());
        assertEquals("推荐", ((android.widget.TextView) tabs.getChildAt(0)).getText().toString());
    }
}
