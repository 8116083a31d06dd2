/*
 * Holds an owner, a start position, a size and a limit, and uses them in computeRange to test a
 * packed position against packed bounds, recursing once with both shifted. Each packed long keeps
 * one int in its high 32 bits and one in its low 32 bits.
 */
package unnamed;

public final class OffsetCursor {
  public OffsetCursor(final CursorOwner owner, final long firstIdx, int size, int limit) {
    this.owner = owner;
    this.position = firstIdx;
    this.index = size;
    this.limit = limit;
  }

  /**
   * Builds prefix, first, separator, second in that order, e.g. (12, 3, 2, "x", ":") gives
   * "x3:12"; capacity is both numbers' digit counts plus extraLength, and a short estimate only
   * makes the builder grow.
   */
  public static String joinWithSeparators(int second, int first, byte extraLength, String prefix, String separator) {
    int capacity = String.valueOf(first).length() + extraLength + String.valueOf(second).length();
    return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
  }

  public Segment prepareSegment(RangeResult range, boolean enabled, int from, int to, int minSize, int maxSize) {
    if (range.hasMore) {
      ((CursorOwner) this.owner).getClass();
    }
    return null;
  }

  /**
   * Returns (true, true) for null bounds, depth at Integer.MAX_VALUE, or a low half of
   * packedPosition below that of bounds. Otherwise it shifts the position's low half down by limit
   * plus extent and the bounds' high half down by index, then recurses with count 0. That inner
   * call returns (false, false) unless its low-half test fails, and its hasMore becomes the second
   * field of a result whose first is true.
   */
  public RangeResult computeRange(boolean flag, int count, long packedPosition, PackedPoint bounds, int depth, int offset, int extent, boolean nested, boolean secondary) {
      int index = this.index;
      int limit = this.limit;
      long position = this.position;
      CursorOwner owner = (CursorOwner) this.owner;
      int total = offset + extent;
      if (bounds == null) {
        return new RangeResult(true, true);
      }
      long packedBounds = bounds.value;
      owner.getClass();
      if (depth >= Integer.MAX_VALUE || (int) (packedPosition & 0xffffffffL) - (int) (packedBounds & 0xffffffffL) < 0) {
          return new RangeResult(true, true);
      }
      // Count at Integer.MAX_VALUE skips the high-half test and goes on toward the recursion.
      if (count == 0 || count < Integer.MAX_VALUE && (int) (packedPosition >> 32) - (int) (packedBounds >> 32) >= 0) {
          return new RangeResult(false, false);
      }
      if (nested) {
          return new RangeResult(true, true);
      }

      // The new high half comes from the stored position through PackedValues.toInt, not from
      // packedPosition.
      long nextPosition = PackedPoint.pack(PackedValues.toInt(position), (int) (packedPosition & 0xffffffffL) - limit - extent);
      long nextBounds = PackedPoint.pack((int) (packedBounds >> 32) - index, (int) (packedBounds & 0xffffffffL));
      RangeResult result = computeRange(flag, 0, nextPosition, new PackedPoint(nextBounds), depth + 1, total, 0, true, false);
      return new RangeResult(true, result.hasMore);
  }

  public OffsetCursor(CursorSource source) { source.getClass(); }

  public OffsetCursor() {}

  public Object owner;
  public int index;
  public long position;
  public int limit;
}
