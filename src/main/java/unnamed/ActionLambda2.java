/*
 * Captures the arguments of one AdBanners.CachedAdBanner call and replays that call each time
 * invoke receives a Composer, using the Integer argument only for a non-null cast check.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final Modifier request;
    public final RowSection callback;
    public final String tag;
    public final boolean enabled;
    public final boolean hasExtras;
    public final int flags;
    public final byte mode;

    public ActionLambda2(Modifier request, RowSection callback, String tag, boolean enabled, boolean hasExtras, int flags, int mode) {
        this.request = request;
        this.callback = callback;
        this.tag = tag;
        this.enabled = enabled;
        this.hasExtras = hasExtras;
        this.flags = flags;
        // Narrowed to a byte, so only the low 8 bits of the int argument survive.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Integer) arg).getClass();
        // The low bit of the captured flags is forced on before AppUtils.interleaveBits derives
        // the changed value; the incoming Integer plays no part in it.
        int changed = AppUtils.interleaveBits(this.flags | 1);
        AdBanners.CachedAdBanner(this.request, this.callback, this.tag, this.enabled, this.hasExtras, composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
