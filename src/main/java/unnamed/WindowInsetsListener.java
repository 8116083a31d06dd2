package unnamed;

import android.view.View;

/**
 * Takes a view and its insets and returns the insets to apply.
 */
public interface WindowInsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
