/*
 * Draws a stop's departures as a grid: one block per hour, labelled with the hour, whose
 * departures appear as minute cells that wrap into as many columns as fit the width. Callers fill
 * hourRows and departures, where each hour entry names a slice of departures by start index and
 * count. onMeasure derives columnWidth and columnCount and records each hour block's pixel top,
 * which hitTest later reads; onDraw recomputes the same positions as it paints. Touch and hover
 * events go through hitTest to find the cell, which drives the selection highlight and
 * accessibility hover. The click and long-click handlers open a departure view or show a toast,
 * and setCurrentTime picks the departure to outline.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStopTime;
import transit.model.PathInfo;

import unnamed.RegionDatabases;
import transit.model.enums.PickupType;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.StopTime;
import unnamed.PathStop;
import unnamed.Departure;
import unnamed.RouteLinesFragment;
import unnamed.FlagsAndMapUtils;
import transit.model.ids.RouteId;
import unnamed.ScheduleGestureListener;
import unnamed.PixelPoint;
import unnamed.DepartureClickListener;
import unnamed.ScheduleAccessibilityHelper;
import unnamed.Analytics2;
import unnamed.TouchTarget;
import androidx.core.view.ViewCompat;
import unnamed.DateFormatter;
import unnamed.RouteDepartureArgs;
import transit.model.ids.StopId;

/**
 * A childless View whose cells are all sized in onMeasure and painted in onDraw, so a change to
 * the layout arithmetic has to be matched in onMeasure, onDraw and hitTest.
 */
public class ScheduleView extends View {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Each entry covers the departures from index hitCount up to hitCount + missCount - 1 under
     * the hour held in originX, which the AM/PM and 12-hour code reads as 0 to 23; onMeasure
     * writes the block's pixel top into size.
     */
    public List<PixelPoint> hourRows = Collections.emptyList();
    /**
     * Flat list indexed through the hour entries; a departure's position here is also the virtual
     * view id that dispatchHoverEvent gets from hitTest.
     */
    public List<Departure> departures = Collections.emptyList();

    /**
     * Colours are ARGB ints; both backgrounds default to alpha 0x40, so text and outlines stay
     * visible through them.
     */
    public int hourBackgroundColor = 0x40999999;
    public int selectionBackgroundColor = 0x409999FF;
    public int hourTextColor = 0xFF000000;
    public int defaultTextColor = 0xFF000000;
    public int realTimeTextColor = 0xFF000000;

    public Path arrowPath;

    /**
     * Pixel sizes scaled by density and textScale; hourColumnWidth is zero unless 12-hour mode is
     * on, and columnWidth and columnCount are recomputed on every onMeasure.
     */
    public int hourColumnWidth;
    public int timeWidth;
    public int maxLabelWidth;
    public int columnWidth;
    public int columnCount = 1;
    public int rowHeight;
    public int rowGap;
    public int columnGap;

    /**
     * Epoch seconds, compared with getDepartureTime to dim past departures; set through
     * setCurrentTime.
     */
    public long currentTime;
    /**
     * Placeholder cell drawn as "..."; it is never chosen as nextDeparture, and a click on it sets
     * the fragment's showTomorrow flag and fetches departures instead of opening a trip.
     */
    public Departure showAllItem;
    public Departure nextDeparture;
    /**
     * Cell under the finger from ACTION_DOWN or ACTION_MOVE until ACTION_UP or ACTION_CANCEL;
     * onDraw fills its bounds with the selection colour.
     */
    public TouchTarget touchedTarget;
    /**
     * Reused for every real-time and next-departure box in onDraw, so drawing allocates no
     * rectangle per cell.
     */
    public final RectF highlightRect = new RectF();
    public boolean highlightEnabled = true;
    /**
     * When true, real-time departures get a tinted box and keep their own colour; when false their
     * text is drawn in realTimeTextColor instead.
     */
    public boolean haveMultipleGroups;

    public TextPaint textPaint;
    public Paint fillPaint;
    public TextPaint hourPaint;

