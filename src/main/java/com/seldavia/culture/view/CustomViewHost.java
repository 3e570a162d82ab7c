/*
 * Lets a web page's fullscreen view be shown, hidden and queried by its host.
 */
package com.seldavia.culture.view;

import android.view.View;
import android.webkit.WebChromeClient;

public interface CustomViewHost {
    boolean isCustomViewShowing();

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void hideCustomView();
}
