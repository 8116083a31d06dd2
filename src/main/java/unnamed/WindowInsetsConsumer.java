/*
 * Window-insets implementation backed by a platform WindowInsets. Gesture and tappable-element
 * insets are converted to InsetsValue on first request and then cached. inset delegates to the
 * platform and wraps the result, and stable insets cannot be set.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsConsumer extends WindowInsetsBase {
    /**
     * null means not yet computed; both constructors reset all three caches.
     */
    public InsetsValue mandatorySystemGestureInsets;
    public InsetsValue systemGestureInsets;
    public InsetsValue tappableElementInsets;

    public WindowInsetsConsumer(CompatWindowInsets compatWindowInsets, WindowInsets windowInsets) {
        super(compatWindowInsets, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public WindowInsetsConsumer(CompatWindowInsets compatWindowInsets, WindowInsetsConsumer windowInsetsConsumer) {
        // Cached values are not copied from the source object; they are recomputed from
        // platformInsets on first use.
        super(compatWindowInsets, windowInsetsConsumer);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public CompatWindowInsets inset(int left, int top, int right, int bottom) {
        // The null second argument to toCompat means the new insets are created without a view.
        return CompatWindowInsets.toCompat(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            // After the first call the same object is returned without querying the platform
            // again.
            this.mandatorySystemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetsValue.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    /**
     * Ignores its argument, so stable insets cannot be changed through this class.
     */
    @Override
    public void setStableInsets(InsetsValue insetsValue) {
    }
}
