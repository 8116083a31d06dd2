package hu.torsalor.menetrend.ui.secondary.push;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import hu.torsalor.menetrend.R;

/**
 * Opened by a push notification with "open_internal": shows the push's title and loads its "url"
 * inside the app; without a url the push's "message" is shown as the page text.
 */
public final class WebViewActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        String url = getIntent().getStringExtra("url");
        if (title != null) {
            setTitle(title);
        }
        WebView webView = new WebView(this);
        // Links of the page stay inside this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else if (message != null) {
            webView.loadDataWithBaseURL(null, android.text.Html.escapeHtml(message), "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
