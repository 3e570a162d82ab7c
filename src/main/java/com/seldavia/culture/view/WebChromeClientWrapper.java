/*
 * Forwards the WebView's fullscreen show and hide events to a CustomViewHost.
 */
package com.seldavia.culture.view;

import android.view.View;
import android.webkit.WebChromeClient;

public class WebChromeClientWrapper extends WebChromeClient {
    private CustomViewHost listener;

    public WebChromeClientWrapper(CustomViewHost host) {
        listener = host;
    }

    @Override
    public void onHideCustomView() {
        // With a null host both events are ignored, so no fullscreen view is ever shown or hidden.
        if (listener != null) {
            listener.hideCustomView();
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (listener != null) {
            listener.showCustomView(view, callback);
        }
    }
}
