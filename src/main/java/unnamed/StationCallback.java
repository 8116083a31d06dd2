package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * The content of a mobility station's popup on MapFragment2's map (MobilityLayerController
 * .selectStation): given the popup's frame, the station's name and description in the map info
 * window row (the layout of the stop and station info windows, its routes line hidden). kind is
 * the shrinker's lambda number (0) and changes nothing.
 */
public final class StationCallback implements Function1<ViewGroup, View> {
    public final MobilityStation station;
    public final byte kind;

    public StationCallback(MobilityStation station, byte kind) {
        this.station = station;
        this.kind = kind;
    }

    @Override
    public View invoke(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_window_station_card, parent, false);
        ((TextView) view.findViewById(R.id.headline_text)).setText(this.station.getName());
        TextView descriptionView = (TextView) view.findViewById(R.id.station_card_description);
        String description = this.station.getDescription();
        if (description != null && description.length() > 0) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        view.findViewById(R.id.station_card_routes).setVisibility(View.GONE);
        return view;
    }
}
