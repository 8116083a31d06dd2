package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import transit.model.ids.TripIdAndServiceDate;

/**
 * The initializer of TripVehicleFragment's view model factory (MultiActionLambda2 tag 5): builds the vehicle's
 * StopDetailsState from the screen's arguments (feed id, licence plate, vehicle model, the trip it started on).
 * The kind is the shrinker's lambda number (10).
 */
public final class ModelInitializer implements Function1<CreationExtras, StopDetailsState> {
    public final String feedId;
    public final String licensePlate;
    public final String vehicleModel;
    public final TripIdAndServiceDate originalTripId;
    public final byte kind;

    public ModelInitializer(String feedId, String licensePlate, String vehicleModel, TripIdAndServiceDate originalTripId, byte kind) {
        this.feedId = feedId;
        this.licensePlate = licensePlate;
        this.vehicleModel = vehicleModel;
        this.originalTripId = originalTripId;
        this.kind = kind;
    }

    @Override
    public StopDetailsState invoke(CreationExtras extras) {
        return new StopDetailsState(feedId, licensePlate, vehicleModel, originalTripId);
    }
}
