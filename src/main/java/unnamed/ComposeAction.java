package unnamed;

/**
 * One class for three composable lambdas chosen by kind: 0 draws a painter button, 1 a text
 * button, and 2 a dual pane. Fields hold different types per kind, so the casts in invoke rely on
 * the constructor used.
 */
public final class ComposeAction implements ComposableFunction2 {
    public final byte kind;
    public final Object value;
    public final Config scope;
    public final boolean flag;
    public final ArrangementBase first;
    public final Object second;
    public final TriInvoker callback;
    public final int key;

    public ComposeAction(boolean flag, Callback value, Options callback, Config scope, ComposableFunction2 first, ComposableFunction2 second, int i) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.key = i;
    }

    public ComposeAction(Modifier3 value, Config scope, boolean flag, Action first, Painter second, Options callback, int i) {
        this.kind = (byte) 0;
        this.value = value;
        this.scope = scope;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.key = i;
    }

    public ComposeAction(String value, boolean flag, ScaffoldState second, Config scope, TriInvoker callback, Action first, int i) {
        this.kind = (byte) 1;
        this.value = value;
        this.flag = flag;
        this.second = second;
        this.scope = scope;
        this.callback = callback;
        this.first = first;
        this.key = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is always set before interleaving. For example, key 4 becomes 5.
        int flags = AppUtils.interleaveBits(this.key | 1);
        Unit unit = Unit.INSTANCE;

        Action first;
        Options callback;
        ScaffoldState second;
        TriInvoker callback2;
        Config scope;
        boolean flag;
        String value;
        Modifier3 modifier3;
        Options callback3;
        Painter painter;
        Config scope2;
        boolean flag2;
        Action first2;
        Callback action;

        byte kind = this.kind;
        switch (kind) {
            case 0: {
                modifier3 = (Modifier3) this.value;
                scope2 = this.scope;
                flag2 = this.flag;
                first2 = (Action) this.first;
                painter = (Painter) this.second;
                callback3 = (Options) this.callback;

                int composerFlags = flags;
                CheckUtils.renderPainterButton(modifier3, scope2, flag2, first2, painter, callback3, composer, composerFlags);
                break;
            }
            case 1: {
                value = (String) this.value;
                flag = this.flag;
                second = (ScaffoldState) this.second;
                scope = this.scope;
                callback2 = this.callback;
                first = (Action) this.first;

                int composerFlags = flags;
                ButtonKt.textButton(value, flag, second, scope, callback2, first, composer, composerFlags);
                break;
            }
            // Reached only by kind 2, the dual-pane constructor.
            default: {
                flag = this.flag;
                action = (Callback) this.value;
                callback = (Options) this.callback;
                scope = this.scope;
                ComposableFunction2 firstContent = (ComposableFunction2) this.first;
                ComposableFunction2 secondContent = (ComposableFunction2) this.second;

                int composerFlags = flags;
                FlowCollector2.renderDualPane(flag, action, callback, scope, firstContent, secondContent, composer, composerFlags);
                break;
            }
        }
        return unit;
    }
}
