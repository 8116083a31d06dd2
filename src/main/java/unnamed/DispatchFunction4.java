/*
 * One Function2 that, chosen by kind, hands two stored values and the received Composer to one of
 * three composable render calls, then returns Unit. Kind 0 renders a Modifier with MapData through
 * MapContent. Kind 1 renders a Modifier with a list through FeatureBadgesSection. Any other kind
 * renders CardStyle content with a nested Function2 through CardContent. Each branch sets the
 * lowest bit of the stored flags and passes the value through AppUtils.interleaveBits before the
 * call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DispatchFunction4 implements Function2 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final byte flags;

    public DispatchFunction4(Object first, Object second, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // Stored as a byte, so only the low eight bits of the int are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte flags = this.flags;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                Modifier config = (Modifier) first;
                MapData data = (MapData) second;
                Composer composer = (Composer) arg1;
                ((Integer) changed).getClass();
                int bits = AppUtils.interleaveBits(flags | 1);
                MapContent.render(config, data, composer, bits);
                return unit;

            case 1:
                Modifier config2 = (Modifier) first;
                List list = (List) second;
                Composer composer2 = (Composer) arg1;
                ((Integer) changed).getClass();
                int bits2 = AppUtils.interleaveBits(flags | 1);
                AppUtils.FeatureBadgesSection(config2, list, composer2, bits2);
                return unit;

            default:
                CardStyle content = (CardStyle) first;
                Function2 block = (Function2) second;
                Composer composer3 = (Composer) arg1;
                ((Integer) changed).getClass();
                int bits3 = AppUtils.interleaveBits(flags | 1);
                CardContent.render(content, block, composer3, bits3);
                return unit;
        }
    }
}
