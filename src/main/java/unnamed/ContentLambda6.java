/*
 * Holds every argument of ObjectEncoderBase.ToggleRow except the Composer, and replays them when
 * Compose invokes it with a Composer and an int, returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    /**
     * Despite its name, this field holds the Modifier passed to the constructor.
     */
    public final Modifier state;
    public final RouteInfo colors;
    public final boolean enabled;
    public final String label;
    public final float elevation;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ContentLambda6(Modifier modifier, RouteInfo colors, boolean enabled, String label,
                          float elevation, Function0 onClick, Function0 onLongClick, int changed) {
        this.state = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.label = label;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer hp = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last argument is interleaveBits(1) on each call, whatever the stored fields hold;
        // the int passed to invoke is only unboxed.
        ObjectEncoderBase.ToggleRow(this.state, this.colors, this.enabled, this.label,
                this.elevation, this.onClick, this.onLongClick, hp,
                AppUtils.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
