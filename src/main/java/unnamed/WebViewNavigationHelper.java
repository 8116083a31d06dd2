/*
 * bindPeer turns an InvocationHandler into a WebViewNavigationBoundaryInterface through ng0.k. It
 * then asks the boundary for its peer, passing a BackgroundTask of kind 2 built around the
 * boundary, and requires a non-null result of this class.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class WebViewNavigationHelper {
    public WebViewNavigationBoundaryInterface navigationBoundary;

    public static void bindPeer(InvocationHandler invocationHandler) {
        IsomorphicObjectBoundaryInterface boundary = (WebViewNavigationBoundaryInterface) ng0.k(WebViewNavigationBoundaryInterface.class, invocationHandler);
        Object orCreatePeer = boundary.getOrCreatePeer(new BackgroundTask(boundary, (byte) 2));
        // A null peer throws NullPointerException here, and a peer of another type fails the cast
        // below.
        Objects.requireNonNull(orCreatePeer);
        WebViewNavigationHelper peer = (WebViewNavigationHelper) orCreatePeer;
    }
}
