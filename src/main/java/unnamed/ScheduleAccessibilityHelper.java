package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

import java.util.Date;
import java.util.List;

/**
 * Accessibility of a ScheduleView: each departure cell is a virtual view whose id is its index in
 * the view's departures. ScheduleView.dispatchHoverEvent tracks the hovered cell itself through h
 * (the accessibility manager), m (the hovered id, Integer.MIN_VALUE for none) and m(id, eventType).
 */
public final class ScheduleAccessibilityHelper extends ExploreByTouchHelper {
    public final ScheduleView scheduleView;
    public final AccessibilityManager h;
    public int m = Integer.MIN_VALUE;

    public ScheduleAccessibilityHelper(ScheduleView host, ScheduleView scheduleView) {
        super(host);
        this.scheduleView = scheduleView;
        this.h = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Sends an accessibility event of the given type for a departure cell. */
    public final boolean m(int virtualViewId, int eventType) {
        return sendEventForVirtualView(virtualViewId, eventType);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        TouchTarget target = scheduleView.hitTest(x, y);
        return target != null ? target.index : INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        int count = scheduleView.departures.size();
        for (int i = 0; i < count; i++) {
            virtualViewIds.add(i);
        }
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        Departure departure = scheduleView.departures.get(virtualViewId);
        StringBuilder text = new StringBuilder(DateFormatter.formatTime(new Date(departure.item.getDepartureTime() * 1000L)));
        text.append(' ').append(departure.item.getLine().getName());
        if (departure.headsign != null) {
            text.append(' ').append(departure.headsign);
        }
        node.setContentDescription(text);
        node.setBoundsInParent(cellBounds(virtualViewId));
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
        node.addAction(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        Departure departure = scheduleView.departures.get(virtualViewId);
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return scheduleView.handleDepartureClick(departure);
        }
        if (action == AccessibilityNodeInfoCompat.ACTION_LONG_CLICK) {
            return scheduleView.handleDepartureLongClick(departure);
        }
        return false;
    }

    /** The cell of a departure, laid out as ScheduleView.hitTest reads it: hour rows, then rows of columnCount cells. */
    private Rect cellBounds(int index) {
        ScheduleView view = scheduleView;
        int left = view.hourColumnWidth + view.timeWidth + view.columnGap;
        for (PixelPoint hour : view.hourRows) {
            if (index >= hour.hitCount && index < hour.hitCount + hour.missCount) {
                int inHour = index - hour.hitCount;
                int row = inHour / view.columnCount;
                int col = inHour % view.columnCount;
                int top = hour.size + row * (view.rowHeight + view.rowGap);
                return new Rect(left + col * view.columnWidth, top, left + (col + 1) * view.columnWidth, top + view.rowHeight);
            }
        }
        return new Rect(0, 0, 1, 1);
    }
}
