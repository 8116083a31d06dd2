/*
 * Holds one trip detail row over one of three bindings, each supplying the root view. hasTripTags
 * reports whether a trip carries any of four known attribute codes. bindInfo fills a text view
 * from one attribute, showing its name and value and adding a link icon and click handler when the
 * attribute has an external link.
 */
package unnamed;

import transit.common.model.SimpleCustomField;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TripInfoHolder extends BaseViewHolder {
    public final RouteDetailFragment parent;
    /**
     * Holds whichever binding the constructor received, so its type depends on the constructor
     * used.
     */
    public final Object binding;

    /**
     * Only this constructor attaches a click listener, placed on the binding's tertiary view.
     */
    public TripInfoHolder(RouteDetailFragment fragment, ResourceHolder resourceHolder) {
        super((RelativeLayout) resourceHolder.primary);
        this.parent = fragment;
        this.binding = resourceHolder;
        ((RelativeLayout) resourceHolder.tertiary).setOnClickListener(new ActionClickListener(this, (byte) 12));
    }

    public TripInfoHolder(RouteDetailFragment fragment, ConsentSource consentSource) {
        super((RelativeLayout) consentSource.root);
        this.parent = fragment;
        this.binding = consentSource;
    }

    public TripInfoHolder(RouteDetailFragment fragment, PlaceMenuHelper placeMenuHelper) {
        super((LinearLayout) placeMenuHelper.host);
        this.parent = fragment;
        this.binding = placeMenuHelper;
    }

    /**
     * True when any of the four keys is present, so an empty span list gives false. Spans with a
     * null key are skipped. Every span must be a SimpleCustomField (a trip attribute) or the cast throws. A repeated key
     * overwrites the earlier match, which cannot change the result.
     */
    public static boolean hasTripTags(ParagraphLayoutState state) {
        SimpleCustomField shortName = null;
        SimpleCustomField route = null;
        SimpleCustomField serviceDescription = null;
        SimpleCustomField vehicleNumber = null;
        for(Object item: state.spans) {
            SimpleCustomField attribute = (SimpleCustomField)item;
            String key = attribute.getCode();
            if(key != null) {
                switch(key) {
                case "trip-short-name": {
                    shortName = attribute;
                    break;
                }
                case "bkk-forgalmi-szam": {
                    vehicleNumber = attribute;
                    break;
                }
                case "service-desc": {
                    serviceDescription = attribute;
                    break;
                }
                case "bkk-utvonal": {
                    route = attribute;
                }
                }
            }
        }
        return shortName != null || route != null || serviceDescription != null || vehicleNumber != null;
    }

    /**
     * A null attribute removes the view from layout, and any other attribute makes it visible.
     */
    public void bindInfo(TextView textView, SimpleCustomField attribute) {
        if(attribute != null) {
            textView.setText((attribute.getName() + ": " + attribute.getValue()));
            textView.setVisibility(0);
            if(attribute.getExternalLink() != null) {
                textView.setOnClickListener(new AttributeClickListener(this, attribute, (byte) 2));
                Drawable[] drawables = textView.getCompoundDrawablesRelative();
                // Relative drawables are ordered start, top, end, bottom, so only the end icon is
                // replaced and the other three are kept.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], textView.getContext().getDrawable(R.drawable.ic_trip_info_end), drawables[3]);
                return;
            }
            // Clearing the listener and the end icon keeps a reused view from carrying them over
            // from an attribute that had a link.
            textView.setOnClickListener(null);
            Drawable[] currentDrawables = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(currentDrawables[0], currentDrawables[1], null, currentDrawables[3]);
            return;
        }
        textView.setVisibility(8);
    }
}
