/*
 * Placement step for a scrollable tab row. It places the measured tabs left to right from
 * startOffset and records each tab's position in dp. It then measures and places the divider and
 * indicator slots over the row's full width. Finally, when the selected index has changed since
 * the last pass, it computes a scroll offset that centers the selected tab and starts a coroutine
 * to scroll there. State shared across passes lives in the ParamsHolder: the last handled index
 * and the scroll values.
 */
package unnamed;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ScrollIndicatorMeasure implements Function1 {
    public final int startOffset;
    public final ArrayList items;
    public final MeasureScopeBase density;
    public final Options content;
    public final ParamsHolder state;
    public final int selectedIndex;
    public final Constraints constraints;
    public final IntValue width;
    public final IntValue height;
    public final TriInvoker itemContent;

    public ScrollIndicatorMeasure(int startOffset, ArrayList items, MeasureScopeBase mg,
            Options trailing, ParamsHolder depsHolder, int selectedIndex, Constraints constraints, IntValue width, IntValue height,
            TriInvoker itemContent) {
        this.startOffset = startOffset;
        this.items = items;
        this.density = mg;
        this.content = trailing;
        this.state = depsHolder;
        this.selectedIndex = selectedIndex;
        this.constraints = constraints;
        this.width = width;
        this.height = height;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureScopeBase mg;
        PlacingScope scope = (PlacingScope) obj;
        ArrayList<TabPosition> positions = new ArrayList<>();
        int start;
        // current is the running x coordinate; start is kept for the scroll computation below.
        int current = (start = startOffset);
        List<MeasuredChild> children = items;
        MeasuredChild child;
        for (int i = 0, count = children.size(); i < count; i++) {
            child = children.get(i);
            PlacingScope.place(scope, child, current, 0);
            mg = density;
            // Positions are stored in dp so the indicator content can lay itself out from them;
            // the index in positions matches the tab index.
            positions.add(new TabPosition(mg.toDp(current), mg.toDp(child.width)));
            current += child.width;
        }
        MeasureScopeBase mg2 = density;
        List<Measurable> dividerMeasurables = mg2.subcompose(content, ScrollSlot.Divider);
        int size = dividerMeasurables.size();
        IntValue height = this.height;
        IntValue width = this.width;
        for (int w = 0; w < size; w++) {
            Measurable measurable = dividerMeasurables.get(w);
            int dividerW = width.value;
            // Each divider is measured at exactly the row width and bottom-aligned, so its y is
            // the row height minus its own height.
            child = measurable.measure(Constraints.of(constraints.value, dividerW, dividerW, 0, 0, 8));
            PlacingScope.place(scope, child, 0, height.value - child.height);
        }
        // The indicator content receives the tab positions collected above, so it is subcomposed
        // only after all tabs are placed.
        ListContentLambda content2 = new ListContentLambda(itemContent, positions, (byte) 1);
        List<Measurable> indicatorMeasurables = mg2.subcompose(new Options(-43203918, true, content2), ScrollSlot.Indicator);
        int n = indicatorMeasurables.size();
        for (int i = 0; i < n; ++i) {
            Measurable childLayout = indicatorMeasurables.get(i);
            int val = width.value;
            int childHeight = height.value;
            if (!(val >= 0 && childHeight >= 0)) {
                LayoutChecks.fail("width and height must be >= 0");
            }
            // Indicators fill the whole row, with fixed width and height, and are placed at the
            // origin.
            PlacingScope.place(scope, childLayout.measure(Beta.fixed(val, val, childHeight, childHeight)), 0, 0);
        }
        ParamsHolder depsHolder = state;
        TransitSearchState config = depsHolder.config;
        Integer cachedId = depsHolder.cachedId;
        int selectedIndex = this.selectedIndex;
        // Scrolling runs only when the selected index changes, so a re-layout with the same
        // selection leaves a user's manual scroll alone.
        if (cachedId == null || cachedId != selectedIndex) {
            depsHolder.cachedId = selectedIndex;
            // getOrNull covers a selected index past the last tab, which then triggers no scroll.
            TabPosition tabPosition = (TabPosition) ListUtils.getOrNull(selectedIndex, positions);
            if (tabPosition != null) {
                TabPosition last = (TabPosition) ListUtils.last(positions);
                mg = density;
                // Right edge of the last tab in px plus the start offset, which is the full
                // content width.
                int offset = mg.toPx(last.left + last.width) + start;
                // visible part of the row; the rest is the scrollable range
                int value = offset - config.maxScroll.getValue();
                // This centers the selected tab in the visible part, clamped to [0, offset -
                // value], which is the maximum scroll. Example: offset 1000, maxScroll 400, so
                // value is 600; a tab at left 700 and width 100 gives 700 - (300 - 50) = 450,
                // clamped to 400.
                int left = RangeUtils.coerceIn(mg.toPx(tabPosition.left) - (value / 2 - mg.toPx(tabPosition.width) / 2), 0, Math.max(
                        offset - value, 0));
                // The scroll coroutine is launched only if the target differs from the value held
                // in config.limit, which avoids a redundant scroll.
                if (config.limit.getValue() != left) {
                    AppHelpers5.startCoroutineDefault(depsHolder.listener, null, null,
                            new ScrollToLambda(depsHolder, left, null, (byte) 2), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
