/*
 * Modifier node that stores a NodeSource and, for every instance, reports the same shared
 * EmptyComposerState as its traverse key.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class DrawNode extends Modifier.Node implements TraversableElement {
  public static final EmptyComposerState defaultValue = new EmptyComposerState((byte) 20);

  public final NodeSource dataSource;

  public DrawNode(NodeSource source) {
    dataSource = source;
  }

  @Override
  public final Object getTraverseKey() {
    return defaultValue;
  }
}
