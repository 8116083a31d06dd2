package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

/**
 * The view model of the in-app web page screen (SwitchingLambda kind 19 sets it up): the WebView once it is
 * created, and whether it can go back or forward (Compose state of the screen's toolbar, kept up to date by
 * WebViewClientImpl).
 */
public final class WebViewHolder extends ViewModel {
    public WebView webView;
    public final MutableState canGoBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState canGoForward = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
