// Stand-in for the radish base library (not served here): keeps http(s) and file links inside the
// WebView that shows them.
package com.radish.baselibrary.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://"))) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
