/*
 * Adapts a PagerScrollState to PagerInfoSource. Each call reads the state's current layout info
 * afresh, including item count, visible items, orientation and the packed viewport size.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;

public final class PagerLayoutInfo implements PagerInfoSource {
    public final PagerScrollState state;

    public PagerLayoutInfo(PagerScrollState state) {
        this.state = state;
    }

    @Override
    public final int getPageSize() {
        return this.state.layoutInfo().totalItemsCount;
    }

    @Override
    public final int getMaxScrollOffset() {
        // Smaller of the last item index and the first visible item's index: with 10 items and a
        // first visible index of 12, the result is 9.
        return Math.min(getPageSize() - 1, ((PageItem) CollectionUtils.first(this.state.layoutInfo().visibleItems)).index);
    }

    @Override
    public final int getPageCount() {
        PagerScrollState state = this.state;
        if (state.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        PagerParams pagerParams = state.layoutInfo();
        // The viewport size is packed into a long. A vertical pager takes the low 32 bits and any
        // other orientation takes the high 32 bits.
        int viewportSize = (int) (pagerParams.orientation == Orientation.Vertical ? 4294967295L & pagerParams.viewportSize() : pagerParams.viewportSize() >> 32);
        int averageChildSize = UiHelpers2.averageChildSize(state.layoutInfo());
        // Counts the whole children that fit and never returns less than 1. A viewport of 1000
        // with an average of 300 gives 3, while a zero average skips the division and gives 1.
        if (averageChildSize != 0) {
            int count = viewportSize / averageChildSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Clamps a negative first visible index to 0.
        return Math.max(0, this.state.firstVisibleIndex());
    }
}
