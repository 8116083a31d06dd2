/*
 * Spreads window-insets animation events down a view tree. Each propagate method visits a view,
 * hands the event to the Specifier stored in that view's tag, and then recurses into ViewGroup
 * children in index order. In the start, insets and end passes, a Specifier whose pending count is
 * zero after handling stops the walk for its own subtree. The progress pass keeps walking past
 * such a view, but below it only the updated insets are stored. The passes share per-view state
 * only through the tagged Specifier.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsAnimationBase {
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final NoOpListener defaultListener = new NoOpListener((byte) 0);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public InsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    /**
     * Pre-order walk: a view's own Specifier is started before any of its children.
     */
    public static void propagateStart(View view, InsetsAnimationState insetsAnimationState) {
        Specifier specifier = getViewState(view);
        if (specifier != null) {
            specifier.start(insetsAnimationState);
            if (specifier.pending == 0) return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                propagateStart(childAt, insetsAnimationState);
            }
        }
    }

    public static void propagateProgress(View view, InsetsAnimationState insetsAnimationState, WindowInsetsCompat windowInsetsCompat, boolean z) {
        Specifier specifier = getViewState(view);
        if (specifier != null) {
            specifier.insets = windowInsetsCompat;
            // Once z is true, each Specifier below still receives the insets but progress is not
            // called on it. A view whose pending count is 0 sets z for all of its descendants.
            if (!z) {
                specifier.progress(insetsAnimationState);
                if (specifier.pending == 0) z = true;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                propagateProgress(viewGroup.getChildAt(i), insetsAnimationState, windowInsetsCompat, z);
            }
        }
    }

    public static void propagateInsets(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        Specifier specifier = getViewState(view);
        if (specifier != null) {
            // The Specifier may transform the insets, and its result, not the original, is what
            // the children receive.
            windowInsetsCompat = specifier.dispatch(windowInsetsCompat, list);
            if (specifier.pending == 0) return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                propagateInsets(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static void propagateEnd(View view, InsetsAnimationState insetsAnimationState, Clock clock) {
        Specifier specifier = getViewState(view);
        if (specifier != null) {
            specifier.end(insetsAnimationState, clock);
            if (specifier.pending == 0) return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                propagateEnd(viewGroup.getChildAt(i), insetsAnimationState, clock);
            }
        }
    }

    /**
     * A view with no tag, or with a tag that is not a ViewStateHolder, yields null and is simply
     * passed through by the walks.
     */
    public static Specifier getViewState(View view) {
        Object tag = view.getTag(R.id.view_state_animation_holder_specifier);
        if (tag instanceof ViewStateHolder) {
            return ((ViewStateHolder) tag).state;
        }
        return null;
    }
}
