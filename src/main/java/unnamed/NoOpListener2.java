/*
 * Modifier node whose attachListener does nothing with the given builder.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class NoOpListener2 extends Modifier.Node implements ToggleItem {

    @Override
    public final void attachListener(TextBuilder builder) {
    }
}
