/*
 * Composable content lambda whose kind byte chooses one of three renderings over the same state
 * and callbacks. Kind 1 forwards all five values to TransitComposables.AnimatedContent. Kind 0
 * draws a surface in the current ColorSet's background color, and its content is a new kind-2
 * instance of this class. Kind 2, and any other kind, emits a layout node that holds the
 * selectable item list and a progress bar, which share one ListState.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

public final class ScreenContentLambda7 implements Function2 {
    public final byte kind;
    public final ScreenState state;
    public final Function0 leading;
    public final ComposeFunction1 content;
    public final ComposeFunction1 trailing;
    public final Function0 overlay;

    /**
     * The trailing int only selects this overload and is ignored; kind is always 1, and the
     * parameter order (leading before content) differs from the byte constructor.
     */
    public ScreenContentLambda7(ScreenState state, Function0 leading, ComposeFunction1 content, ComposeFunction1 trailing, Function0 overlay, int $dummy) {
        this.kind = 1;
        this.state = state;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Passes whether the low two bits of changed differ from 2; for example, changed 2
                // gives false and changed 3 gives true. When shouldExecute returns false, the
                // group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Surfaces.surface(null, null, ((ColorSet) composer.consume(LocalContentColor.KEY)).background(), 0L, 0.0F,
                            ComposeRuntimeKt.composableLambda(-1578111828, new ScreenContentLambda7(state, content, trailing, leading, overlay, (byte) 2), composer),
                            composer, 1572864, 59);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // A fixed flags value, converted by AppUtils.interleaveBits, is passed instead of
                // p1, which is only unboxed.
                int i = AppUtils.interleaveBits(3081);
                TransitComposables.AnimatedContent(state, leading, content, trailing, overlay, composer, i);
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // One ListState is passed to both showSelectableItem and showProgressBar, so
                    // the list and the progress bar work on the same state.
                    ListState listState = ListStates.remember(0, 0, composer, 3);
                    Modifier modifier = ArrayUtils.decorate(androidx.compose.foundation.layout.b.c);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.DEFAULT_KEY, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Checks.materialize(composer, modifier);
                    NodeFactories.COMPANION.getClass();
                    composer.startReusableNode();
                    // A node is created while inserting; otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are applied to the node
                    // before its children are emitted.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionLocalMap);
                    Integer intByte = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, intByte);
                    NodeUpdater.afterKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier2);
                    TransitComposables.showSelectableItem(listState, state, content, trailing, leading, composer, 64);
                    TransitComposables.showProgressBar(listState, overlay, composer, 0);
                    // Closes the node started above; the two calls before it emit its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the given kind, so case 0 can build a kind-2 instance; the parameter order here
     * differs from the int constructor.
     */
    public ScreenContentLambda7(ScreenState state, ComposeFunction1 content, ComposeFunction1 trailing, Function0 leading, Function0 overlay, byte kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.trailing = trailing;
        this.leading = leading;
        this.overlay = overlay;
    }
}
