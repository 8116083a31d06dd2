package androidx.recyclerview.widget;

/**
 * Hands on to RecyclerView's own ensureTopGlow/ensureBottomGlow, which the library keeps
 * package-private: the tinted lists create their top and bottom edge glows before tinting them.
 */
public final class RecyclerViewGlows {
    private RecyclerViewGlows() {
    }

    public static void ensureTopGlow(RecyclerView view) {
        view.ensureTopGlow();
    }

    public static void ensureBottomGlow(RecyclerView view) {
        view.ensureBottomGlow();
    }
}
