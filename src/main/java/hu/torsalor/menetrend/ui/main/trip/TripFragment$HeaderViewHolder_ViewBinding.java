/*
 * Binds TripFragment.HeaderViewHolder to its inflated header layout. The constructor looks up each
 * view by id, casts it to the widget type the holder expects and stores it in the holder's field.
 * It then puts a click listener on the agency info view. Only that listener is undone by unbind;
 * the holder keeps its view references.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

public class TripFragment$HeaderViewHolder_ViewBinding
        implements Unbinder {

    public final View agencyInfoView;

    /**
     * Each description string names the field, and for agency_info also the click method, in the
     * error reported when the id is missing or the view has another type.
     */
    public TripFragment$HeaderViewHolder_ViewBinding(TripFragment.HeaderViewHolder holder, View view) {
        holder.tripTime = Utils.castView(Utils.requireView(view, R.id.trip_time, "field \'tripTime\'"), R.id.trip_time, "field \'tripTime\'", TextView.class);
        holder.tripDescription = Utils.castView(Utils.requireView(view, R.id.trip_description, "field \'tripDescription\'"), R.id.trip_description, "field \'tripDescription\'", TextView.class);
        holder.tripVehicle = Utils.castView(Utils.requireView(view, R.id.trip_vehicle, "field \'tripVehicle\'"), R.id.trip_vehicle, "field \'tripVehicle\'", TextView.class);
        holder.tripFirstDoor = Utils.castView(Utils.requireView(view, R.id.trip_first_door, "field \'tripFirstDoor\'"), R.id.trip_first_door, "field \'tripFirstDoor\'", ImageView.class);
        holder.tripSpecialPricing = Utils.castView(Utils.requireView(view, R.id.trip_special_pricing, "field \'tripSpecialPricing\'"), R.id.trip_special_pricing, "field \'tripSpecialPricing\'", ImageView.class);
        holder.tripReplacement = Utils.castView(Utils.requireView(view, R.id.trip_replacement, "field \'tripReplacement\'"), R.id.trip_replacement, "field \'tripReplacement\'", ImageView.class);
        holder.tripAccessibility = Utils.castView(Utils.requireView(view, R.id.trip_accessibility, "field \'tripAccessibility\'"), R.id.trip_accessibility, "field \'tripAccessibility\'", ImageView.class);
        holder.delayTextView = Utils.castView(Utils.requireView(view, R.id.trip_delay, "field \'delayTextView\'"), R.id.trip_delay, "field \'delayTextView\'", TextView.class);
        View view2 = Utils.requireView(view, R.id.agency_info, "field \'agencyInfoView\' and method \'onAgencyInfoClick\'");
        holder.agencyInfoView = Utils.castView(view2, R.id.agency_info, "field \'agencyInfoView\'", TextView.class);
        // The uncast view is kept in a field so unbind can reach it later. The listener holds the
        // holder and forwards clicks to onAgencyInfoClick.
        this.agencyInfoView = view2;
        this.agencyInfoView.setOnClickListener(new AgencyInfoClickListener(holder));
    }

    @Override
    public void unbind() {
        // There is no guard against a second call; repeating it only clears the listener again.
        this.agencyInfoView.setOnClickListener(null);
    }
}
