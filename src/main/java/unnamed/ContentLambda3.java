/*
 * Composable content lambda bound to one alignment, modifier, elevation and timeout; invoke passes
 * them with the current Composer to CoroutineKeys.horizontalLine when switchId is 0 and to
 * verticalLine for any other switchId, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final byte switchId;
    public final CoroutineKeys alignment;
    public final float elevation;
    public final Modifier modifier;
    public final long timeoutMs;

    public ContentLambda3(CoroutineKeys alignment, Modifier modifier, float elevation, long timeoutMs, int flags, byte switchId) {
        this.switchId = switchId;
        this.alignment = alignment;
        this.modifier = modifier;
        this.elevation = elevation;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In both branches the second argument must be a non-null Integer, because the cast and
        // getClass throw otherwise.
        switch (this.switchId) {
            case 0:
                ((Integer) obj2).getClass();
                // Both branches pass AppUtils.interleaveBits(3073), since 1 | 3072 is 3073.
                this.alignment.horizontalLine(this.modifier, this.elevation, this.timeoutMs, (Composer) obj, AppUtils.interleaveBits(1 | 3072));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                this.alignment.verticalLine(this.modifier, this.elevation, this.timeoutMs, (Composer) obj, AppUtils.interleaveBits(1 | 3072));
                return Unit.INSTANCE;
        }
    }
}
