/*
 * A stateless Glance SizeMode whose only behaviour is a fixed name from toString.
 */
package unnamed;
import androidx.glance.appwidget.SizeMode;

public final class ExactSizeMode implements SizeMode {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final ExactSizeMode EXACT = new ExactSizeMode();

    @Override
    public final String toString() {
        return "SizeMode.Exact";
    }
}
