/*
 * A traversal callback whose type byte selects what it does to each visited node, which must be a
 * TraversalState or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeVisitor
  implements Function1
{
  public final byte type;
  public final TraversalState state;
  
  public NodeVisitor(TraversalState paramTraversalState, byte type)
  {
    this.type = type;
    this.state = paramTraversalState;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    byte type = this.type;
    TraversalState localTraversalState = this.state;
    TraversableNode node = (TraversableNode) paramObject;
    switch (type)
    {
    case 0: 
    {
      node.getClass();
      TraversalState other = (TraversalState) node;
      Marker localMarker = localTraversalState.currentMarker;
      // Type 0 copies this state's current marker onto the node only when the two differ, so
      // refresh runs only on a real change; the node's subtree is then skipped.
      if (!UtilityHelpers.safeEquals(other.lastMarker, localMarker))
      {
        other.lastMarker = localMarker;
        other.refresh();
      }
      return TraversalAction.SkipSubtreeAndContinueTraversal;
    }
    // Any other type pulls the node's current marker into this state as its last marker and
    // returns false.
    default: 
    {
      node.getClass();
      localTraversalState.lastMarker = ((TraversalState) node).currentMarker;
      return Boolean.FALSE;
    }
    }
  }
}
