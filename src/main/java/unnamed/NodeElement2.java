/*
 * A modifier element holding one callback. create builds a HandlerNode with it, and update swaps
 * it into an existing node. equals compares the callback by reference, so a new lambda instance
 * counts as a change even if its behaviour is the same.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NodeElement2 extends fq4 {
  public final Function0 handler;

  public NodeElement2(Function0 onSwipe) {
    this.handler = onSwipe;
  }

  @Override
  public final Node create() {
    return new HandlerNode(this.handler);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof NodeElement2) && this.handler == ((NodeElement2) other).handler;
  }

  @Override
  public final int hashCode() {
    return this.handler.hashCode();
  }

  @Override
  public final void update(Node node) {
    ((HandlerNode) node).handler = this.handler;
  }
}
