package com.weltedor.recordingart.util;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Registered as "android" on the article WebView: the page written by CommonUtils.showInfo
 * reports its body height once loaded, and the WebView is made that tall so the whole article
 * shows inside the screen's scroll view.
 */
public class JavaScriptinterface {

    private final Context context;
    private final WebView webView;

    public JavaScriptinterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Called from the page's script (not on the main thread) with the height in CSS pixels.
     */
    @JavascriptInterface
    public void getWebHeight(final float height) {
        // Bridge methods run on a WebView background thread, and views may only change on the main
        // thread.
        webView.post(() -> {
            // The WebView must already have layout params, that is, be in a layout.
            ViewGroup.LayoutParams lp = webView.getLayoutParams();
            // CSS pixels times density: 800 at density 3 gives 2400 px.
            lp.height = Math.round(height * context.getResources().getDisplayMetrics().density);
            webView.setLayoutParams(lp);
        });
    }
}
