// Stand-in for AgentWeb's web chrome client base (com.just.agentweb, not served here), under the
// name app.activity.WebChromeHandler extends. Own code, written from its callers.
package web;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebChromeClient that moves AgentWeb's progress indicator (set by AgentWeb) with the page's
 * loading progress, hiding it when the page is loaded.
 */
public class BaseWebChromeClient extends WebChromeClient {

    private ProgressBar indicator;

    public void setIndicator(ProgressBar indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /** The platform's handling of a console message; false for none. */
    protected boolean handleConsoleMessage(ConsoleMessage consoleMessage) {
        return consoleMessage != null && super.onConsoleMessage(consoleMessage);
    }
}
