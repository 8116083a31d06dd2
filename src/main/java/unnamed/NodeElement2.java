package unnamed;

public final class NodeElement2 extends fq4 {
  public final Action handler;

  public NodeElement2(Action onSwipe) {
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
