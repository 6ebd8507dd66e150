/*
 * Chrome client whose console hook hands every message, null included, to the inherited
 * handleConsoleMessage and returns its result. Received page titles are only checked for a
 * non-null view.
 */
package app.activity;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import web.BaseWebChromeClient;

import app.coroutine.Preconditions;

public final class WebChromeHandler extends BaseWebChromeClient {
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message();
        }

        return handleConsoleMessage(consoleMessage);
    }

    public void onReceivedTitle(WebView view, String title) {
        Preconditions.checkNotNullParameter(view, "view");
    }

}
