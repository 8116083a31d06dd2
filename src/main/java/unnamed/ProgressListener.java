/*
 * Callbacks for an item's removal, a state change, and scrolling with an offset and a total
 * distance.
 */
package unnamed;

public interface ProgressListener {
    void onItemRemoved(int index);

    void onStateChanged(int state);

    void onItemScrolled(int scrollOffset, float totalScrollDistance);
}
