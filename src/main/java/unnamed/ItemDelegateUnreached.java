/*
 * Creates, matches and binds list rows for two item kinds chosen by typeId: 0 is a compose item
 * shown in a ComposeView, and 2 is a schedule board drawn by a ScheduleView. createViewHolder
 * inflates the row and pairs it with the callbacks held in data. isForViewType tells which items
 * belong to that kind, and bind fills the holder. For the board, bind sorts departures into hour
 * rows and picks the next departure.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Members that the shrinker merged into ItemDelegate and that nothing the program runs reaches (item kinds 0, the
 * compose item, and 2, the schedule board: only FavoritesAdapter builds an ItemDelegate, of kind 1); kept out of
 * the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ItemDelegateUnreached {
    /**
     * Selects the branch in every method; any value other than 0 or 2 gives a null holder, false
     * for every item, and a bind that does nothing.
     */
    public byte typeId;
    public Object data;

    /**
     * data must hold the callback type of the chosen kind, since it is cast here without a check.
     */
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        BaseViewHolder baseViewHolder = null;
        switch (typeId) {
            case 0: {
                ComposeItemBinding binding = ComposeItemBinding.inflate(inflater, parent);
                ComposeItemActions callbacks = (ComposeItemActions) data;
                baseViewHolder = new ComposeItemViewHolder(binding, callbacks);
                break;
            }
            case 2: {
                View rootView2 = inflater.inflate(2131428687, parent, false);
                // If inflation yields null, Errors.fail("rootView") is called and the holder is
                // left null.
                if (rootView2 != null) {
                    ScheduleView scheduleView = (ScheduleView) rootView2;
                    // The ScheduleView is both root and secondary view; bind reads it back from
                    // binding.secondary.
                    SingleViewBinding binding = new SingleViewBinding(scheduleView, scheduleView, (byte) 21);
                    ScheduleActions callbacks = (ScheduleActions) data;
                    baseViewHolder = new ScheduleViewHolder(binding, callbacks);
                } else {
                    Errors.fail("rootView");
                    baseViewHolder = null;
                }
                break;
            }
        }
        return baseViewHolder;
    }

    public final boolean isForViewType(Object item) {
        boolean z = false;
        switch (typeId) {
            case 0:
                if (item instanceof ComposeItem) {
                    z = true;
                }
                break;
            case 2:
                if (item instanceof ScheduleItem) {
                    z = true;
                }
                break;
        }
        return z;
    }

    public final void bind(BaseViewHolder holder, Object item, List payloads) {
        final List list = payloads;
        switch (typeId) {
            case 0: {
                ComposeItemViewHolder composeHolder = (ComposeItemViewHolder) holder;
                ComposeItem composeItem = (ComposeItem) item;
                ComposeView composeView = composeHolder.binding.composeView;
                ComposeItemContent content = new ComposeItemContent(composeItem, composeHolder, (byte) 0);
                // Every bind replaces the content with one wrapping the current item and holder.
                composeView.setContent((Function2) new ComposableLambdaImpl(-107202404, true, content));
                break;
            }
            case 2: {
                ScheduleViewHolder scheduleHolder = (ScheduleViewHolder) holder;
                ScheduleItem board = (ScheduleItem) item;
                // This payload limits the rebind to the highlight flag; any other payload list,
                // empty included, rebuilds the whole board.
                boolean highlightOnly = list.contains("SCHEDULE_HIGHLIGHT_PAYLOAD");
                SingleViewBinding binding = scheduleHolder.binding;
                if (!highlightOnly) {
                    ScheduleView scheduleView = (ScheduleView) binding.secondary;
                    scheduleView.set12HourView(board.is12HourView);
                    scheduleView.setHaveMultipleGroups(board.haveMultipleGroups);
                    scheduleView.setCurrentTime(board.currentTime);
                    scheduleView.setHighlightEnabled(board.highlightEnabled);
                    ArrayList departures = board.departures;
                    boolean collapsed = board.collapsed;
                    Calendar calendar = Calendar.getInstance();
                    scheduleView.departures = departures;
                    ArrayList newRows = new ArrayList<>();
                    // Old rows are reset before being replaced; each PixelPoint keeps the hour in
                    // originX, the DST offset in originY, its first departure index in hitCount
                    // and its departure count in missCount.
                    for (PixelPoint pixelPoint : (List<PixelPoint>) scheduleView.hourRows) {
                        pixelPoint.size = 0;
                        pixelPoint.hitCount = 0;
                        pixelPoint.missCount = 0;
                    }
                    scheduleView.nextDeparture = null;
                    PixelPoint currentRow = null;
                    boolean hasExtras = false;
                    int i = 0;
                    // Group departures into rows by hour; when collapsed, stop after three rows.
                    for (; i < departures.size(); i++) {
                        Departure departure = (Departure) departures.get(i);
                        // Departure times are in seconds, turned into milliseconds for the local
                        // calendar.
                        calendar.setTimeInMillis(departure.time.seconds() * 1000L);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int dstOffset = calendar.get(Calendar.DST_OFFSET);
                        // A row starts whenever the hour or the DST offset changes, so a repeated
                        // hour at a clock change gets two rows. Example: 8:05, 8:40, 9:10 give row
                        // 8 (hitCount 0, missCount 2) and row 9 (hitCount 2).
                        if (currentRow == null || hour != currentRow.originX || dstOffset != currentRow.originY) {
                            // When collapsed, the first departure of a fourth hour ends the loop;
                            // lastDeparture is the one before it, and the third row's count is
                            // closed after the loop using this index.
                            if (collapsed && newRows.size() >= 3) {
                                scheduleView.lastDeparture = (Departure) departures.get(i - 1);
                                break;
                            }
                            if (currentRow != null) {
                                currentRow.missCount = i - currentRow.hitCount;
                            }
                            currentRow = new PixelPoint(hour, dstOffset);
                            newRows.add(currentRow);
                            currentRow.hitCount = i;
                        }
                        // compact becomes true if any departure read before the loop ends has info
                        // or a note.
                        if (!hasExtras && (departure.info != null || departure.note != null)) {
                            hasExtras = true;
                        }
                        // The first departure at or after currentTime in list order; both are in
                        // seconds. Departures cut off by collapsing are never considered.
                        if (scheduleView.nextDeparture == null && departure.time.seconds() >= scheduleView.currentTime) {
                            scheduleView.nextDeparture = departure;
                        }
                    }
                    // Closes the last row with the final index: in the example above i ends at 3,
                    // so row 9 gets missCount 3 - 2 = 1.
                    if (currentRow != null) {
                        currentRow.missCount = i - currentRow.hitCount;
                    }
                    scheduleView.hourRows = newRows;
                    scheduleView.compact = hasExtras;
                    // The number of rows may have changed, so the view is measured again.
                    scheduleView.requestLayout();
                } else {
                    ((ScheduleView) binding.secondary).setHighlightEnabled(board.highlightEnabled);
                }
                break;
            }
        }
    }
}
