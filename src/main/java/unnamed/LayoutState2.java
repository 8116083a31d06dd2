/*
 * Mutable holder of counters and flags for one layout pass, with a debug string of its numeric
 * state.
 */
package unnamed;

public final class LayoutState2 {
  public boolean recycled;

  public int available;

  public int currentPosition;

  public int itemDirection;

  public int layoutDirection;

  public int startLine;

  public int endLine;

  public boolean stopped;

  public boolean valid;

  @Override
  public final String toString() {
    // Lists available, current position, both directions and the start and end lines; recycled,
    // stopped and valid are not part of the text.
    return Strings.appendAndClose(new StringBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition)
        .append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=")
        .append(this.startLine).append(", mEndLine="), this.endLine, '}');
  }
}
