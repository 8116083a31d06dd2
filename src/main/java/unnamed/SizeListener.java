/*
 * Receives height bounds in dp whenever the minimum or the maximum changes.
 */
package unnamed;

public interface SizeListener {

		void onMinChanged(int minHeightDp);

		void onMaxChanged(int maxHeightDp);
}
