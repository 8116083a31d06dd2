/*
 * Builds the dependency links for a barrier widget's anchor node and turns the node's value into
 * the widget's position. resolve runs first. It picks one edge from each referenced widget
 * according to barrierType, records those edges as dependencies of the barrier node, and makes the
 * barrier widget's own start and end nodes depend on that node. apply then sets the node's target
 * to the smallest or largest dependency value plus the margin. update copies the node value into
 * the widget's x or y, and reset clears the node so the links can be built again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarrierAnchor extends DependencyAnchor {
    public BarrierAnchor(Widget widget) {
        super(widget);
    }

    /**
     * Wires a two-way link: the given node is added to this node's listeners, and this node is
     * added to the given node's dependencies.
     */
    public final void addDependency(AnchorNode dependencyNode) {
        AnchorNode ownNode = this.node;
        ownNode.listeners.add(dependencyNode);
        dependencyNode.dependencies.add(ownNode);
    }

    /**
     * Scans every dependency once for both extremes. Types 0 and 2 use the smallest value and
     * every other type uses the largest, each plus margin. For example, values 10, 30 and 20 with
     * margin 4 give 14 for type 0 and 34 for type 1.
     */
    @Override
    public final void apply(ResolutionListener listener) {
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int type = barrier.barrierType;
        AnchorNode dependencyNode = this.node;
        Iterator it = dependencyNode.dependencies.iterator();
        int max = 0;
        // -1 marks min as unset, so the first value always replaces it. With no dependencies, min
        // stays -1 and max stays 0, so the target becomes margin - 1 for types 0 and 2 and margin
        // for the rest.
        int min = -1;
        while (it.hasNext()) {
            int value = ((AnchorNode) it.next()).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (type == 0 || type == 2) {
            dependencyNode.setTarget(min + barrier.margin);
        } else {
            dependencyNode.setTarget(max + barrier.margin);
        }
    }

    @Override
    public final boolean isPending() {
        // Always reports not pending, whatever state the node is in.
        return false;
    }

    @Override
    public final void reset() {
        this.pending = null;
        this.node.clear();
    }

    /**
     * Does nothing unless the widget is a BarrierWidget. Types 0 to 3 set the node type to 4 to 7
     * and read horizontal start, horizontal end, vertical start and vertical end respectively. Any
     * other barrierType returns after only marking the node resolved.
     */
    @Override
    public final void resolve() {
        AnchorNode lastNode;
        Widget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            AnchorNode barrierNode = this.node;
            barrierNode.resolved = true;
            ArrayList<AnchorNode> arrayList = barrierNode.dependencies;
            BarrierWidget barrier = (BarrierWidget) widget;
            int type = barrier.barrierType;
            boolean allowsGone = barrier.allowsGone;
            int index = 0;
            if (type != 0) {
                if (type == 1) {
                    barrierNode.type = 5;
                    while (index < barrier.referencedCount) {
                        Widget referenced = barrier.referencedWidgets[index];
                        // A referenced widget whose visibility is 8 is left out of the
                        // dependencies unless allowsGone is set, so it cannot move the barrier.
                        if (allowsGone || referenced.visibility != 8) {
                            AnchorNode target = referenced.horizontal.end;
                            target.listeners.add(barrierNode);
                            arrayList.add(target);
                        }
                        index++;
                    }
                    addDependency(this.widget.horizontal.start);
                    lastNode = this.widget.horizontal.end;
                } else if (type == 2) {
                    barrierNode.type = 6;
                    while (index < barrier.referencedCount) {
                        Widget referenced = barrier.referencedWidgets[index];
                        if (allowsGone || referenced.visibility != 8) {
                            AnchorNode target = referenced.vertical.start;
                            target.listeners.add(barrierNode);
                            arrayList.add(target);
                        }
                        index++;
                    }
                    addDependency(this.widget.vertical.start);
                    lastNode = this.widget.vertical.end;
                } else if (type == 3) {
                    barrierNode.type = 7;
                    while (index < barrier.referencedCount) {
                        Widget referenced = barrier.referencedWidgets[index];
                        if (allowsGone || referenced.visibility != 8) {
                            AnchorNode target = referenced.vertical.end;
                            target.listeners.add(barrierNode);
                            arrayList.add(target);
                        }
                        index++;
                    }
                    addDependency(this.widget.vertical.start);
                    lastNode = this.widget.vertical.end;
                } else {
                    // An unknown type registers no dependencies and links neither of the widget's
                    // own edges.
                    return;
                }
            } else {
                barrierNode.type = 4;
                while (index < barrier.referencedCount) {
                    Widget referenced = barrier.referencedWidgets[index];
                    if (allowsGone || referenced.visibility != 8) {
                        AnchorNode target = referenced.horizontal.start;
                        target.listeners.add(barrierNode);
                        arrayList.add(target);
                    }
                    index++;
                }
                addDependency(this.widget.horizontal.start);
                lastNode = this.widget.horizontal.end;
            }
            // In every known branch the own end node is linked here, after the own start node was
            // linked inside the branch.
            addDependency(lastNode);
        }
    }

    @Override
    public final void update() {
        Widget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).barrierType;
            AnchorNode dependencyNode = this.node;
            // Types 0 and 1 write x and every other type writes y, matching the horizontal and
            // vertical edges that resolve picks.
            if (barrierType == 0 || barrierType == 1) {
                widget.x = dependencyNode.value;
            } else {
                widget.y = dependencyNode.value;
            }
        }
    }
}
