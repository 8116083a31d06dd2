package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/**
 * One composable body per kind value, chosen by a byte switch so a single class serves many call
 * sites. Every branch renders from state.source and returns VoidResult.INSTANCE.
 */
public final class SwitchContentLambda implements Function2 {
    public final byte kind;
    public final StateHolder state;

    /**
     * The argument order (state, kind) is the reverse of the field order, so callers pass the kind
     * byte second. Kinds 0 to 28 have their own branch; any other value, including a negative
     * byte, runs the default branch.
     */
    public SwitchContentLambda(StateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * p0 must be a UiComposer and p1 a Number, or the casts throw ClassCastException before
     * anything is drawn. Every path returns the same unit object, whether the body ran or was
     * skipped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        StateHolder state = this.state;
        // Branches 0 to 11 read a String or untyped value, while 12 to 28 and the default read a
        // Boolean. The kind must therefore match what the source holds.
        switch (kind) {
            case 0: {
                Composer p0c = (Composer) p0;
                // A null p1 throws NullPointerException here, before shouldExecute is consulted.
                int interleaved = ((Number) p1).intValue();
                // The second argument is false only when the low two bits of p1 are exactly 2. So
                // p1 = 2 (binary 10) gives false, while 0, 1 and 3 give true. The first argument
                // is just the lowest bit: p1 = 3 passes 1 and p1 = 2 passes 0.
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    // The result is not used by the text. The cast still throws ClassCastException
                    // if the source holds anything other than a String or null.
                    String value = (String) state.source.getValue();
                    // Each text branch opens its replaceable group with its own fixed key; no two
                    // branches here share one.
                    p0c.startReplaceableGroup(176493119);
                    TextComposables.showText(StringResources.stringResource(2131820614, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    // Closes the group opened above. Start and end must stay paired on this path,
                    // or the composer's group nesting goes out of balance.
                    p0c.endReplaceGroup();
                } else {
                    // When the body is declined, skip() is called instead, and no text or group is
                    // emitted.
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    // Odd kinds up to 11 hand the raw source value, uncast, to a stored block with
                    // a trailing Integer 0. Any type check is left to that block.
                    ComposeUtils5.valueContentD.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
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
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposeUtils5.valueContentE.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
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
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposeUtils5.valueContentF.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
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
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposeUtils5.valueContentG.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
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
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    UiHelpers2.localKeyC.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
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
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    UiHelpers2.localKeyD.invoke(state.source.getValue(), p0c, Integer.valueOf(0));
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                // Unboxing a null Boolean throws NullPointerException. Text branches 12, 15, 18,
                // 21, 24 and 27 therefore need a non-null Boolean, even though the unboxed result
                // is discarded.
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-1557813357);
                    TextComposables.showText(StringResources.stringResource(2131821203, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyE;
                    Boolean value = (Boolean) state.source.getValue();
                    // The same Boolean is passed as both the first and fourth argument, with 0
                    // between them. Here a null value passes through without unboxing, unlike in
                    // the text branches.
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyF;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-573105730);
                    TextComposables.showText(StringResources.stringResource(2131821730, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyH;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyI;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(1849999682);
                    TextComposables.showText(StringResources.stringResource(2131821759, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyJ;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyK;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-21861892);
                    TextComposables.showText(StringResources.stringResource(2131821708, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyL;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyM;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-1893723745);
                    TextComposables.showText(StringResources.stringResource(2131821751, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyO;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyP;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(529381884);
                    TextComposables.showText(StringResources.stringResource(2131820900, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyR;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for kind 29 and for every value outside 0 to 28. An unexpected kind renders
            // the localKeyS block rather than failing.
            default: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute(1 & interleaved, (interleaved & 3) != 2)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyS;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
