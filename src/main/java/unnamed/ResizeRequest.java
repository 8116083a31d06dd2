/*
 * Holds a fixed size, extras and callbacks for a sized surface. Only invalidate depends on kind,
 * which selects how the target's scope is reached before onEvent receives it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ResizeRequest implements SizedSurface {
    public final Map extras;
    public final int height;
    public final Function1 callback;
    public final RequestFactory target;
    public final int width;
    public final Function1 onEvent;
    /**
     * Must agree with the target's type: 0 needs an ActivityTarget, and every other value needs a
     * DensityHost.
     */
    public final byte kind;

    public ResizeRequest(
            int width,
            int height,
            Map extras,
            Function1 callback,
            Function1 onEvent,
            RequestFactory target,
            byte kind
    ) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.target = target;
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final Map getExtras() {
        // Both branches return the same field, so kind does not change these getters.
        switch (kind) {
            default: {
                return this.extras;
            }
            case 0: {
                return this.extras;
            }
        }
    }

    @Override
    public final void invalidate() {
        byte kind = this.kind;
        RequestFactory target = this.target;
        Function1 onEvent = this.onEvent;
        switch (kind) {
            default: {
                // A target of the wrong type for kind throws ClassCastException here, before
                // onEvent runs.
                onEvent.invoke(((DensityHost) target).scope);
                return;
            }
            case 0: {
                // For kind 0, the scope comes from the target's host rather than from the target
                // itself.
                onEvent.invoke(((ActivityTarget) target).host.scope);
                return;
            }
        }
    }

    /**
     * Returns the callback given to the constructor, whatever the kind.
     */
    @Override
    public final Function1 getErrorState() {
        switch (kind) {
            default: {
                return this.callback;
            }
            case 0: {
                return this.callback;
            }
        }
    }

    @Override
    public final int getHeight() {
        switch (kind) {
            default: {
                return this.height;
            }
            case 0: {
                return this.height;
            }
        }
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            default: {
                return this.width;
            }
            case 0: {
                return this.width;
            }
        }
    }
}
