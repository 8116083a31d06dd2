package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups of the generated view bindings: a child with the id among the direct children of
 * the root, else anywhere below them (ViewBindings.findChildViewById); null when absent.
 */
public final class ItineraryCardKt {
    private ItineraryCardKt() {
    }

    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildViewById(View rootView, int id) {
        return findChildView(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildView(rootView, id);
    }

    public static View findViewById(View rootView, int id) {
        return findChildView(rootView, id);
    }

    /** The sort order chip of the stations filter panel (FilterPanelRows.footer). */
    public static void Footer(SortOrder order, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        FilterPanelRows.footer(order, onClick, composer, changed);
    }
}
