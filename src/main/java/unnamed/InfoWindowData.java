package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transit.model.Place;

/**
 * The content of a map info window as MapInfoWindowController.renderInfoWindowBitmap asks for it
 * (invoke(parent) = the view drawn into the window; the map_info_view layout with a title and a
 * snippet, as MultiLambda2 kind 15 builds it):
 * <ul>
 * <li>21 (TransitPathsLayer): first the tapped stop (a Place), second the text shown under its name.</li>
 * <li>7 (MobilityLayerController): first the selected mobility station, second the selected free
 * vehicle (one of them set); the place's name and its description.</li>
 * </ul>
 * Kinds 17 (FixedSizeLayout's placement) and 28 (a recomposer job's completion) are built only by
 * library copies; their bodies are not in the tree and they do nothing.
 */
public final class InfoWindowData implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public InfoWindowData(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parent) {
        switch (kind) {
            case 21: {
                Place stop = (Place) first;
                return infoView((ViewGroup) parent, stop != null ? stop.getName() : null, (CharSequence) second);
            }
            case 7: {
                Place place = first != null ? (Place) first : (Place) second;
                return infoView((ViewGroup) parent, place != null ? place.getName() : null, place != null ? place.getDescription() : null);
            }
            default:
                return Unit.INSTANCE;
        }
    }

    private static View infoView(ViewGroup parent, CharSequence title, CharSequence snippet) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_info_view, parent, false);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView snippetView = (TextView) view.findViewById(R.id.snippet);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(snippet)) {
            snippetView.setText(snippet);
        } else {
            snippetView.setVisibility(View.GONE);
        }
        return view;
    }
}
