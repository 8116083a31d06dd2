/*
 * One class, switched on kind, backs four composable lambdas around a scaffold. Kind 3 calls
 * ScaffoldWithState again with a given TransitSearchState. Kind 1 calls Scaffold again with a
 * content function. Kind 0 wraps the content in a Surface whose inner content is a kind 2
 * instance. Kind 2 emits a layout node, measured like a Box, that holds ScaffoldWithState and
 * ScaffoldBody over a TransitSearchState obtained there. The shared fields are the scaffold's
 * arguments; slotContent holds the state for kind 3 and the content function for the other kinds.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

public final class ScaffoldLambda implements Function2 {
    /**
     * The first constructor fixes kind at 3 and the third at 1; only the byte constructor chooses
     * the kind freely, which is how kinds 0 and 2 are made.
     */
    public final byte kind;
    /**
     * A TransitSearchState for kind 3, and a Function0 content for kinds 0, 1 and 2; invoke casts
     * it according to kind.
     */
    public final Object slotContent;
    public final boolean showTitle;
    public final boolean checked;
    public final Shape shape;
    public final boolean clip;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 leading;
    public final Function0 title;
    public final Function0 subtitle;

    /**
     * The changed argument is not stored; kind 3 passes fixed flags when it runs again.
     */
    public ScaffoldLambda(TransitSearchState slotContent, boolean showTitle, boolean checked, Shape shape, boolean clip, Function0 primaryAction, Function0 secondaryAction, Function0 leading, Function0 title, Function0 subtitle, int changed) {
        this.kind = 3;
        this.slotContent = slotContent;
        this.showTitle = showTitle;
        this.checked = checked;
        this.shape = shape;
        this.clip = clip;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object slotContent = this.slotContent;
        switch (kind) {
            case 0: {
                Function0 content = (Function0) slotContent;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Bit 0, and whether the low two bits equal 2, tell the composer whether this
                // group may be skipped. Flags of 2 give (0, false). When the group is skipped,
                // skipToGroupEnd keeps the earlier output in place.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The Surface's color comes from LocalContentColor. Its content is a kind 2
                    // copy of this lambda carrying the same arguments, passed through
                    // UtilityHelpers.rememberStateHolder.
                    SurfaceKt.Surface(null, null, ((ContentColor) composer.consume(LocalContentColor.INSTANCE)).getColor(), 0L, 0.0f,
                            UtilityHelpers.rememberStateHolder(-781992291, new ScaffoldLambda(this.showTitle, this.checked, this.shape, this.clip, this.primaryAction, this.secondaryAction, this.leading, this.title, this.subtitle, content, (byte) 2), composer),
                            composer, 1572864, 59);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function0 content = (Function0) slotContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only null-checked; fixed flags are used in its place.
                int iInterleaveBits = AppUtils.interleaveBits(513);
                ScaffoldComposables.Scaffold(this.showTitle, this.checked, this.shape, this.clip, this.primaryAction, this.secondaryAction, this.leading, this.title, this.subtitle, content, composer, iInterleaveBits);
                return unit;
            }
            case 2: {
                Function0 content = (Function0) slotContent;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The state is obtained once per composition of this branch and shared by both
                    // scaffold calls below, so the two stay in step.
                    TransitSearchState transitSearchStateRememberEmptyArgs = ComposeUtils3.rememberEmptyArgs(composer);
                    Modifier modifier = ModifierUtils.of(androidx.compose.foundation.layout.b.c);
                    // Box measuring with top-start alignment, where the child does not take on the
                    // parent's minimum constraints.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    // When the composer is inserting, a new layout node is created; otherwise the
                    // existing one is reused. Either way, the endNode call below must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, the local map, the composite key hash and the
                    // materialized modifier to the current node. updateCompositeKeyHash runs right
                    // after the hash is set.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.updateCompositeKeyHash(composer);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Both children are emitted inside the same node: the scaffold first, then the
                    // body with the content.
                    ScaffoldComposables.ScaffoldWithState(transitSearchStateRememberEmptyArgs, this.showTitle, this.checked, this.shape, this.clip, this.primaryAction, this.secondaryAction, this.leading, this.title, this.subtitle, composer, 4096);
                    ScaffoldComposables.ScaffoldBody(transitSearchStateRememberEmptyArgs, content, composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind other than 0, 1 or 2 treats slotContent as a TransitSearchState; a
                // Function0 stored there would fail the cast.
                TransitSearchState state = (TransitSearchState) slotContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits = AppUtils.interleaveBits(4097);
                ScaffoldComposables.ScaffoldWithState(state, this.showTitle, this.checked, this.shape, this.clip, this.primaryAction, this.secondaryAction, this.leading, this.title, this.subtitle, composer, iInterleaveBits);
                return unit;
            }
        }
    }

    /**
     * The only constructor that takes the kind; invoke runs branch 0 or 2 for those values and the
     * default branch for anything else.
     */
    public ScaffoldLambda(boolean showTitle, boolean checked, Shape shape, boolean clip, Function0 primaryAction, Function0 secondaryAction, Function0 leading, Function0 title, Function0 subtitle, Function0 content, byte kind) {
        this.kind = kind;
        this.showTitle = showTitle;
        this.checked = checked;
        this.shape = shape;
        this.clip = clip;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.slotContent = content;
    }

    /**
     * The changed argument is ignored, and kind is fixed at 1.
     */
    public ScaffoldLambda(boolean showTitle, boolean checked, Shape shape, boolean clip, Function0 primaryAction, Function0 secondaryAction, Function0 leading, Function0 title, Function0 subtitle, Function0 content, int changed) {
        this.kind = 1;
        this.showTitle = showTitle;
        this.checked = checked;
        this.shape = shape;
        this.clip = clip;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.slotContent = content;
    }
}
