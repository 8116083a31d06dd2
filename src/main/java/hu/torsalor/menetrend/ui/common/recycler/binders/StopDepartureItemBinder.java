/*
 * Turns Departure items into rows of a stop's departure list in a RecyclerView. createViewHolder
 * reads three theme colours once and inflates a row. bindViewHolder fills in the route name, the
 * time, an optional stop line, the headsign, an accessibility icon, the early or late text and the
 * countdown. A PAYLOAD_UPDATE_TIME payload redoes only the countdown and the dimming, measured
 * against referenceTime. The holders read the binder's public fields, so listener must be set
 * before holders are created and referenceTime before rows are bound. Taps on a row open the trip
 * or the timetable through the listener, which the handlers treat as a StopFragment.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import recycler.BinderViewHolder;
import recycler.ItemBinder;

import analytics.Analytics;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.helpers.transit.TransitProviders;
import hu.torsalor.menetrend.ui.main.Destination;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.stops.detail.StopFragment;

import java.util.Date;
import java.util.List;

import formatting.Formatting;

import schedule.Departure;
import schedule.PathSegments;

import on.PickupType;

import spans.RouteNameSpan;

import transit.impl.vegas.model.NativeRouteLine;
import transit.impl.vegas.model.NativeStopTime;
import transit.model.PathInfo;

import listeners.OnDepartureClickListener;

public final class StopDepartureItemBinder extends ItemBinder {

    /**
     * When this payload is present, bindViewHolder refreshes only the countdown and the alpha and
     * leaves all other row content as it was.
     */
    private static final String PAYLOAD_UPDATE_TIME = "PAYLOAD_UPDATE_TIME";

    /**
     * Each ViewHolder copies this at creation, so changing it later does not reach existing
     * holders. When it is null, rows get no click handlers.
     */
    public OnDepartureClickListener listener;
    /**
     * Measured in the same units as Departure.getTime(), which is in seconds, since that value is
     * multiplied by 1000 to build a Date. The countdown and the dimming are both differences from
     * this value.
     */
    public long referenceTime;
    /**
     * When true, each row shows the stop's name, worded as "from" for boardable departures and
     * "to" otherwise.
     */
    public boolean showStopName;

    /**
     * Filled in lazily by createViewHolder. Index 0 is the main colour and 2 is the realtime
     * colour.
     */
    public int[] colors; // main, secondary, realtime

    @Override
    public final boolean isForItem(Object item) {
        return item instanceof Departure;
    }

    @Override
    public final BinderViewHolder createViewHolder(LayoutInflater localInflater, RecyclerView parent) {
        int[] attrs = {
                R.attr.textColorMain,
                R.attr.textColorSecondary,
                R.attr.textColorRealtime
        };
        // The colours are read only once per binder, from the theme of the first parent. Later
        // parents reuse them, and the hard-coded fallbacks apply when an attribute is missing from
        // the theme.
        if (colors == null) {
            TypedArray a = parent.getContext().obtainStyledAttributes(attrs);
            colors = new int[3];
            colors[0] = a.getColor(0, 0xFF999999);
            colors[1] = a.getColor(1, 0xFFCCCCCC);
            colors[2] = a.getColor(2, 0xFF80A0FF);
            a.recycle();
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(localInflater.inflate(R.layout.row_stop_departure, parent, false), listener);
    }

    @Override
    public final void bindViewHolder(BinderViewHolder holder, Object item, List payloads) {
        ViewHolder typedHolder = (ViewHolder) holder;
        Departure departure = (Departure) item;

        // This partial path relies on holder.departure from an earlier full bind; the item passed
        // in now is not stored.
        if (payloads.contains(PAYLOAD_UPDATE_TIME)) {
            typedHolder.updateCountdown();
            typedHolder.updateAlpha();
            return;
        }

        typedHolder.departure = departure;

        // A departure counts as boardable only when it has a headsign and its pickup type is not
        // NO_PICKUP. Both the wording and the colours below depend on this.
        boolean canBoard = departure.getHeadsign() != null && departure.getPickupType() != PickupType.NO_PICKUP;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(departure.getRouteLine().getName());
        // The span covers exactly the name just appended: it starts at the total length minus the
        // name's length. Its last argument is 1 for boardable departures and 0.5 otherwise.
        sb.setSpan(new RouteNameSpan(typedHolder.x.getContext(), departure.getRouteLine().getRoute(), canBoard ? 1f : 0.5f),
                sb.length() - departure.getRouteLine().getName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(" ");
        typedHolder.routeNameView.setText(sb);

        if (departure.isRealtime()) {
            // The 1000L literal keeps the conversion from seconds to milliseconds in long
            // arithmetic.
            typedHolder.timeView.setText(Formatting.formatRealtime(typedHolder.timeView, new Date(departure.getTime() * 1000L)));
        } else {
            typedHolder.timeView.setText(Formatting.formatTime(new Date(departure.getTime() * 1000L)));
        }

        if (showStopName) {
            typedHolder.stopView.setText(typedHolder.x.getContext().getString(canBoard
                    ? R.string.stop_departure_clarification_from_stop
                    : R.string.stop_departure_clarification_to_stop, departure.getStop().getName()));
            typedHolder.stopView.setVisibility(View.VISIBLE);
        } else {
            typedHolder.stopView.setVisibility(View.GONE);
        }

        // Boardable rows use the main colour, with realtime times in the realtime colour. Other
        // rows use the main colour at alpha 96 of 255.
        if (canBoard) {
            typedHolder.headsignView.setText("» " + departure.getHeadsign());
            typedHolder.routeNameView.setTextColor(colors[0]);
            if (departure.isRealtime()) {
                typedHolder.timeView.setTextColor(colors[2]);
            } else {
                typedHolder.timeView.setTextColor(colors[0]);
            }
            typedHolder.headsignView.setTextColor(colors[0]);
        } else {
            typedHolder.headsignView.setText(R.string.stop_departure_no_boarding);
            typedHolder.routeNameView.setTextColor(Color.argb(96, Color.red(colors[0]), Color.green(colors[0]), Color.blue(colors[0])));
            typedHolder.timeView.setTextColor(Color.argb(96, Color.red(colors[0]), Color.green(colors[0]), Color.blue(colors[0])));
            typedHolder.headsignView.setTextColor(Color.argb(96, Color.red(colors[0]), Color.green(colors[0]), Color.blue(colors[0])));
        }

        if (departure.isWheelchairAccessible()) {
            typedHolder.accessibilityView.setVisibility(View.VISIBLE);
            typedHolder.accessibilityView.setImageResource(R.drawable.ic_wheelchair_14dp);
        } else if (departure.isRealtime() && departure.getTripId() != null && departure.getTripId().id.startsWith("DKV")) {
            typedHolder.accessibilityView.setVisibility(View.VISIBLE);
            typedHolder.accessibilityView.setImageResource(R.drawable.ic_stairs_14dp);
        } else {
            typedHolder.accessibilityView.setVisibility(View.GONE);
        }

        // The gap must be at least 35 seconds, and it is rounded to whole minutes. For example, a
        // time of 1000 against a schedule of 880 gives diff 120 and "2" late. A diff of -35 gives
        // round(0.58) = 1 early, so the lowest value shown is 1.
        if (Math.abs(departure.getTime() - departure.getScheduledTime()) >= 35) {
            int diff = (int) (departure.getTime() - departure.getScheduledTime());
            int abs = Math.round(Math.abs(diff) / 60f);
            if (diff > 0) {
                typedHolder.timeDiffView.setText(typedHolder.timeDiffView.getResources().getQuantityString(R.plurals.stop_dep_delay_late, abs, abs));
                typedHolder.timeDiffView.setTextColor(typedHolder.timeDiffView.getResources().getColor(R.color.red_600));
            } else {
                typedHolder.timeDiffView.setText(typedHolder.timeDiffView.getResources().getQuantityString(R.plurals.stop_dep_delay_early, abs, abs));
                typedHolder.timeDiffView.setTextColor(typedHolder.timeDiffView.getResources().getColor(R.color.green_600));
            }
        } else {
            // The text is cleared rather than hidden, so a recycled row does not keep a previous
            // departure's delay.
            typedHolder.timeDiffView.setText("");
        }

        // This copies the colour that the time view received above, so it must stay after those
        // setTextColor calls.
        typedHolder.countdownView.setTextColor(typedHolder.timeView.getTextColors());

        // Runs the same refresh as the payload path, so a full bind and a partial bind end in the
        // same countdown and alpha state.
        typedHolder.updateCountdown();
        typedHolder.updateAlpha();
    }

    /**
     * An inner class, so updateCountdown and updateAlpha read the enclosing binder's current
     * referenceTime.
     */
    public class ViewHolder extends BinderViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.container)
        public View containerView;
        @BindView(R.id.route_name)
        public TextView routeNameView;
        @BindView(R.id.trip_headsign)
        public TextView headsignView;
        @BindView(R.id.departure_stop_name)
        public TextView stopView;
        @BindView(R.id.departure_time)
        public TextView timeView;
        @BindView(R.id.departure_time_diff)
        public TextView timeDiffView;
        @BindView(R.id.trip_accessibility)
        public ImageView accessibilityView;
        @BindView(R.id.departure_countdown)
        public TextView countdownView;

        /**
         * Unit labels are resolved once per holder rather than on every countdown refresh.
         */
        public final String minutesLabel;
        public final String secondsLabel;
        public final OnDepartureClickListener callback;
        /**
         * Set by every full bind and read by both update methods and both click handlers.
         */
        public Departure departure;

        public ViewHolder(View itemView, OnDepartureClickListener callback) {
            super(itemView);
            this.callback = callback;

            ButterKnife.a(itemView, this);

            minutesLabel = itemView.getContext().getString(R.string.stop_dep_countdown_minutes);
            secondsLabel = itemView.getContext().getString(R.string.stop_dep_countdown_seconds);

            // Without a callback the row stays unclickable. That matters because both handlers
            // cast callback to StopFragment.
            if (callback != null) {
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }
        }

        /**
         * Formats seconds until departure as a number over a half-size unit line. For example, 200
         * gives "3" minutes and 150 gives "2½". 110 gives "2", because remainders of 45 to 59
         * round up. 30 gives "30" seconds, and -150 gives Math.round(-2.5) = -2 minutes.
         */
        public final void updateCountdown() {
            int seconds = (int) (departure.getTime() - referenceTime);
            SpannableStringBuilder label = new SpannableStringBuilder();

            String unit = minutesLabel;
            // From three minutes on, the count is rounded to the nearest minute: 200/60 = 3.33
            // becomes 3.
            if (seconds >= 180) { // 3:00 +
                int minutes = Math.round(seconds / 60f);
                label.append(String.valueOf(minutes));
            } else if (seconds >= 60) { // 1:00 - 2:59
                int minutes = seconds / 60;
                seconds %= 60;
                // The remainder is 0 to 59 here. 0 to 14 keeps the whole minutes, 15 to 44 adds a
                // half, and 45 to 59 moves up one minute.
                if (seconds <= 14) { // whole minutes
                    label.append(String.valueOf(minutes));
                } else if (seconds <= 44) { // minutes and a half
                    label.append(String.valueOf(minutes));
                    label.append("½");
                    // Both spans cover only the "½" character, which is drawn at three-quarter
                    // size and raised.
                    label.setSpan(new RelativeSizeSpan(0.75f), label.length() - 1, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    label.setSpan(new SuperscriptSpan(), label.length() - 1, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else { // rounded up to the next minute
                    label.append(String.valueOf(minutes + 1));
                }
            } else if (seconds <= -60) { // a minute or more ago
                int minutes = Math.round(seconds / 60f);
                label.append(String.valueOf(minutes));
            } else if (seconds > -60) {
                label.append(String.valueOf(seconds));
                unit = secondsLabel;
                if (seconds < 0) {
                    label.append(" ");
                }
            }
            label.append("\n");
            label.append(unit);

            // The span starts at the total length minus the unit's length, so only the unit line
            // after the newline is drawn at half size.
            label.setSpan(new RelativeSizeSpan(0.5f), label.length() - unit.length(), label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            countdownView.setText(label);
        }

        public final void updateAlpha() {
            int seconds = (int) (departure.getTime() - referenceTime);
            // Zero counts as not yet departed. Only departures already in the past are dimmed to
            // 0.45.
            float alpha = seconds >= 0 ? 1f : 0.45f;
            containerView.setAlpha(alpha);
        }

        @Override
        public final void onClick(View v) {
            // The cast holds only when the listener given to the binder is a StopFragment.
            StopFragment stopFragment = (StopFragment) callback;
            Departure departure = this.departure;
            Analytics.INSTANCE.logClick("stop_departure");
            // A NativeStopTime gets a trip destination with its native trip and the first segment
            // of its path, cast to TransitLeg. Other departures with a trip id get a trip
            // destination without those, and the rest only show a toast.
            if (departure instanceof NativeStopTime) {
                PathInfo path = TransitProviders.forRegion(stopFragment.region.id).findPath(departure.getPathId());
                MainActivity.navigate(stopFragment.D0(), new Destination.Trip(stopFragment.region.id,
                                departure.getRouteLine().getRoute().getId(), departure.getTripId(),
                                departure.getStop().getId(), ((NativeStopTime) departure).nativeTrip,
                                (PathSegments.TransitLeg) path.getSegments()[0], null),
                        null, false);
            } else if (departure.getTripId() != null) {
                MainActivity.navigate(stopFragment.D0(), new Destination.Trip(stopFragment.region.id,
                                departure.getRouteLine().getRoute().getId(), departure.getTripId(),
                                departure.getStop().getId(), null, null, null),
                        null, false);
            } else {
                Toast.makeText(stopFragment.D0(), stopFragment.J0(R.string.realtime_data_not_touchable), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public final boolean onLongClick(View v) {
            StopFragment stopFragment = (StopFragment) callback;
            Departure departure = this.departure;
            Analytics.INSTANCE.logLongClick("stop_departure");
            // The timetable opens only for NativeRouteLine routes, with the departure time
            // converted to milliseconds. Returning true consumes the long press in either case.
            if (departure.getRouteLine() instanceof NativeRouteLine) {
                MainActivity.navigate(stopFragment.D0(), new Destination.Timetable(stopFragment.region.id,
                                new int[]{departure.getRouteLine().getRoute().getNativeId()}, null,
                                Integer.valueOf(departure.getStop().getNativeId()),
                                Integer.valueOf(departure.getRouteLine().getDirection()),
                                Long.valueOf(departure.getTime() * 1000L), null, 196),
                        null, false);
            } else {
                Toast.makeText(stopFragment.w1(), R.string.error_online_only_action, Toast.LENGTH_LONG).show();
            }
            return true;
        }
    }
}
