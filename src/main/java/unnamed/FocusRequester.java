/*
 * Moves focus to the target a FocusRequester points at. requestFocus warns and returns for the
 * Default and Cancel sentinels, prints a setup hint when no node is registered, and otherwise
 * searches below each registered node for a FocusTargetNode that accepts focus. The search uses a
 * work list of Modifier nodes and prunes subtrees whose aggregateChildKindSet lacks the 0x400 bit.
 * A second stack holds delegating nodes that carry more than one matching delegate. A success ends
 * the search for that registered node only, and the loop goes on to the next one.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester NONE = new FocusRequester();
    /**
     * Registered nodes. Only size and content are read here, so entries past size are ignored. The
     * list starts with a 16-element array.
     */
    public final NodeList nodes = new NodeList(new FocusNode[16]);

    public static void requestFocus(FocusRequester requester) {
        // getClass() throws NullPointerException for a null requester before any check runs.
        requester.getClass();
        // The sentinels are never searched, and both get the same warning text through Logger2.
        if (requester != Default) {
            if (requester != FocusRequester.Cancel) {
                NodeList nodeList = requester.nodes;
                int size = nodeList.size;
                // An empty list means nothing has been registered. The hint goes to standard
                // output and no focus request is made.
                if (size == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] content = nodeList.content;
                for (int i = 0; i < size; i++) {
                    FocusNode focusNode = (FocusNode) content[i];
                    // A detached node fails through Errors.throwIllegalState before any of its
                    // children are touched.
                    if (!((Modifier.Node) focusNode).node.isAttached) {
                        Errors.throwIllegalState("visitChildren called on an unattached node");
                    }
                    // Breadth-first walk over the children until a focus target accepts focus
                    NodeList branches = new NodeList(new Modifier.Node[16]);
                    Modifier.Node root = ((Modifier.Node) focusNode).node;
                    Modifier.Node rootChild = root.child;
                    // With no child, the root's children are gathered through
                    // NodeTraversal.addChildren. Otherwise the direct child is queued, and its
                    // chain is walked further down.
                    if (rootChild == null) {
                        NodeTraversal.addChildren(branches, root);
                    } else {
                        branches.add(rootChild);
                    }
                    search: while (true) {
                        int count = branches.size;
                        if (count == 0) {
                            break;
                        }
                        count--;
                        // Entries are taken from the end, so the list works as a stack and the
                        // nodes added last are visited first.
                        Modifier.Node current = (Modifier.Node) branches.removeAt(count);
                        // Without the bit in aggregateChildKindSet, the node's own chain is
                        // skipped and only its children are queued.
                        if ((current.aggregateChildKindSet & 0x400) == 0) {
                            NodeTraversal.addChildren(branches, current);
                            continue;
                        }
                        // Walks down the child chain to the first node whose own kindSet has the
                        // bit. The break after the inner loop means later matches in the same
                        // chain are not visited from here.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 0x400) != 0) {
                                NodeList stack = null;
                                while (current != null) {
                                    if (current instanceof FocusTargetNode) {
                                        // A true result from requestFocus(7) ends the search for
                                        // this registered node. A false result falls through to
                                        // the next stacked node.
                                        if (((FocusTargetNode) current).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                        Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                        // Counts the matching delegates. With one match, current
                                        // is replaced and the loop runs again. With more, every
                                        // match goes onto the stack. For example, with delegates A
                                        // (match), B (no match) and C (match), A first becomes
                                        // current, then at C the stack receives A and C and
                                        // current becomes null.
                                        int found = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++found == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeList(new Modifier.Node[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match, current already points at the
                                        // delegate, so the pop is skipped.
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    // Zero matches, several matches or a refused target all
                                    // continue with the node NodeTraversal.pop returns. The loop
                                    // ends once that is null.
                                    current = NodeTraversal.pop(stack);
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            }
            Logger2.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        Logger2.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}
