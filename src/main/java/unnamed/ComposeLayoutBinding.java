/*
 * Inflates one of three layouts whose root view is a ComposeView and wraps that view in a binding.
 * Each factory inflates with attachToRoot false, so the caller must add the view to the parent,
 * while the parent still supplies the layout parameters. The same ComposeView fills both rootView
 * and contentView, because the layout root is itself the content host.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeLayoutBinding {
    /**
     * For every binding these factories create, this is the same instance as rootView.
     */
    public final ComposeView contentView;
    public final ComposeView rootView;

    public ComposeLayoutBinding(ComposeView rootView,
                                ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public static ComposeLayoutBinding inflateMain(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.compose_main, parent, false);
        if (view != null) {
            // The cast throws ClassCastException if the inflated root is not a ComposeView.
            ComposeView composeView = (ComposeView) view;
            return new ComposeLayoutBinding(composeView, composeView);
        }
        // Reached only when inflation yields null. If Assertions2.missingView returns, the factory
        // returns null, so callers must be ready for a null binding.
        Assertions2.missingView("rootView");
        return null;
    }

    public static ComposeLayoutBinding inflateDetail(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.compose_detail, parent, false);
        if (view != null) {
            ComposeView composeView = (ComposeView) view;
            return new ComposeLayoutBinding(composeView, composeView);
        }
        Assertions2.missingView("rootView");
        return null;
    }

    public static ComposeLayoutBinding inflateSettings(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.compose_settings, parent, false);
        if (view != null) {
            ComposeView composeView = (ComposeView) view;
            return new ComposeLayoutBinding(composeView, composeView);
        }
        Assertions2.missingView("rootView");
        return null;
    }
}
