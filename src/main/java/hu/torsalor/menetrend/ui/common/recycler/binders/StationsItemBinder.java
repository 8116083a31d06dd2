/*
 * Binds Station items of a RecyclerView list to rows that show the station's name, distance and
 * compass direction, plus one line per route listing its departure times. createViewHolder reads
 * theme colors once and hands the binder's three listeners to each ViewHolder. bindViewHolder then
 * pulls the station's load state from the host and fills, reuses or hides the departure rows. Rows
 * and the empty view carry the bound RouteDepartures or Station as their tag, and the listeners
 * read that tag back on click to pick a navigation destination. Both host and callbacks are cast
 * to StationsFragment, so only that fragment can supply them.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders;

import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ff.BinderViewHolder;
import ff.ItemBinder;

import fn.CompassOrientation;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.nearby.StationsFragment;
import hu.torsalor.menetrend.ui.main.stops.common.widget.CompassView;

import java.util.Date;
import java.util.List;

import nf.Formatting;

import nn.Departure;
import nn.Station;

import pj.StationLoadState;

import pn.StopId;

import qn.RouteDepartures;

import transit.impl.vegas.model.NativeRouteLine;
import transit.model.Location;

import vh.BinderCallbacks;

import xh.RouteNameSpan;

public final class StationsItemBinder extends ItemBinder {

    public interface Host {
    }

    public final Host host;
    public final BinderCallbacks callbacks;
    /**
     * Every ViewHolder receives these same two objects, and updateDistanceAndDirection reads
     * compassOffset.x afresh on each call.
     */
    public final Location location;
    public final CompassOrientation compassOffset;
    /**
     * Holds the main, secondary and realtime theme colors at indexes 0 to 2. It stays null until
     * the first createViewHolder call, and the departure-time spans in bindViewHolder rely on it
     * being filled by then.
     */
    public int[] colors;

    public StationsItemBinder(BinderCallbacks stopsManagerCallback, Host host, Location location, CompassOrientation compassOffset) {
        this.callbacks = stopsManagerCallback;
        this.host = host;
        this.location = location;
        this.compassOffset = compassOffset;
    }

    @Override
    public BinderViewHolder createViewHolder(LayoutInflater inflater, RecyclerView parent) {

        // The theme is read only once. Holders created later reuse this array, even when they are
        // created under another parent.
        if (colors == null) {
            TypedArray array = parent.getContext().obtainStyledAttributes(new int[] {
                    R.attr.textColorMain,
                    R.attr.textColorSecondary,
                    R.attr.textColorRealtime
            });
            colors = new int[3];
            // getColor returns the fallback given here when the theme does not define the
            // attribute.
            colors[0] = array.getColor(0, 0xFF999999);
            colors[1] = array.getColor(1, 0xFFCCCCCC);
            colors[2] = array.getColor(2, 0xFF80A0FF);
            array.recycle();
        }

        // stopClickListener fills the zeroDepartureClickListener slot. A click on a holder's empty
        // view therefore runs stopClickListener, which opens the Station that bindViewHolder tags
        // on that view.
        return new ViewHolder(inflater.inflate(R.layout.row_stations, parent, false),
                host, stopClickListener, departureClickListener, departureLongClickListener,
                location, compassOffset);
    }

    @Override
    public boolean isForItem(Object item) {
        return (item instanceof Station);
    }

    @Override
    public void bindViewHolder(BinderViewHolder viewHolder, Object item, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Station station = (Station) item;

        // A loading-state update only refreshes the small progress indicator of the bound station
        if (payloads.contains("PAYLOAD_UPDATE_LOADING")) {
            // This path relies on holder.station from an earlier full bind, because returning here
            // skips the assignment below.
            holder.updateSmallLoadingView();
            return;
        }

        holder.station = station;
        holder.stationNameView.setText(station.getName());
        holder.updateDistanceAndDirection();

        // host must be a StationsFragment, or this cast throws.
        StationLoadState state = ((StationsFragment) holder.host).getStationState(station);

        // A lastRefreshSinceEpochMillis of 0 means the station has never loaded. A first load
        // shows the large indicator, while reloading a station that already has data shows only
        // the small one, so at most one of the two is visible.
        holder.largeLoadingView.setVisibility(state.isLoading && state.lastRefreshSinceEpochMillis == 0 ? View.VISIBLE : View.GONE);
        holder.smallLoadingView.setVisibility(state.isLoading && state.lastRefreshSinceEpochMillis != 0 ? View.VISIBLE : View.GONE);

        holder.emptyTextView.setText(R.string.no_departures_next_hour);

        // Child rows of departuresContainer are reused by position. Row i is inflated and given
        // its listeners only when the container has fewer than i+1 children; on every bind it is
        // refilled.
        for (int i = 0; i < state.routeDepartures.size(); i++) {
            RouteDepartures departures = state.routeDepartures.get(i);

            View row = holder.departuresContainer.getChildAt(i);
            if (row == null) {
                row = LayoutInflater.from(holder.departuresContainer.getContext()).inflate(R.layout.stations_departure_row, holder.departuresContainer, false);
                holder.departuresContainer.addView(row);
                row.setOnClickListener(holder.departureClickListener);
                row.setOnLongClickListener(holder.departureLongClickListener);
            }
            // The tag is reset on each bind, so the shared listeners act on the route this row
            // shows now, not the one it showed before being reused.
            row.setTag(departures);


            TextView header = row.findViewById(R.id.header);
            SpannableStringBuilder headerSb = new SpannableStringBuilder();
            headerSb.append(departures.getRouteLine().getRoute().getName());
            // The RouteNameSpan covers only the route name, because it is set before the space and
            // headsign are appended. For example, route "7" with headsign "Depot" gives "7 » Depot
            // " with the span over "7".
            headerSb.setSpan(new RouteNameSpan(holder.departuresContainer.getContext(), departures.getRouteLine().getRoute()), 0, headerSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerSb.append(" ");
            String direction = departures.getHeadsign();
            // Without a headsign, the header is just the name followed by one space.
            if (direction != null) {
                headerSb.append("» ");
                headerSb.append(direction);
                headerSb.append(" ");
            }
            header.setText(headerSb);

            TextView times = row.findViewById(R.id.times);
            SpannableStringBuilder timesSb = new SpannableStringBuilder();

            for (int j = 0; j < departures.getDepartures().size(); j++) {
                Departure departure = departures.getDepartures().get(j);
                // Departure times come in seconds. The 1000L literal makes the multiplication
                // long, producing the millisecond value that Date expects.
                long time = departure.getTimeSeconds() * 1000L;
                String timeStr = Formatting.formatTime(new Date(time));
                timesSb.append(timeStr);

                // A realtime time takes colors[2] whatever the clock says. Only scheduled times
                // already in the past take colors[1], and future scheduled times keep the view's
                // default color. Each span covers just the time text just appended.
                if (departure.isRealtime()) {
                    timesSb.setSpan(new ForegroundColorSpan(colors[2]), timesSb.length() - timeStr.length(), timesSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (time < System.currentTimeMillis()) {
                    timesSb.setSpan(new ForegroundColorSpan(colors[1]), timesSb.length() - timeStr.length(), timesSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Four spaces follow every time, including the last one.
                timesSb.append("    ");
            }
            times.setText(timesSb);

            // A reused row may have been hidden by an earlier bind that had fewer routes.
            row.setVisibility(View.VISIBLE);
        }
        // Surplus rows are hidden rather than removed, so later binds can reuse them. For example,
        // with 5 children and 3 routes, children 3 and 4 become GONE.
        for (int i = state.routeDepartures.size(); i < holder.departuresContainer.getChildCount(); i++) {
            holder.departuresContainer.getChildAt(i).setVisibility(View.GONE);
        }
        // The empty view appears only after at least one refresh has finished with no routes, so
        // it stays hidden through a first load. Inside it, hadError chooses between the error text
        // and the no-departures text.
        holder.emptyView.setVisibility(state.lastRefreshSinceEpochMillis != 0 && state.routeDepartures.isEmpty() ? View.VISIBLE : View.GONE);
        // stopClickListener reads this tag to learn which station to open.
        holder.emptyView.setTag(station);
        holder.emptyTextView.setVisibility(state.hadError ? View.GONE : View.VISIBLE);
        holder.errorTextView.setVisibility(state.hadError ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds a row's view references along with the Station from the last full bind. Both update
     * methods read that Station, so they can refresh parts of the row without a full bind.
     */
    public static class ViewHolder extends BinderViewHolder {
        public final Host host;
        public final View.OnClickListener departureClickListener;
        public final View.OnLongClickListener departureLongClickListener;
        public final Location location;
        public final CompassOrientation compassOffset;

        @BindView(R.id.container) View container;
        @BindView(R.id.station_name) TextView stationNameView;
        @BindView(R.id.station_distance) TextView stationDistanceView;
        @BindView(R.id.station_direction) CompassView stationDirectionView;
        @BindView(R.id.departures) ViewGroup departuresContainer;
        @BindView(R.id.empty) View emptyView;
        @BindView(R.id.text_empty) TextView emptyTextView;
        @BindView(R.id.text_error) View errorTextView;
        @BindView(R.id.loading) View largeLoadingView;
        @BindView(R.id.loading_small) View smallLoadingView;

        /**
         * Assigned on each full bind in bindViewHolder; the update methods read it, so they should
         * run only after such a bind.
         */
        public Station station;

        public ViewHolder(View itemView, Host host,
                          View.OnClickListener zeroDepartureClickListener,
                          View.OnClickListener departureClickListener,
                          View.OnLongClickListener departureLongClickListener,
                          Location location, CompassOrientation compassOffset) {
            super(itemView);
            this.host = host;
            this.departureClickListener = departureClickListener;
            this.departureLongClickListener = departureLongClickListener;
            this.location = location;
            this.compassOffset = compassOffset;
            ButterKnife.a(itemView, this);
            // This listener is attached once per holder, and the view's tag, reset on every bind,
            // supplies the station it acts on.
            emptyView.setOnClickListener(zeroDepartureClickListener);
        }

        public void updateSmallLoadingView() {
            StationLoadState state = ((StationsFragment) host).getStationState(station);
            // Applies the same rule as bindViewHolder, so a payload update and a full bind agree
            // on the small indicator.
            smallLoadingView.setVisibility(state.isLoading && state.lastRefreshSinceEpochMillis != 0 ? View.VISIBLE : View.GONE);
        }

        public void updateDistanceAndDirection() {
            // Distance and direction are hidden together when this check on location fails. The
            // direction is shown only when compassOffset.x is also a number rather than NaN.
            if (com.bumptech.glide.manager.e_2.q(location)) {
                stationDistanceView.setText(Formatting.formatDistance(com.bumptech.glide.manager.e_2.n(location, station)));
                stationDistanceView.setVisibility(View.VISIBLE);
                if (!Float.isNaN(compassOffset.x)) {
                    // Adds compassOffset.x to the value computed from location and station.
                    stationDirectionView.setAngle(com.bumptech.glide.manager.e_2.l(location, station) + compassOffset.x);
                    stationDirectionView.setVisibility(View.VISIBLE);
                } else {
                    stationDirectionView.setVisibility(View.GONE);
                }
            } else {
                stationDistanceView.setVisibility(View.GONE);
                stationDirectionView.setVisibility(View.GONE);
            }
        }
    }

    public final View.OnClickListener stopClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // When no callbacks were given, the click is ignored.
            if (callbacks == null) {
                return;
            }
            Object tag = v.getTag();
            if (tag instanceof Station) {
                Station station = (Station) tag;
                StationsFragment fragment = (StationsFragment) callbacks;
                // Opens a Stops destination with all of the station's stop ids, whereas a
                // departure click opens only that route's single stop.
                List<StopId> stopIds = station.getStopIds();
                hu.torsalor.menetrend.ui.main.Destination.Stops destination =
                        new hu.torsalor.menetrend.ui.main.Destination.Stops(fragment.args.regionId, stopIds);
                MainActivity.navigate(fragment.D0(), destination, null, false);
            }
        }
    };

    public final View.OnClickListener departureClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (callbacks == null) {
                return;
            }
            Object tag = v.getTag();
            // Only departure rows carry a RouteDepartures tag.
            if (tag instanceof RouteDepartures) {
                RouteDepartures departures = (RouteDepartures) tag;
                StationsFragment fragment = (StationsFragment) callbacks;
                hu.torsalor.menetrend.ui.main.Destination.Stops destination =
                        new hu.torsalor.menetrend.ui.main.Destination.Stops(fragment.args.regionId, departures.getStop().getId());
                MainActivity.navigate(fragment.D0(), destination, null, false);
            }
        }
    };

    public final View.OnLongClickListener departureLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (callbacks == null) {
                return false;
            }
            Object tag = v.getTag();
            if (tag instanceof RouteDepartures) {
                RouteDepartures departures = (RouteDepartures) tag;
                StationsFragment fragment = (StationsFragment) callbacks;
                // Opening the route needs native ids, which only offline route lines have
                if (departures.getRouteLine() instanceof NativeRouteLine) {
                    String regionId = fragment.args.regionId;
                    int routeId = departures.getRouteLine().getRoute().getNativeId();
                    int stopId = departures.getStop().getNativeId();
                    int direction = departures.getRouteLine().getDirection();
                    // 196: mask of the parameters left at their default values
                    hu.torsalor.menetrend.ui.main.Destination.Route destination =
                            new hu.torsalor.menetrend.ui.main.Destination.Route(regionId,
                                    new int[]{routeId}, null, Integer.valueOf(stopId), Integer.valueOf(direction), null,
                                    null, 196);
                    MainActivity.navigate(fragment.D0(), destination, null, false);
                } else {
                    // Route lines that are not native cannot be opened, so a toast is shown
                    // instead.
                    Toast.makeText(fragment.w1(), R.string.error_online_only_action, Toast.LENGTH_LONG).show();
                }
                // Returning true consumes the long click in both branches. Returning false, when
                // there are no callbacks or the tag is not a RouteDepartures, lets the event pass
                // on.
                return true;
            }
            return false;
        }
    };
}
