/*
 * A boundary interface to a WebView provider. It reports supported feature names, initializes from
 * a start-up config and a callback dispatcher, wraps an Android WebView in a provider boundary
 * object, and exposes the converter, profile store and statics boundaries.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewStartUpConfig;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {

    public String[] getFeatureNames();

    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    public void initialize(WebViewStartUpConfig config,
            CallbackDispatcher callbackDispatcher);

    public WebViewProviderBoundaryInterface createWebView(WebView androidCompatWebView);

    public ProfileStoreBoundaryInterface getProfileStore();

    public StaticsBoundaryInterface getStatics();
}
