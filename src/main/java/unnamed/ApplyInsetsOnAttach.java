/*
 * Registers itself as a one-shot attach listener: on the first attach it removes itself, then asks
 * the view to apply window insets.
 */
package unnamed;

import android.view.View;

public final class ApplyInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
