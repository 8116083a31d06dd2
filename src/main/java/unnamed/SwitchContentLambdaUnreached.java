/*
 * Draws one of twelve small composable bodies chosen by kind. Each body takes the composer from p0
 * and packed change flags from p1, then asks the composer whether to run at all, and otherwise
 * skips to the end of its group. Even kinds show a string resource as text inside their own
 * replaceable group. Odd kinds pass the current value of state.source to a shared composable
 * lambda. Every path returns VoidResult.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/**
 * Members that the shrinker merged into SwitchContentLambda and that nothing the program runs reaches (kinds 0 to 11,
 * which no caller constructs); kept out of the build (build/excluded.txt, README).
 */
public final class SwitchContentLambdaUnreached implements Function2 {
    /**
     * Selects the body that invoke runs. Only 0 to 11 have a body; any other value makes invoke do
     * nothing and return the unit value.
     */
    public final byte kind;
    /**
     * Holder whose source value the odd-kind bodies read through getValue on every call, so a
     * later change to source is seen on the next invoke.
     */
    public final StateHolder state;

    /**
     * Takes the state first and the kind second, the reverse of the field order, so callers must
     * pass them in that order.
     */
    public SwitchContentLambdaUnreached(StateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The composer arrives as p0 and the packed flags as p1, which must be a Number; other types
     * make the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        StateHolder state = this.state;
        // The pairs 0 and 1, 2 and 3, and so on up to 10 and 11 differ only in the resource and
        // group key they use, or in the lambda they call.
        switch (kind) {
            case 0: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                // The first argument is false only when the low two bits of p1 are exactly 2. So
                // p1 = 2 (binary 10) gives false, while 0, 1 and 3 give true. The second argument
                // is just the lowest bit: p1 = 3 passes 1 and p1 = 2 passes 0.
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    String value = (String) state.source.getValue();
                    // The group key is unique to this case and must be closed by the
                    // endReplaceGroup below before returning, or the composer's group nesting goes
                    // out of balance.
                    p0c.startReplaceableGroup(176493119);
                    // The text is the string resource resolved through the composer; every styling
                    // argument is passed as null, zero or false.
                    TextComposables.showText(StringResources.stringResource(2131820614, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    // Taken when the composer reports nothing to redo; skipping to the group end
                    // keeps what the previous run emitted instead of emitting nothing.
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    // Passes the current value untyped, with the composer and 0 as the lambda's
                    // own change flags, so the lambda itself gets no changed bits from here.
                    ComposeUtils5.valueContentD.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    String value = (String) state.source.getValue();
                    p0c.startReplaceableGroup(-469384615);
                    TextComposables.showText(StringResources.stringResource(2131820618, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposeUtils5.valueContentE.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    String value = (String) state.source.getValue();
                    p0c.startReplaceableGroup(-554194086);
                    TextComposables.showText(StringResources.stringResource(2131820982, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposeUtils5.valueContentF.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    String value = (String) state.source.getValue();
                    p0c.startReplaceableGroup(-639002782);
                    TextComposables.showText(StringResources.stringResource(2131821735, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposeUtils5.valueContentG.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    String value = (String) state.source.getValue();
                    p0c.startReplaceableGroup(-950902645);
                    TextComposables.showText(StringResources.stringResource(2131821078, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    // Same shape as the odd kinds above, but the lambda comes from UiHelpers2
                    // rather than ComposeUtils5.
                    UiHelpers2.localKeyC.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    String value = (String) state.source.getValue();
                    p0c.startReplaceableGroup(121157669);
                    TextComposables.showText(StringResources.stringResource(2131821582, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    UiHelpers2.localKeyD.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for a kind outside 0 to 11; unlike SwitchLambdaUnreached, which throws for
        // an unknown kind, this returns the unit value without any error.
        return unit;
    }
}
