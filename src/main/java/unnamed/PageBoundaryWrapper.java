/*
 * Wraps a WebView page boundary interface. fromHandler builds a proxy of that interface from an
 * invocation handler. It then asks the proxy for its peer, passing a task that holds the proxy,
 * and returns that peer as the wrapper.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

public final class PageBoundaryWrapper {
    private final WebViewPageBoundaryInterface mPageBoundaryInterface;

    public PageBoundaryWrapper(WebViewPageBoundaryInterface pageBoundaryInterface) {
        mPageBoundaryInterface = pageBoundaryInterface;
    }

    public static PageBoundaryWrapper fromHandler(InvocationHandler invocationHandler) {
        final WebViewPageBoundaryInterface boundaryInterface =
                (WebViewPageBoundaryInterface) AppHelpers3.newProxy(WebViewPageBoundaryInterface.class, invocationHandler);
        // getOrCreatePeer gives back the peer wrapper for this interface, which must not be null.
        PageBoundaryWrapper wrapper = (PageBoundaryWrapper) boundaryInterface.getOrCreatePeer(new BackgroundTask(boundaryInterface, (byte) 3));
        return Objects.requireNonNull(wrapper);
    }
}
