/*
 * Callback that, when invoked with a ComposeHost and an Integer, renders one of three pieces of UI
 * chosen by the kind byte, passing the stored content lambda and flags. Kind 0 calls
 * MapContent.renderMapContent with flags as its own first argument, kind 1 calls
 * ComposeUtils5.LoadingRow, and any other kind calls ComposeUtils5.CardFooter. Each branch returns
 * Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {

    public final Function0 content;

    public final int flags;

    public final byte kind;

    public ComposeCallback(final Function0 action, final int n, final byte kind) {
        this.kind = kind;
        this.content = action;
        this.flags = n;
    }

    /**
     * This constructor fixes kind to 0, so instances built this way always take the
     * renderMapContent branch; the third argument is ignored.
     */
    public ComposeCallback(final int flags, final Function0 content, final int n) {
        this.kind = 0;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object context) {
        final ComposeHost composer = (ComposeHost)o;
        final Integer n = (Integer)context;
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final int flags = this.flags;
        final Function0 content = this.content;
        switch (kind) {
            case 0:
                {
                    // The Integer argument is only dereferenced, so a null one throws
                    // NullPointerException; its value feeds no branch.
                    n.getClass();
                    MapContent.renderMapContent(flags, content, composer, AppUtils.interleaveBits(7));
                    return instance;
                }
            case 1:
                {
                    n.intValue();
                    // Here flags has its lowest bit set before interleaveBits receives it, whereas
                    // kind 0 passes the constant 7 and uses flags as a separate argument.
                    ComposeUtils5.LoadingRow(content, composer, AppUtils.interleaveBits(flags | 0x1));
                    return instance;
                }
            default:
                {
                    n.intValue();
                    ComposeUtils5.CardFooter(content, composer, AppUtils.interleaveBits(flags | 0x1));
                    return instance;
                }
        }
    }
}
