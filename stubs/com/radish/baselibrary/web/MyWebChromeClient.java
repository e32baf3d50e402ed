// Stand-in for the radish base library (not served here): a WebChromeClient that logs the page's
// console messages.
package com.radish.baselibrary.web;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class MyWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.i("MyWebChromeClient", consoleMessage.message() + " (" + consoleMessage.sourceId()
                + ":" + consoleMessage.lineNumber() + ")");
        return true;
    }
}
