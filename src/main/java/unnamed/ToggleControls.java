package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Compose's AndroidView under the name TaskUtils.ToggleItem calls: the view the factory makes, laid out with the
 * modifier and handed to update on each composition.
 */
public final class ToggleControls {
    private ToggleControls() {
    }

    public static void toggle(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
