/*
 * Connects a Compose view's semantics nodes to an autofill session. The constructor marks the view
 * important for autofill and requires an autofill id for it, and fails if there is none. When
 * focus moves between nodes, onPairChanged tells the session that the old autofillable node was
 * exited. It then reports the new one as entered, with its bounds read from the node bounds tree.
 * applyAutofillValues takes values keyed by semantics id and pushes each into the matching node
 * through its set-text and fill-value actions.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeAutofillDelegate extends AutofillManagerBase implements SemanticsChangeListener, PairListener {

    public final AutofillSession session;
    /**
     * Maps semantics ids to layout nodes; applyAutofillValues uses it to find the node that should
     * receive each incoming value.
     */
    public final SemanticsNodeIndex semanticsOwner;
    public final AndroidComposeView view;
    /**
     * Supplies the bounds of a node, looked up by semantics id, when an entered node is reported.
     */
    public final NodeBoundsTree nodeTree;
    public final String autofillKey;
    public final AutofillId autofillId;
    public boolean isPending;
    public final PendingValueSet pendingValues;
    public final Rect boundsRect;

    public ComposeAutofillDelegate(AutofillSession autofillFacade, SemanticsNodeIndex semanticsOwner, AndroidComposeView composeView, NodeBoundsTree nodeTree, String autofillKey) {
        this.session = autofillFacade;
        this.semanticsOwner = semanticsOwner;
        this.view = composeView;
        this.nodeTree = nodeTree;
        this.autofillKey = autofillKey;
        this.boundsRect = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the framework includes this view when it
        // gathers autofill structure.
        this.view.setImportantForAutofill(1);
        AutofillIdHolder info = FlowCollector2.autofillIdOf(this.view);
        AutofillId id = null;
        if (info != null) {
            id = (AutofillId) info.value;
        }

        // A missing id aborts construction with an error, so every instance holds a non-null
        // autofillId.
        if (id == null) {
            throw ColorUtils.requiredValueError("Required value was null.");
        } else {
            this.autofillId = id;
            this.pendingValues = new PendingValueSet();
        }
    }

    @Override
    public final void onPairChanged(FocusableNode previousNode, FocusableNode currentNode) {
        // Exit is reported before enter, and only for nodes whose semantics mark them
        // autofillable. Either argument may be null, and then that half is skipped.
        if (previousNode != null) {
            LayoutNode previousLayoutNode = ComposeUtilsKt.requireLayoutNode(previousNode);
            if (previousLayoutNode != null) {
                SemanticsConfig semantics = previousLayoutNode.I();
                if (semantics != null && TrustManagerBase.isAutofillable(semantics)) {
                    this.session.notifyExited(this.view, previousLayoutNode.b);
                }
            }
        }

        if (currentNode != null) {
            LayoutNode currentLayoutNode = ComposeUtilsKt.requireLayoutNode(currentNode);
            if (currentLayoutNode != null) {
                SemanticsConfig semantics = currentLayoutNode.I();
                if (semantics != null && TrustManagerBase.isAutofillable(semantics)) {
                    int semanticsId = currentLayoutNode.b;
                    NodeBoundsTree tree = this.nodeTree;
                    LayoutNode trackedNode = (LayoutNode) tree.nodesById.get(semanticsId);
                    // Nodes absent from the tree, or whose g field equals -4, are skipped, so no
                    // enter event is sent without bounds.
                    if (trackedNode != null && trackedNode.g != -4) {
                        BoundsBuffer bounds = tree.bounds;
                        // Each node occupies two consecutive longs in the bounds data, at index
                        // and index + 1.
                        int index = tree.indexOf(trackedNode);
                        long[] data = (long[]) bounds.data;
                        long topLeft = data[index];
                        long bottomRight = data[index + 1];
                        // Each long packs two ints, the high 32 bits first and the low 32 bits
                        // second, giving left and top, then right and bottom. For example, topLeft
                        // 0x0000000A00000014 yields left 10 and top 20.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) (topLeft & 4294967295L), (int) (bottomRight >> 32), (int) (bottomRight & 4294967295L));
                        this.session.notifyEntered(this.view, semanticsId, rect);
                    }
                }
            }
        }

    }

    /**
     * values maps semantics ids to raw autofill values; an id with no node in the semantics index,
     * or a node without semantics, is skipped silently.
     */
    public final void applyAutofillValues(SparseArray values) {
        int size = values.size();

        for (int i = 0; i < size; ++i) {
            int key = values.keyAt(i);
            AutofillValue value = AutofillValues.asAutofillValue(values.get(key));
            LayoutNode node = (LayoutNode) this.semanticsOwner.nodes.get(key);
            if (node != null) {
                SemanticsConfig semantics = node.I();
                if (semantics != null) {
                    SemanticsPropertyMap properties = semantics.properties;
                    // A node may expose both a set-text and a fill-value action, and each one
                    // present is invoked in that order; set-text receives the value's text form.
                    AccessibilityAction action = (AccessibilityAction) properties.getOrNull(ActionKeys.setText);
                    if (action != null) {
                        Function1 callback = (Function1) action.action;
                        if (callback != null) {
                            Boolean handled = (Boolean) callback.invoke(new Modifier2(value.getTextValue().toString()));
                        }
                    }

                    // The fill-value action receives the AutofillValue itself, wrapped, rather
                    // than its text.
                    action = (AccessibilityAction) properties.getOrNull(ActionKeys.fillValue);
                    if (action != null) {
                        Function1 callback = (Function1) action.action;
                        if (callback != null) {
                            Boolean handled = (Boolean) callback.invoke(new AutofillValueWrapper(value));
                        }
                    }
                }
            }
        }

    }
}
