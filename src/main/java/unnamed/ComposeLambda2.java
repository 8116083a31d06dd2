/*
 * Composable lambda with two modes set by the constructor used. A string content is drawn as text,
 * and a Function2 content is passed on to WindowInsetsControllerCompat.render with the stored key
 * and flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final byte kind;
    public final Object content;
    public final long key;
    public final byte flags;

    /**
     * Kind 0 stores text to draw, and the flags go to the DashPathEffect parameter.
     */
    public ComposeLambda2(int flags, long keyHash, String content) {
        this.kind = 0;
        this.content = content;
        this.key = keyHash;
        this.flags = (byte) flags;
    }

    /**
     * Kind 1 stores a child lambda to forward to render.
     */
    public ComposeLambda2(long keyHash, Function2 content, int flags) {
        this.kind = 1;
        this.key = keyHash;
        this.content = content;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object view, Object event) {
        if (kind != 0) {
            Function2 child = (Function2) content;
            Composer composer = (Composer) view;
            ((Integer) event).getClass();
            // The lowest flag bit is forced on before interleaveBits, so flags 4 become 5.
            WindowInsetsControllerCompat.render(key, child, composer, AppUtils.interleaveBits(flags | 1));
        } else {
            String item = (String) content;
            Composer composer = (Composer) view;
            int i = ((Integer) event).intValue();
            // shouldExecute gets whether the low two bits of the int differ from 2, and the lowest
            // bit. When it returns false, the group is skipped with skipToGroupEnd and no text is
            // drawn.
            if (composer.shouldExecute((i & 3) != 2, 1 & i)) {
                DashPathEffect param = new DashPathEffect(flags);
                CardKt.text(item, null, key, 0L, null, null, 0L, null, param, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120314);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
