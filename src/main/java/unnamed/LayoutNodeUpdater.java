/*
 * Applies one of three updates to a LayoutNode on behalf of a shared SubcomposeHolder, chosen by
 * the mode byte fixed at construction. Mode 0 attaches or reuses the node's SubcomposeState and
 * assigns it to state.current. Mode 1 sets that state's parent context, and any other mode gives
 * the node a SlotMeasurePolicy over the content. Only mode 0 assigns state.current; the other
 * modes read it back through requireState.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeUpdater implements Function2 {
    public final byte mode;
    public final SubcomposeHolder state;

    public LayoutNodeUpdater(SubcomposeHolder state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object view) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SubcomposeHolder state = this.state;

        switch (mode) {
            case 0: {
                SlotPolicy ctx = state.policy;
                LayoutNode node = (LayoutNode) composer;
                SubcomposeHolder property = (SubcomposeHolder) view;
                SubcomposeState saver = node.H;
                if (saver == null) {
                    saver = new SubcomposeState(node, ctx);
                    node.H = saver;
                }
                state.current = saver;
                state.requireState().prepare();
                SubcomposeState inner = state.requireState();
                SlotPolicy context = inner.policy;
                // When the policy has changed, the new one is stored, the slots are reset and t0
                // is called on the root; an unchanged policy skips all three steps.
                if (context != ctx) {
                    inner.policy = ctx;
                    inner.resetSlots(false);
                    LayoutNode.t0(inner.root, false, 7);
                }
                return unit;
            }
            case 1: {
                LayoutNode node = (LayoutNode) composer;
                AbstractTaskDriver driver = (AbstractTaskDriver) view;
                state.requireState().parentContext = driver;
                return unit;
            }
            default: {
                LayoutNode target = (LayoutNode) composer;
                Function2 content = (Function2) view;
                SubcomposeState saver = state.requireState();
                String parent = saver.label;
                target.A0(new SlotMeasurePolicy(saver, content, parent));
                return unit;
            }
        }
    }
}
