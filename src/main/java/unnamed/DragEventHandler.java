/*
 * Receives Android drag events for a view and dispatches them to a root Route. On start, it visits
 * the node tree to learn whether anything accepts the drag, then notifies the collected targets.
 * On end, it visits the tree again and clears the targets. Move, drop, enter and exit go straight
 * to the root.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragDropManager {
    public final Route dragSession;
    public final NodeSet dragTargets;
    public final DragModifierElement listener;

    public DragEventHandler() {
        Route root = new Route();
        root.size = 0L;
        this.dragSession = root;
        this.dragTargets = new NodeSet(0);
        this.listener = new DragModifierElement(this);
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        CacheHolder cacheHolder = new CacheHolder(dragEvent, (byte) 18);
        int action = dragEvent.getAction();
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        NodeSet targets = this.dragTargets;
        Route route = this.dragSession;
        switch (action) {
            // Action numbers are the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended,
            // 5 entered, 6 exited.
            case 1:
                BoolBox result = new BoolBox();
                DragStartVisitor startVisitor = new DragStartVisitor(cacheHolder, route, result);
                // Descendants are visited only if the root's own visit asks to continue traversal.
                if (startVisitor.invoke(route) == continueTraversal) {
                    NodeTraversal.traverseDescendants(route, startVisitor);
                }
                boolean accepted = result.value;
                IndexedIterator iterator = new IndexedIterator(targets);
                while (iterator.hasNext()) {
                    ((Route) iterator.next()).notifyStarted();
                }
                // Returning true for the start event keeps this view receiving the rest of the
                // drag.
                return accepted;
            case 2:
                route.handleMove(cacheHolder);
                return false;
            case 3:
                return route.handleDrop();
            case 4:
                NodeVisitorLambda endVisitor = new NodeVisitorLambda(cacheHolder, (byte) 27);
                if (endVisitor.invoke(route) == continueTraversal) {
                    NodeTraversal.traverseDescendants(route, endVisitor);
                }
                // Cleared so that the next drag begins with no targets.
                targets.clear();
                return false;
            case 5:
                route.handleEnter();
                return false;
            case 6:
                route.handleExit();
                return false;
            default:
                return false;
        }
    }
}
