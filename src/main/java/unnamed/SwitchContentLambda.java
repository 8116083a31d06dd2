/*
 * Provides eighteen composable bodies behind one two-argument function. The kind byte fixed at
 * construction selects the body, and every body reads the same boolean state. Kinds 12, 15, 18,
 * 21, 24 and 27 show one fixed string resource as text inside a keyed group. The other kinds pass
 * the state value and a kind-specific key to ColorUtils.provideLocal. Each body first asks the
 * composer whether it may skip, and when skipping is allowed it jumps to the group's end.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 12 to 28 each have their own case, and any other value,
     * such as 0 or 29, runs the default branch.
     */
    public final byte kind;
    /**
     * The shared source of the boolean that every branch reads. Its value must be a non-null
     * Boolean, or the cast or unboxing in invoke throws.
     */
    public final StateHolder state;

    public SwitchContentLambda(StateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        StateHolder state = this.state;
        switch (kind) {
            // Text branch. The low two bits of the flag word decide skipping: with 2 the composer
            // may skip to the group end, while 0, 1 or 3 make shouldExecute run the body. The
            // lowest bit is passed on separately as the second argument.
            case 12: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                // Inside, the state value is unboxed and then dropped, so it does not affect the
                // text. A null or non-Boolean value would still throw here.
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    // The fixed key marks this group's slot; changing it makes the composer treat
                    // the text as new content instead of reusing what it composed before. The
                    // group must close before the branch returns, so that starts and ends stay
                    // balanced.
                    p0c.startReplaceableGroup(-1557813357);
                    // The string resource is looked up through the composer and shown with null or
                    // zero for every styling argument.
                    TextComposables.showText(StringResources.stringResource(2131821203, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    // Reached only when the composer allows skipping; whatever this group composed
                    // on the previous pass stays in place.
                    p0c.skipToGroupEnd();
                }
                // Each branch returns the same shared unit object, so callers get no result from
                // invoke.
                return unit;
            }
            // Provider branch keyed by localKeyE. The state's current Boolean goes to provideLocal
            // in both the first and the fourth position, with a zero flag word in between.
            case 13: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    // The provider branches differ only in the UiHelpers2 field they read for this
                    // key. They are kinds 13, 14, 16, 17, 19, 20, 22, 23, 25, 26 and 28, plus the
                    // default.
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyE;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Same steps as kind 13, with localKeyF as the key.
            case 14: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyF;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Text branch built like kind 12, but it shows a different string resource inside a
            // group with its own fixed key.
            case 15: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-573105730);
                    TextComposables.showText(StringResources.stringResource(2131821730, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyH. The state is read only when the body runs, so a
            // new value reaches provideLocal on the next pass that is not skipped.
            case 16: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyH;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyI, with the same skip test as every other branch.
            case 17: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyI;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Text branch with its own resource and group key. The key must stay distinct from the
            // keys used by the other text branches.
            case 18: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(1849999682);
                    TextComposables.showText(StringResources.stringResource(2131821759, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyJ.
            case 19: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyJ;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyK.
            case 20: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyK;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Text branch with its own resource and group key, following the same open, show,
            // close order as kind 12.
            case 21: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-21861892);
                    TextComposables.showText(StringResources.stringResource(2131821708, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyL.
            case 22: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyL;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyM.
            case 23: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyM;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Text branch with its own resource and group key. A flag word of 2 lets it skip like
            // the rest.
            case 24: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(-1893723745);
                    TextComposables.showText(StringResources.stringResource(2131821751, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyO.
            case 25: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyO;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyP.
            case 26: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyP;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Last text branch, with its own resource and group key.
            case 27: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ((Boolean) state.source.getValue()).booleanValue();
                    p0c.startReplaceableGroup(529381884);
                    TextComposables.showText(StringResources.stringResource(2131820900, p0c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0c, 0, 0, 131070);
                    p0c.endReplaceGroup();
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Provider branch keyed by localKeyR.
            case 28: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
                    ComposableLambdaImpl localKey = UiHelpers2.localKeyR;
                    Boolean value = (Boolean) state.source.getValue();
                    ColorUtils.provideLocal(value, 0, localKey, value, p0c);
                } else {
                    p0c.skipToGroupEnd();
                }
                return unit;
            }
            // Catch-all provider branch keyed by localKeyS. It runs for every kind outside 12 to
            // 28, so an unexpected kind still renders this provider instead of failing.
            default: {
                Composer p0c = (Composer) p0;
                int interleaved = ((Number) p1).intValue();
                if (p0c.shouldExecute((interleaved & 3) != 2, 1 & interleaved)) {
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
