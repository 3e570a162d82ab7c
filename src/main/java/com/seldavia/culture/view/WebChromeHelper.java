/*
 * Runs a WebView's fullscreen mode by acting as the activity's CustomViewHost and back handler.
 * showCustomView forces landscape and switches on keep-screen-on and hardware acceleration when
 * they are absent, recording each change. It then hides the WebView and places the given view in a
 * black FrameLayout added to the window's decor view. hideCustomView undoes these steps, notifies
 * the page's callback and shows the WebView again. A non-null customView is the single marker of
 * fullscreen state that both methods and onBackPressed rely on.
 */
package com.seldavia.culture.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class WebChromeHelper implements CustomViewHost, BackPressHandler {

    @SuppressWarnings("unused")
    private static final String TAG = "f";

    /**
     * Holds the flags this helper turned on, each stored as (flag, 0), so hideCustomView clears
     * only those and leaves flags the window already had.
     */
    private Set<Pair<Integer, Integer>> windowFlagChanges = null;
    private View customView = null;
    private ViewGroup fullscreenContainer = null;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private WebView webView;
    private Activity activity;

    public WebChromeHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;

        windowFlagChanges = new HashSet<Pair<Integer, Integer>>();
    }

    @Override
    public void showCustomView(View view,
                               WebChromeClient.CustomViewCallback callback) {
        Activity act = activity;
        // Does nothing if the activity is gone or finishing, so nothing is added to a dying
        // window.
        if (act == null || act.isFinishing()) {
            return;
        }

        act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Window localWindow = act.getWindow();

        WindowManager.LayoutParams attrs = localWindow.getAttributes();
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> flagPair = new Pair<Integer, Integer>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);

            localWindow.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            windowFlagChanges.add(flagPair);
        }
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            Pair<Integer, Integer> flagPair = new Pair<Integer, Integer>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);

            localWindow.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            windowFlagChanges.add(flagPair);
        }

        // If a fullscreen view is already up, the new one is refused and its callback is told at
        // once that it is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        if(webView != null){
            webView.setVisibility(View.GONE);
        }

        // The container is created once, attached to the decor view on top of the content, and
        // reused by later shows.
        if (fullscreenContainer == null) {
            FrameLayout decor = (FrameLayout) act.getWindow().getDecorView();
            fullscreenContainer = new FrameLayout(act);
            fullscreenContainer.setBackgroundColor(Color.BLACK);
            decor.addView(fullscreenContainer);
        }

        customViewCallback = callback;
        customView = view;
        fullscreenContainer.addView(view);

        fullscreenContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 视频是否正在显示中...在全屏模式下...
     *
     * @return 是否有全屏视图正在显示
     */
    @Override
    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    public void hideCustomView() {
        // Nothing to undo when no view is shown.
        if (customView == null) {
            return;
        }

        Activity act = this.activity;
        if (act != null) {
            // Portrait is forced whatever orientation was in use before fullscreen.
            if (act.getRequestedOrientation()
                    != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        if (!windowFlagChanges.isEmpty()) {
            for (Pair<Integer, Integer> pair : windowFlagChanges) {
                // Calls setFlags(value, mask). For a recorded (FLAG_KEEP_SCREEN_ON, 0) this
                // becomes setFlags(0, FLAG_KEEP_SCREEN_ON), which clears just that bit.
                activity.getWindow().setFlags(pair.second, pair.first);
            }
            // Emptying the set lets the next show record its changes afresh.
            windowFlagChanges.clear();
        }

        customView.setVisibility(View.GONE);

        if (fullscreenContainer != null && customView != null) {
            fullscreenContainer.removeView(customView);
        }

        if (fullscreenContainer != null) {
            fullscreenContainer.setVisibility(View.GONE);
        }

        if (customViewCallback != null) {
            // Tells the WebView the custom view is gone; this runs before customView is cleared.
            customViewCallback.onCustomViewHidden();
        }

        // From here isCustomViewShowing is false, so onBackPressed no longer consumes back.
        customView = null;

        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While fullscreen, back leaves fullscreen and is consumed; otherwise false lets the
        // caller handle it normally.
        if (isCustomViewShowing()) {
            hideCustomView();
            return true;
        }
        return false;
    }

}
