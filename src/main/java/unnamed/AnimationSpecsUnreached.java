/*
 * Builds default spring parameters once in a static initializer, offers a composable that runs a
 * callback when a visibility state settles or its target changes, and builds fade transitions with
 * a default spring. updateVisibility keeps two remembered slots across recompositions: a
 * one-element boolean array holding whether a value was pending last time, and a one-element array
 * holding the last target seen. It also registers a restart lambda so it can recompose on its own.
 */
package unnamed;

/**
 * Members that the shrinker merged into AnimationSpecs and that nothing the program runs reaches (Compose animation
 * internals: default springs, a visibility settle callback, the fade transitions under names no caller uses; the
 * callers reach the served fadeIn/fadeOut through AnimationSpecs); kept out of the build (build/excluded.txt, README).
 */
abstract class AnimationSpecsUnreached {
    public static final SpringParams dpSpring;
    public static final SpringParams intSpring;
    public static final Pair2 sizeConverter;
    public static final SpringParams offsetSpring;
    public static final SpringParams colorSpring;

    static {
        sizeConverter = new Pair2(ConversionKind.variant5, ConversionKind.variant6);
        dpSpring = ComposeUtils2.defaultMaterialParams(400.0f, null, 5);
        intSpring = ComposeUtils2.defaultMaterialParams(400.0f, null, 5);
        Rect2 rect = ConverterRegistry.rectConverter;
        colorSpring = ComposeUtils2.defaultMaterialParams(400.0f, new IntOffset(4294967297L), 1);
        offsetSpring = ComposeUtils2.defaultMaterialParams(400.0f, new PackedIntSize(4294967297L), 1);
    }

    public static final void updateVisibility(VisibilityState state, Function0 action, Composer composer, int i) {
        composer.startRestartGroup(-1186853286);
        int i1;
        // The change bits for state and action are asked of the composer only when the caller left
        // them unset; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i1 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(action) ? 32 : 16;
        }
        // Runs the body unless the composer reports that it can be skipped for these change bits.
        if (composer.shouldExecute((i1 & 19) != 18, i1 & 1)) {
            MutableValue pending = state.pending;
            MutableValue target = state.target;
            boolean z = false;
            if (pending.getValue() != null) {
                z = true;
            }
            // Fires the action when the current value has reached the target and nothing is
            // pending.
            if (UtilityHelpers.safeEquals(state.current.value(), target.getValue()) && !z) {
                action.invoke();
            }
            // The two rememberedValue calls must stay in this order, since each reads the next
            // slot of the group: the first holds the pending flag and the second the last target.
            Object remembered = composer.rememberedValue();
            EmptyComposerState empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new boolean[]{z};
                composer.updateRememberedValue(remembered);
            }
            boolean[] wasPending = (boolean[]) remembered;
            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty) {
                rememberedTarget = new Object[1];
                composer.updateRememberedValue(rememberedTarget);
            }
            Object[] lastTarget = (Object[]) rememberedTarget;
            if (!UtilityHelpers.safeEquals(lastTarget[0], target.getValue())) {
                // A target change fires the action only if nothing is pending now or was pending
                // on the previous pass.
                if (!z && !wasPending[0]) {
                    action.invoke();
                }
                lastTarget[0] = target.getValue();
            }
            // Stored after the checks so that the next pass compares against this pass's pending
            // state.
            wasPending[0] = z;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets Compose rerun this function alone, with the same arguments, when the state it
            // read changes.
            scopeUpdate.updateScope(new VisibilityRestart(state, action, i));
        }
    }

    public static FadeInTransition rememberFloatAnimatable(AnimSpec spec, int i) {
        // Bit 0 of i set means the caller left spec out, so a default spring built the same way as
        // dpSpring takes its place.
        AnimSpec animSpec = (i & 1) != 0 ? ComposeUtils2.defaultMaterialParams(400.0f, null, 5) : spec;
        return new FadeInTransition(new TransitionData(new FadeSpec(0.0f, animSpec), null, null, null, 126));
    }

    public static FadeOutTransition rememberOffsetAnimatable(TimedSpec spec, int i) {
        AnimSpec animSpec = (i & 1) != 0 ? ComposeUtils2.defaultMaterialParams(400.0f, null, 5) : spec;
        return new FadeOutTransition(new TransitionData(new FadeSpec(0.0f, animSpec), null, null, null, 126));
    }
}
