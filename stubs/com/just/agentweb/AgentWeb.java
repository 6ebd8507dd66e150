// Stand-in for com.just.agentweb.AgentWeb (AgentWeb, not served here): puts an
// android.webkit.WebView with a progress indicator and an error view into a parent, loads URLs and
// HTML, and goes back in the page history on Back. Own code, written from its caller (WebActivity).
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import web.BaseWebChromeClient;

/**
 * Built with AgentWeb.with(activity)...createAgentWeb().ready().go(url). The page frame holds the
 * web view, the indicator on top and, after a main-frame load fails, the error view; a tap on its
 * reload view loads the page again.
 */
public final class AgentWeb {

    /** STRICT_CHECK removes the JavaScript bridges that older web views expose by themselves. */
    public enum SecurityType { STRICT_CHECK }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebViewClient webViewClient = new WebViewClient();
        private WebChromeClient webChromeClient = new WebChromeClient();
        private SecurityType securityType;
        private int errorLayout;
        private int reloadViewId;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /** The layout shown when a main-frame load fails, and the id of its view that reloads. */
        public Builder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            this.errorLayout = layoutRes;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final int errorLayout;
    private final int reloadViewId;
    private View errorView;
    private boolean loadFailed;

    private AgentWeb(Builder builder) {
        activity = builder.activity;
        errorLayout = builder.errorLayout;
        reloadViewId = builder.reloadViewId;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.securityType == SecurityType.STRICT_CHECK) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        indicator.setVisibility(View.GONE);
        int height = Math.round(builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        // Only a BaseWebChromeClient is handed the indicator, so with any other chrome client it
        // stays hidden in this stub, unlike AgentWeb, whose own chrome client moves its indicator
        // whatever client the caller sets.
        if (builder.webChromeClient instanceof BaseWebChromeClient) {
            ((BaseWebChromeClient) builder.webChromeClient).setIndicator(indicator);
        }
        webView.setWebChromeClient(builder.webChromeClient);
        webView.setWebViewClient(new ErrorAwareClient(builder.webViewClient));

        builder.parent.addView(frame, builder.layoutParams);
    }

    public AgentWeb ready() {
        return this;
    }

    /** Loads url; an empty one loads nothing. */
    public AgentWeb go(String url) {
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
        return this;
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Back goes back in the page history while there is one; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class UrlLoader {
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            webView.destroy();
        }
    }

    private void showErrorView() {
        loadFailed = true;
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            errorView.findViewById(reloadViewId).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** Passes every call to the caller's client and shows or hides the error view. */
    private final class ErrorAwareClient extends WebViewClient {
        private final WebViewClient client;

        ErrorAwareClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadFailed = false;
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
            if (!loadFailed && errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }

        /** The platform's onReceivedError(view, request, error) calls this one for the main frame. */
        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
            showErrorView();
        }
    }
}
