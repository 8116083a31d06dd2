package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app web page's WebViewClient, by kind: 1 keeps the view model's back/forward states in step with the
 * WebView's history after each navigation.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebViewHolder holder;
    public final WebView webView;
    public final byte kind;

    public WebViewClientImpl(WebViewHolder holder, WebView webView, byte kind) {
        this.holder = holder;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        holder.canGoBack.setValue(view.canGoBack());
        holder.canGoForward.setValue(view.canGoForward());
    }
}
