package unnamed;

/**
 * Corner
 *
 * <ul>
 *   <li>{@link Corner#TOP_LEFT}
 *   <li>{@link Corner#TOP_RIGHT}
 *   <li>{@link Corner#BOTTOM_RIGHT}
 *   <li>{@link Corner#BOTTOM_LEFT}
 * </ul>
 */
public enum Corner {
  // Top left corner.
  TOP_LEFT(0),

  // Top right corner.
  TOP_RIGHT(1),

  // Bottom right corner.
  BOTTOM_RIGHT(2),

  // Bottom left corner.
  BOTTOM_LEFT(3);

  /**
   * Stored as a byte. Values 0 to 3 run clockwise from top left and match the declaration order.
   */
  public final byte value;

  Corner(int value) {
    this.value = (byte) value;
  }
}
