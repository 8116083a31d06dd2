/*
 * Stateless singleton SizeMode whose toString reports SizeMode.Single.
 */
package unnamed;
import androidx.glance.appwidget.SizeMode;

public final class SingleSizeMode implements SizeMode {
    public static final SingleSizeMode INSTANCE = new SingleSizeMode();

    @Override
    public final String toString() {
        return "SizeMode.Single";
    }
}
