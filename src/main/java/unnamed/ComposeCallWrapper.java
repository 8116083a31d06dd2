package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final zp4 modifier;
    public final v61 state;
    public final Function1 content;
    public final byte changed;

    public ComposeCallWrapper(zp4 modifier, v61 state, Function1 content, int flags, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        hp2 composer = (hp2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = hm9.H(1);
        z61.b(this.modifier, this.state, this.content, composer, changed, this.changed);
        return s28.a;
    }
}
