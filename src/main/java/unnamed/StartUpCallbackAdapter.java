/*
 * Receives the WebView start-up success callback across the support library boundary and turns its
 * result into app types for a CallbackDispatcher. The raw invocation handler is cast to the
 * start-up result interface, and each blocking start-up location Throwable is wrapped in a
 * StartUpLocation. The async locations are wrapped the same way only when the start-up feature
 * flag is on. Both lists go to the dispatcher inside a ResourceHolder with the raw result; the
 * second list is null when the flag is off.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpCallbackAdapter implements WebViewStartUpCallbackBoundaryInterface {
    public final CallbackDispatcher callback;

    public StartUpCallbackAdapter(CallbackDispatcher callbackDispatcher) {
        this.callback = callbackDispatcher;
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
    public final void onSuccess(InvocationHandler invocationHandler) {
        WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) AppHelpers3.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        // Fails at once with NullPointerException if the cast produced no result object.
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
        List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        ArrayList arrayList = new ArrayList();
        for (Throwable throwable : blockingStartUpLocations) {
            arrayList.add(new StartUpLocation(throwable));
        }
        ArrayList arrayList2 = null;
        if (FeatureFlags.startUpFeature.isEnabled()) {
            List<Throwable> asyncStartUpLocations = webViewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
            arrayList2 = new ArrayList();
            for (Throwable throwable : asyncStartUpLocations) {
                arrayList2.add(new StartUpLocation(throwable));
            }
        }
        this.callback.onSuccess(new ResourceHolder(arrayList, arrayList2, webViewStartUpResultBoundaryInterface, (byte) 19));
    }
}