    /**
     * textScale is the themed schedule text size divided by the 14 dp default, so every layout
     * size grows with the text.
     */
    public float density = 1;
    public float textScale = 1;

    /**
     * Receives every touch in onTouchEvent before the highlight logic runs.
     */
    public final GestureDetector gestureDetector;
    public DepartureClickListener departureClickListener;
    public ScheduleAccessibilityHelper accessibilityHelper;

    public boolean compact;
    public boolean twelveHour;

    public ScheduleView(Context context) {
        super(context);
        init(context);
        gestureDetector = new GestureDetector(getContext(), new ScheduleGestureListener(this, (byte) 0));
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        gestureDetector = new GestureDetector(getContext(), new ScheduleGestureListener(this, (byte) 0));
    }

    public final void init(Context context) {
        setWillNotDraw(false);

        final Resources res = context.getResources();
        final DisplayMetrics displayMetrics = res.getDisplayMetrics();
        density = displayMetrics.density;
        // The 14 dp default in pixels, at least 1 so the textScale division below can never divide
        // by zero; at density 2 it is 28.
        final int txsz = Math.max(1, Math.round(density * 14));

        // Reads the theme's schedule text size, falling back to the 14 dp default when the theme
        // does not set it.
        final TypedArray a = context.obtainStyledAttributes(new int[]{
                R.attr.textSizeSchedule,
        });
        final int textSize = a.getDimensionPixelSize(0, txsz);
        a.recycle();
        // Example: a themed 35 px at density 2 gives 35 / 28 = 1.25, so timeWidth below becomes
        // (int) (33 * 1.25 * 2) = 82 px.
        textScale = textSize / (float) txsz;

        // twelveHour still holds its default false during construction, so this is zero until
        // set12HourView runs; maxLabelWidth is likewise zero here, and onMeasure recomputes
        // columnWidth.
        hourColumnWidth = twelveHour ? (int) (29 * textScale * density) : 0;
        timeWidth = (int) (33 * textScale * density);
        columnWidth = maxLabelWidth + (int) (30 * textScale * density);
        rowHeight = (int) (31 * textScale * density);
        // One density-independent pixel separates rows and columns.
        columnGap = rowGap = (int) (1 * density);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        // Bold, centred paint for hour numbers and AM/PM labels; its metrics also centre the "..."
        // cell.
        hourPaint = new TextPaint();
        hourPaint.setAntiAlias(true);
        hourPaint.setColor(0xFF000000);
        hourPaint.setTextSize(textSize);
        hourPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        hourPaint.setTextAlign(Align.CENTER);

        // Centred by default; onDraw switches it to LEFT for minutes and headsigns and switches it
        // back afterwards.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Align.CENTER);

        // Downward-pointing triangle drawn below the AM/PM label
        arrowPath = new Path();
        // The triangle is 12 units wide along its top edge and 6 units deep, scaled like the text;
        // drawPeriodLabel translates it to the bottom edge of the labelled row.
        arrowPath.moveTo(-6 * textScale * density, 0);
        arrowPath.lineTo(6 * textScale * density, 0);
        arrowPath.lineTo(0, 6 * textScale * density);
        arrowPath.lineTo(-6 * textScale * density, 0);

        // The same helper is the accessibility delegate and the object dispatchHoverEvent reports
        // hover changes to.
        accessibilityHelper = new ScheduleAccessibilityHelper(this, this);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * This setter and the real-time and selection colour setters do not invalidate, so a new value
     * shows at the next redraw.
     */
    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public void setRealTimeTextColor(int realTimeTextColor) {
        this.realTimeTextColor = realTimeTextColor;
    }

    public void setHourBackgroundColor(int hourBackgroundColor) {
        this.hourBackgroundColor = hourBackgroundColor;
        this.invalidate();
    }

    public void setSelectionBackgroundColor(int selectionBackgroundColor) {
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public void setHourTextColor(int hourTextColor) {
        this.hourTextColor = hourTextColor;
        this.invalidate();
    }

    /**
     * Requests a layout, not only a redraw, because hourColumnWidth reduces the width left for
     * departure columns, which changes columnCount and the measured height.
     */
    public void set12HourView(boolean twelveHour) {
        this.twelveHour = twelveHour;
        this.hourColumnWidth = twelveHour ? (int) (textScale * 29 * density) : 0;
        this.requestLayout();
    }

    public void setHaveMultipleGroups(boolean haveMultipleGroups) {
        this.haveMultipleGroups = haveMultipleGroups;
        this.invalidate();
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
        this.invalidate();
    }

    /**
     * Scans departures in list order and keeps the first one other than showAllItem that leaves at
     * or after time; if none qualifies, nextDeparture stays null and no cell is outlined. It reads
     * the current list, so call it after departures is replaced. Example: times 600, 900 and 1200
     * with time 900 select the 900 departure, since equality counts.
     */
    public void setCurrentTime(long time) {
        this.currentTime = time;

        this.nextDeparture = null;
        for (Departure departure : departures) {
            if (departure != showAllItem
                    && departure.item.getDepartureTime() >= time) {

                nextDeparture = departure;
                break;
            }
        }
    }

    public void setOnDepartureClickListener(DepartureClickListener listener) {
        this.departureClickListener = listener;
    }

    /**
     * Maps a view coordinate to the departure cell there, or returns null. It reads the size tops
     * written by onMeasure, so its results only match the screen after a measure pass.
     */
    public final TouchTarget hitTest(float x, float y) {
        // Last hour row that starts at or above y
        PixelPoint bounds = null;
        // Stops at the first entry whose top lies below y; this relies on the tops increasing in
        // list order, as onMeasure assigns them.
        for (PixelPoint pp : hourRows) {
            if (pp.size <= y) {
                bounds = pp;
            } else {
                break;
            }
        }
        if (bounds == null) {
            return null;
        }


        final int top = bounds.size;
        final int left = hourColumnWidth + timeWidth + columnGap;

        // Example at density 1 and textScale 1: rowHeight is 31 and rowGap is 1, so y at 70 px
        // below the block top gives row 2; a y inside a gap counts as the row above it.
        final int row = (int) ((y - top) / (rowHeight + rowGap));
        final int col = (int) ((x - left) / columnWidth);
        // The cast truncates toward zero, so an x just left of the columns would give col 0; the
        // explicit x < left test rejects it.
        if (x < left || col >= columnCount) {
            return null;
        }
        // Cells fill row by row: with 4 columns, row 2 col 1 is index 9, valid only if the hour
        // has more than 9 departures.
        final int index = row * columnCount + col;
        if (index < 0
                || index >= bounds.missCount) {

            return null;
        } else {
            TouchTarget target = new TouchTarget((byte) 9);
            // The bounds cover the whole cell without the gap and are what onDraw fills as the
            // selection.
            target.bounds = new RectF(
                    left + col * columnWidth,
                    top + row * (rowHeight + rowGap),
                    left + col * columnWidth + columnWidth,
                    top + row * (rowHeight + rowGap) + rowHeight
            );
            // hitCount offsets the hour-local index into the flat departures list; the same value
            // serves as the accessibility virtual view id.
            target.item = departures.get(bounds.hitCount + index);
            target.index = bounds.hitCount + index;
            return target;
        }
    }

    /**
     * With touch exploration on, hover positions become virtual view ids so spoken feedback can
     * focus single departures; otherwise the event goes to the default handling.
     */
    @Override
    public final boolean dispatchHoverEvent(MotionEvent event) {
        final ScheduleAccessibilityHelper helper = this.accessibilityHelper;
        final AccessibilityManager manager = helper.h;
        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            final int action = event.getAction();
            if (action == MotionEvent.ACTION_HOVER_MOVE
                    || action == MotionEvent.ACTION_HOVER_ENTER) {
                // Track the departure under the pointer as the hovered virtual view
                final TouchTarget target = helper.scheduleView.hitTest(event.getX(), event.getY());
                // Integer.MIN_VALUE stands for no departure under the pointer.
                final int virtualViewId = target != null ? target.index : Integer.MIN_VALUE;
                final int previousId = helper.m;
                // Events fire only when the hovered cell changes: enter for the new id, then exit
                // for the old one.
                if (previousId != virtualViewId) {
                    helper.m = virtualViewId;
                    helper.m(virtualViewId, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                    helper.m(previousId, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                }
                // A hover over empty space is not consumed and falls through to super.
                if (virtualViewId != Integer.MIN_VALUE) {
                    return true;
                }
            }
            else if (action == MotionEvent.ACTION_HOVER_EXIT) {
                final int previousId = helper.m;
                // Leaving the view while a departure is hovered sends the final exit and consumes
                // the event; with none hovered it falls through to super.
                if (previousId != Integer.MIN_VALUE) {
                    helper.m = Integer.MIN_VALUE;
                    helper.m(Integer.MIN_VALUE, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                    helper.m(previousId, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                    return true;
                }
            }
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Plays the click sound and announces the click before checking for a listener, so this
     * feedback happens even when nothing else does. It returns false only when there is no
     * listener; every other branch returns true.
     */
    public final boolean handleDepartureClick(Departure departure) {
        playSoundEffect(SoundEffectConstants.CLICK);
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);

        final DepartureClickListener listener = this.departureClickListener;
        if (listener == null) {
            return false;
        }
        else if (departure == showAllItem) {
            final RouteLinesFragment fragment = (RouteLinesFragment) listener;
            Analytics2.logEvent(Analytics2.INSTANCE, "list_item_click", "show_all_tomorrow", 4);
            fragment.showTomorrow = true;
            fragment.tomorrowPanel.fetchDepartures(false);
            return true;
        }
        final RouteLinesFragment fragment = (RouteLinesFragment) listener;
        Analytics2.logEvent(Analytics2.INSTANCE, "list_item_click", "route_departure", 4);
        final StopTime item = departure.item;
        // A native stop time lets the region database resolve the trip's path; the first segment
        // of that path and tripFlags, as the stop sequence argument, go into the departure view's
        // arguments.
        if (item instanceof NativeStopTime) {
            final Database database = RegionDatabases.requireDatabase(fragment.routeArgs.regionId);
            final NativeStopTime stopTime = (NativeStopTime) item;
            final PathInfo pathInfo = database.getPathForTrip(stopTime.nativeTripId);
            final String regionId = fragment.routeArgs.regionId;
            final RouteId routeId = stopTime.line.route.id;
            final TripIdAndServiceDate tripId = stopTime.tripId;
            final int stopSequence = stopTime.tripFlags;
            final transit.model.PathSegment pathStop = pathInfo.getSegments().get(0);
            final StopId stopId = stopTime.stop.id;
            final RouteDepartureArgs args = new RouteDepartureArgs(regionId, routeId, tripId, stopId, stopSequence, pathStop, null);
            MainActivity.switchToView(fragment.requireActivity(), args, null, false);
            return true;
        }
        // Other stop times open the departure view only when they carry a trip id, and then
        // without a stop sequence or path; with no trip id a toast is shown instead.
        if (item.getTripId() != null) {
            final String regionId = fragment.routeArgs.regionId;
            final RouteId routeId = item.getLine().getRoute().getId();
            final TripIdAndServiceDate tripId = item.getTripId();
            final StopId stopId = item.getStop().getId();
            final RouteDepartureArgs args = new RouteDepartureArgs(regionId, routeId, tripId, stopId, null, null, null);
            MainActivity.switchToView(fragment.requireActivity(), args, null, false);
            return true;
        }
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.schedule_toast), Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Shows a short toast describing the departure instead of navigating; with no listener, or for
     * the placeholder, it returns false.
     */
    public final boolean handleDepartureLongClick(Departure departure) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);

        final DepartureClickListener listener = this.departureClickListener;
        if (listener == null || departure == showAllItem) {
            return false;
        }
        final RouteLinesFragment fragment = (RouteLinesFragment) listener;
        Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "route_departure", 4);
        final StopTime item = departure.item;
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Departure times are in seconds, hence the factor of 1000 for Date.
        builder.append(DateFormatter.formatTime(new Date(item.getDepartureTime() * 1000L)));
        if (item.isRealTime()) {
            // At this point the builder holds only the time text, so the span from 0 to
            // builder.length() colours just the time.
            final int realTimeColor = FlagsAndMapUtils.resolveColor(fragment.requireContext(), R.attr.textColorRealtime, -13421632);
            builder.setSpan(new ForegroundColorSpan(realTimeColor), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(" ");
        final String name = item.getLine().getName();
        final int routeColor = item.getLine().getRoute().getColor();
        final int routeTextColor = item.getLine().getRoute().getTextColor();
        // Route name as a colored badge, padded by a space on each side
        builder.append(" ");
        builder.append(name);
        builder.append(" ");
        // The start index steps back over the name and its two padding spaces. Example: a
        // 5-character time plus its separating space gives length 6, appending " 7 " gives 9, and
        // 9 - 1 - 2 = 6, so both spans cover indices 6 to 9.
        builder.setSpan(new BackgroundColorSpan(routeColor), builder.length() - name.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(routeTextColor), builder.length() - name.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        // The note, when present, follows a right-pointing triangle.
        if (!TextUtils.isEmpty(item.getNote())) {
            builder.append("\u25b6 ");
            builder.append(item.getNote());
        }
        // Cancelling the fragment's previous toast stops rapid long presses from queueing
        // messages; the new toast is stored so the next press can cancel it.
        final Toast previousToast = fragment.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        final Toast toast = Toast.makeText(fragment.requireContext(), builder, Toast.LENGTH_SHORT);
        toast.show();
        fragment.toast = toast;
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Recomputed on every move, so the highlight follows the finger and disappears
                // when the finger leaves all cells.
                touchedTarget = hitTest(ev.getX(), ev.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedTarget = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        int top = 0;
        int left;
        boolean isAM = false;
        boolean isPM = false;

        // In 12-hour mode a background strip runs the full height of the AM/PM column and stops
        // columnGap short of the hour cells.
        if (hourColumnWidth > 0) {
            fillPaint.setColor(hourBackgroundColor);
            fillPaint.setStyle(Style.FILL);
            canvas.drawRect(0, 0, hourColumnWidth - columnGap, height, fillPaint);
        }

        for (PixelPoint pp : hourRows) {
            if (hourColumnWidth > 0) {
                // AM and PM are each labelled once, at the first hour row that falls in their half
                // of the day.
                if (pp.originX < 12
                        && !isAM) {

                    isAM = true;
                    drawPeriodLabel(canvas, top, "AM");
                }
                else if (pp.originX >= 12
                        && !isPM) {

                    isPM = true;
                    drawPeriodLabel(canvas, top, "PM");
                }
            }

            // Maps the hour modulo 12 to a clock face: 0 and 12 show 12, 13 shows 1 and 23 shows
            // 11.
            final int[] h12hours = {12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            left = hourColumnWidth;
            final int displayHour = twelveHour ? h12hours[pp.originX % 12] : pp.originX;

            fillPaint.setColor(hourBackgroundColor);
            fillPaint.setStyle(Style.FILL);
            canvas.drawRect(left, top, left + timeWidth, top + rowHeight, fillPaint);

            hourPaint.setColor(hourTextColor);
            // Baseline centring: ascent is negative, so subtracting half of ascent plus descent
            // lowers the baseline below the row's middle. Example: ascent -13, descent 3 and
            // rowHeight 31 give 15.5 + 5 = 20.5, cast to 20 and added to top.
            canvas.drawText(Integer.toString(displayHour), left + timeWidth / 2, top + (int) (rowHeight / 2f - (hourPaint.descent() + hourPaint.ascent()) / 2f), hourPaint);

            left = hourColumnWidth + timeWidth + columnGap;
            for (int index = pp.hitCount; index < pp.hitCount + pp.missCount; index++) {
                final Departure departure = departures.get(index);

                // Wrap to the next line when the column does not fit
                if (left > width - columnWidth) {
                    left = hourColumnWidth + timeWidth + columnGap;
                    top += rowHeight + rowGap;
                }


                // The selection is drawn before the text so the text lands on top of it; the match
                // is by departure identity.
                if (touchedTarget != null
                        && touchedTarget.item == departure) {

                    fillPaint.setColor(selectionBackgroundColor);
                    fillPaint.setStyle(Style.FILL);
                    canvas.drawRoundRect(touchedTarget.bounds, 3 * density, 3 * density, fillPaint);
                }


                // The placeholder centres vertically with hourPaint's metrics, which share
                // textPaint's size; in compact mode it sits near the cell's left edge instead of
                // in the middle.
                if (departure == showAllItem) {
                    int textX = left + columnWidth / 2;
                    if (compact) {
                        textX = left + Math.round(8 * textScale * density) + Math.round(textPaint.measureText("...") / 2f);
                    }
                    textPaint.setColor(defaultTextColor);
                    textPaint.setUnderlineText(false);
                    canvas.drawText("...", textX, top + (int) (rowHeight / 2f - (hourPaint.descent() + hourPaint.ascent()) / 2f), textPaint);
                }
                else {
                    if (haveMultipleGroups
                            && departure.item.isRealTime()) {
                        // The mask keeps the colour but cuts the alpha: an opaque colour's 0xFF
                        // alpha becomes 0x33.
                        fillPaint.setColor(realTimeTextColor & 0x33FFFFFF);
                        fillPaint.setStyle(Style.FILL);
                        highlightRect.set(
                                left + 2 * density,
                                top + 2 * density,
                                left + columnWidth - 2 * density,
                                top + rowHeight - 3 * density
                        );
                        canvas.drawRoundRect(highlightRect, 3 * density, 3 * density, fillPaint);
                    }
                    if (highlightEnabled
                            && departure == nextDeparture) {
                        fillPaint.setStyle(Style.STROKE);
                        // Forces full alpha and then subtracts 0x40 from it, giving an outline in
                        // the text colour at alpha 0xBF.
                        fillPaint.setColor((defaultTextColor | 0xFF000000) - 0x40000000);
                        fillPaint.setStrokeWidth(density * 1);
                        highlightRect.set(
                                left + 2 * density,
                                top + 2 * density,
                                left + columnWidth - 2 * density,
                                top + rowHeight - 3 * density
                        );
                        canvas.drawRoundRect(highlightRect, 3 * density, 3 * density, fillPaint);
                        fillPaint.setStyle(Style.FILL);
                        // Fake bold is set or cleared for every cell because the paint is shared
                        // by all cells.
                        textPaint.setFakeBoldText(true);
                    }
                    else {
                        textPaint.setFakeBoldText(false);
                    }

                    // Priority: the real-time colour when there is a single group, else the
                    // departure's own colour, else the default.
                    int curTextColor = defaultTextColor;
                    if (!haveMultipleGroups
                            && departure.item.isRealTime()) {
                        curTextColor = realTimeTextColor;
                    }
                    else if (departure.color != null) {
                        curTextColor = departure.color;
                    }

                    // Dim departures that are past or allow no pickup
                    if (departure.item.getDepartureTime() < currentTime
                            || departure.item.getPickupType() == PickupType.NO_PICKUP) {
                        // Same trick as the outline: the alpha becomes 0xFF minus 0xA0, so black
                        // 0xFF000000 dims to 0x5F000000.
                        curTextColor = (curTextColor | 0xFF000000) - 0xA0000000;
                    }

                    textPaint.setColor(curTextColor);

                    final boolean isUnusual = departure.item.getLine().isUnusual();

                    // Only the minute is drawn, since the hour is in the row label. Example: 3723
                    // seconds is 62 whole minutes, 62 % 60 is 2, and the two digit characters give
                    // "02".
                    final int minute = (int) (departure.item.getDepartureTime() / 60L) % 60;
                    final String timeText = "" + (char) (0x30 + minute / 10) + (char) (0x30 + minute % 10);
                    final float timeWidth = textPaint.measureText(timeText);
                    // Sum of ascent and descent, usually negative; it centres the minute text and
                    // positions the headsign and icon relative to it.
                    final float maxHeight = textPaint.ascent() + textPaint.descent();
                    final int timeLeft = left + columnWidth / 2;
                    final int timeTop = top + (int) (rowHeight / 2f - maxHeight / 2f);

                    // Centred in the cell by default; compact mode left-aligns at a fixed inset to
                    // leave room for the label width measured in onMeasure, and unusual lines
                    // shift 1 unit left to make room for the dot.
                    int textX = Math.round(timeLeft - timeWidth / 2f);
                    if (compact) {
                        textX = left + Math.round(6 * textScale * density);
                    }
                    else if (isUnusual) {
                        textX -= Math.round(1 * textScale * density);
                    }

                    // Drawn LEFT-aligned at the computed x, then CENTER alignment and no underline
                    // are restored for the next cell; the underline marks wheelchair-accessible
                    // departures.
                    textPaint.setTextAlign(Align.LEFT);
                    textPaint.setUnderlineText(departure.item.isWheelchairAccessible());
                    canvas.drawText(timeText, textX, timeTop, textPaint);
                    textPaint.setTextAlign(Align.CENTER);
                    textPaint.setUnderlineText(false);

                    // iconLeft advances past each extra item, so the headsign, icon and dot sit
                    // side by side.
                    final int timeRight = textX + Math.round(timeWidth);
                    int iconLeft = timeRight;

                    if (departure.headsign != null) {
                        // The headsign is drawn at 80 percent size with its baseline raised by
                        // half of maxHeight, and the text size and alignment are put back
                        // afterwards.
                        final float textSize = textPaint.getTextSize();
                        textPaint.setTextAlign(Align.LEFT);
                        textPaint.setTextSize(textSize * 0.8f);
                        final float headsignWidth = textPaint.measureText(departure.headsign);
                        canvas.drawText(departure.headsign, iconLeft + Math.round(1 * textScale * density), timeTop + (int) (maxHeight / 2f), textPaint);
                        iconLeft += Math.round(headsignWidth) + Math.round(1 * textScale * density);
                        textPaint.setTextAlign(Align.CENTER);
                        textPaint.setTextSize(textSize);
                    }

                    if (departure.icon != null) {
                        final int iconWidth = departure.icon.getIntrinsicWidth();
                        final int iconHeight = departure.icon.getIntrinsicHeight();
                        // Centres the icon vertically on timeTop + maxHeight, which lies above the
                        // baseline when maxHeight is negative.
                        final int iconTop = timeTop + (int) maxHeight - iconHeight / 2;
                        iconLeft += Math.round(2 * textScale * density);
                        departure.icon.setBounds(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight);
                        departure.icon.draw(canvas);
                        iconLeft += iconWidth;
                    }

                    // Unusual route lines are marked with a small dot
                    if (isUnusual) {
                        fillPaint.setColor(curTextColor);
                        // With no headsign or icon the dot sits at the time's upper right;
                        // otherwise it is centred horizontally under them near the row bottom.
                        if (departure.headsign == null
                                && departure.icon == null) {
                            if (compact) {
                                canvas.drawCircle(
                                        3 * textScale * density + timeRight,
                                        top + (int) (7 * textScale * density),
                                        2 * textScale * density,
                                        fillPaint
                                );
                            }
                            else {
                                canvas.drawCircle(
                                        timeRight + 2 * textScale * density,
                                        top + (int) (textScale * 7 * density),
                                        2 * textScale * density,
                                        fillPaint
                                );
                            }
                        }
                        else {
                            canvas.drawCircle(
                                    (iconLeft - timeRight) / 2f + timeRight,
                                    top + rowHeight - (int) (10 * textScale * density),
                                    2 * textScale * density,
                                    fillPaint
                            );
                        }
                    }
                }
                // Moves one column right; whether to wrap to a new line is decided at the top of
                // the next iteration.
                left += columnWidth;
            }
            // Each hour block starts on a fresh line after one gap.
            top += rowHeight + rowGap;
        }
    }

    /**
     * Centres str in the hour column on the row's text baseline and hangs the arrow from the row's
     * bottom edge; save and restore undo the translate so later drawing is not shifted.
     */
    public final void drawPeriodLabel(Canvas canvas, int top, String str) {
        hourPaint.setColor(hourTextColor);
        canvas.drawText(str, (int) (hourColumnWidth * 0.5), top + (int) (rowHeight / 2f - (hourPaint.descent() + hourPaint.ascent()) / 2f), hourPaint);
        fillPaint.setColor(hourTextColor);
        canvas.save();
        canvas.translate((int) (hourColumnWidth * 0.5), top + rowHeight);
        canvas.drawPath(arrowPath, fillPaint);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int targetHeight = 0;


        // Compact mode widens every column to fit the widest headsign and icon among all
        // departures, measured at the same 80 percent size onDraw uses.
        if (compact) {
            int newMaxLabelWidth = 0;
            for (PixelPoint pp : hourRows) {
                for (int index = pp.hitCount; index < pp.hitCount + pp.missCount; index++) {
                    final Departure departure = departures.get(index);

                    int curLabelWidth = 0;
                    if (departure.headsign != null) {
                        final float textSize = textPaint.getTextSize();
                        textPaint.setTextSize(textSize * 0.8f);
                        curLabelWidth = Math.round(textPaint.measureText(departure.headsign));
                        textPaint.setTextSize(textSize);
                    }

                    if (departure.icon != null) {
                        // Icon width, plus a 2-unit gap when a headsign was measured, plus the
                        // headsign width.
                        curLabelWidth = departure.icon.getIntrinsicWidth() + (curLabelWidth > 0 ? (int) (2 * textScale * density) : 0) + curLabelWidth;
                    }

                    if (curLabelWidth > newMaxLabelWidth) {
                        newMaxLabelWidth = curLabelWidth;
                    }
                }
            }
            maxLabelWidth = newMaxLabelWidth;
        }
        else {
            maxLabelWidth = 0;
        }


        // Example at density 1 and textScale 1: 30 px, or 30 plus the widest label in compact
        // mode.
        columnWidth = maxLabelWidth + (int) (textScale * 30 * density);

        int targetWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int targetWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int targetHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int targetHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The preferred width is 200 units scaled like the text; AT_MOST caps it and EXACTLY
        // replaces it.
        int targetWidth = (int) (textScale * 200 * density);
        switch (targetWidthMode) {
            case MeasureSpec.UNSPECIFIED:
                // measured width
                break;
            case MeasureSpec.AT_MOST:
                targetWidth = Math.min(targetWidth, targetWidthSize);
                break;
            case MeasureSpec.EXACTLY:
                targetWidth = targetWidthSize;
                break;
        }

        // Example: width 400, no hour column, timeWidth 33 and columnGap 1 leave 366, so 30 px
        // columns give 12; a result below one is raised to one so a narrow view still places a
        // column.
        final int targetColumnsWidth = targetWidth - hourColumnWidth - timeWidth - columnGap;
        columnCount = (targetColumnsWidth / columnWidth);
        if (columnCount < 1) {
            columnCount = 1;
        }

        // Lay out hour rows vertically and remember where each one starts
        for (PixelPoint pp : hourRows) {
            pp.size = targetHeight;
            // An hour with 13 departures in 12 columns needs ceil(13 / 12) = 2 lines, adding 2 *
            // (31 + 1) = 64 px at density 1.
            final int rows = (int) Math.ceil(pp.missCount / (double) columnCount);
            targetHeight += rows * (rowHeight + rowGap);
        }
        // The gap after the last line is removed; an empty schedule stays at height 0.
        if (targetHeight > 0) {
            targetHeight -= rowGap;
        }

        // The computed height is kept only under UNSPECIFIED; AT_MOST can cut it and EXACTLY
        // replaces it, which may clip the last hours.
        switch (targetHeightMode) {
            case MeasureSpec.UNSPECIFIED:
                // measured height
                break;
            case MeasureSpec.AT_MOST:
                targetHeight = Math.min(targetHeight, targetHeightSize);
                break;
            case MeasureSpec.EXACTLY:
                targetHeight = targetHeightSize;
                break;
        }

        setMeasuredDimension(targetWidth, targetHeight);
    }
}
