/*
 * Function of one argument whose behaviour is chosen by the kind byte; first and second hold
 * captured values that each case casts to its own types. Kind 16 stores a new kind-17 lambda in
 * the fragment's lazyHolder. When that lambda is later called with a Sheet, it launches an
 * ItineraryCoroutine using the captured scope and function. Kind 18 reports a drag offset and a
 * height to a callback. Kind 19 configures a WebView, loads the URL and keeps it in the holder.
 * Kind 2 launches a shortcut task in the activity's lifecycle scope. Other kinds return null, and
 * anything thrown is passed on unchanged.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.compose.ui.unit.IntSize;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.webkit.WebView;

import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;


public final class SwitchingLambda implements Function1 {
    public final byte kind;
    public final Object first, second;

    public SwitchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.kind) {
                case 16: {
                    ItineraryMapFragment itineraryMapFragment = (ItineraryMapFragment) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Function2 function = (Function2) p;
                    // The new lambda captures scope as first and the incoming function as second,
                    // matching the casts in case 17.
                    SwitchingLambda switchingLambda = new SwitchingLambda(scope, function, (byte) 17);
                    itineraryMapFragment.lazyHolder.setValue(switchingLambda);
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Function2 function = (Function2) this.second;
                    Sheet sheet = (Sheet) p;
                    Await.launch(scope, null, null, new ItineraryCoroutine(function, sheet, null, (byte) 9), 3);
                    return Unit.INSTANCE;
                }
                case 18: {
                    Function2 function = (Function2) this.first;
                    DragSource dragSource = (DragSource) this.second;
                    IntSize point = (IntSize) p;
                    // IntSize packs width in the high 32 bits and height in the low 32, so the
                    // mask keeps the height; e.g. width 100 and height 50 give 50. The anchored
                    // offset is truncated to an int.
                    function.invoke(Integer.valueOf((int) dragSource.state.anchored.currentOffset()), Integer.valueOf((int) (point.getPackedValue() & 4294967295L)));
                    return Unit.INSTANCE;
                }
                case 19: {
                    WebViewHolder webViewHolder = (WebViewHolder) this.first;
                    String url = (String) this.second;
                    WebView webView = (WebView) p;
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDefaultTextEncodingName("utf-8");
                    // A wide viewport combined with overview mode makes pages open zoomed out to
                    // fit the screen width.
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setSupportZoom(true);
                    webView.getSettings().setBuiltInZoomControls(true);
                    // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                    webView.getSettings().setDisplayZoomControls(false);
                    // The client is set before loadUrl so that it handles this first load.
                    webView.setWebViewClient(new WebViewClientImpl(webViewHolder, webView, (byte) 1));
                    webView.loadUrl(url);
                    // The holder only gets the WebView after loading has started.
                    webViewHolder.webView = webView;
                    return Unit.INSTANCE;
                }
                case 2: {
                    ShortcutSettingsActivity shortcutSettingsActivity = (ShortcutSettingsActivity) this.first;
                    ShortcutSpec shortcutRequest = (ShortcutSpec) this.second;
                    ShortcutRepository shortcutScope = (ShortcutRepository) p;
                    int requestCode = ShortcutSettingsActivity.REQUEST_CODE;
                    // The coroutine is tied to the activity's lifecycle scope rather than to a
                    // scope passed in.
                    CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(shortcutSettingsActivity);
                    Await.launch(lifecycleScope, null, null, new CoroutineTask(shortcutScope, shortcutRequest, shortcutSettingsActivity, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
                default:
                    // Unlisted kinds return null, not Unit.
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException return type only lets this be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Passes any throwable on unchanged, including checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
