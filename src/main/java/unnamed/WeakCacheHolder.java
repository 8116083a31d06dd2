package unnamed;

import java.util.WeakHashMap;

/**
 * The weak cache of window-insets holders by view, which OptionsSheetContent reads before it sizes its bottom spacer to
 * the navigation bars (the served WindowInsets keep their own).
 */
public final class WeakCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    private WeakCacheHolder() {
    }
}
