/*
 * Holds two shared marker instances, each created once at class load and wrapping a
 * CancellationException cause; if RuntimeFlags.markersDisabled is set at that moment, both stay
 * null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker CANCELLED_NO_STACK;
    public static CancellationMarker CANCELLED_STACKLESS;
    public final Throwable cause;

    static {
        if (RuntimeFlags.markersDisabled) {
            CANCELLED_NO_STACK = null;
            CANCELLED_STACKLESS = null;
        } else {
        // Both markers carry a null cause but are separate objects, so code can tell them apart
        // only by reference.
        CANCELLED_NO_STACK = new CancellationMarker((CancellationException) null);
        CANCELLED_STACKLESS = new CancellationMarker((CancellationException) null);
        }
    }

    public CancellationMarker(CancellationException cancellationException) {
        this.cause = cancellationException;
    }
}
