/*
 * Serializes FeaturesForRegion as seven booleans, whose order comes from a descriptor built once
 * when the class loads. deserialize accepts the elements in any order. It records each index it
 * reads as a bit in a presence mask and passes that mask with the values to the FeaturesForRegion
 * constructor. serialize writes an element only when its value is true or when composite.f returns
 * true for the descriptor. The result is a single shared INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FeaturesForRegionSerializer implements gq2 {
    public static final FeaturesForRegionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FeaturesForRegionSerializer featuresForRegionSerializer = new FeaturesForRegionSerializer();
        INSTANCE = featuresForRegionSerializer;
        // The 7 is the element count. Each l call then adds one element in index order 0 to 6, and
        // deserialize and serialize use those same indices, so reordering names here changes which
        // field each index maps to.
        im5 pluginDescriptor = new im5("hu.torsalor.menetrend.config.entities.data.FeaturesForRegion", featuresForRegionSerializer, 7);
        pluginDescriptor.l("has_day_info", true);
        pluginDescriptor.l("has_wheelchair_data", true);
        pluginDescriptor.l("has_realtime_data", true);
        pluginDescriptor.l("has_bike_rental_data", true);
        pluginDescriptor.l("has_regional_data", true);
        pluginDescriptor.l("has_vehicles", true);
        pluginDescriptor.l("has_favorite_watcher", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        lf0 booleanSerializer = lf0.a;
        // All seven elements use the same boolean serializer lf0.a, in descriptor order.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(pf1 decoder) {
        boolean reading = true;
        boolean hasDayInfo = false;
        boolean hasWheelchairData = false;
        boolean hasRealtimeData = false;
        boolean hasBikeRentalData = false;
        boolean hasRegionalData = false;
        // i is the presence mask, where bit n is set when element n was read. For example, reading
        // only has_realtime_data and has_vehicles gives 4 | 32 = 36.
        int i = 0;
        boolean hasVehicles = false;
        boolean hasFavoriteWatcher = false;
        SerialDescriptor serialDescriptor = descriptor;
        m01 composite = decoder.c(serialDescriptor);
        while (reading) {
            // An index of -1 means there are no more elements, and the loop ends there. A repeated
            // index just overwrites the value and sets the same bit again.
            int index = composite.i(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    hasDayInfo = composite.y(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    hasWheelchairData = composite.y(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    hasRealtimeData = composite.y(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    hasBikeRentalData = composite.y(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    hasRegionalData = composite.y(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    hasVehicles = composite.y(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    hasFavoriteWatcher = composite.y(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is passed to UnknownFieldFailure.k, and no object is returned.
                    UnknownFieldFailure.k(index);
                    return null;
            }
        }
        // The composite is ended only after the loop finishes normally; the unknown-index path
        // returns before reaching this line.
        composite.a(serialDescriptor);
        // Fields that were never read stay false, and their bits stay clear in i.
        return new FeaturesForRegion(i, hasDayInfo, hasWheelchairData, hasRealtimeData, hasBikeRentalData, hasRegionalData, hasVehicles, hasFavoriteWatcher);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(l02 encoder, Object obj) {
        FeaturesForRegion features = (FeaturesForRegion) obj;
        features.getClass();
        boolean hasFavoriteWatcher = features.hasFavoriteWatcher;
        boolean hasVehicles = features.hasVehicles;
        boolean hasRegionalData = features.hasRegionalData;
        boolean hasBikeRentalData = features.hasBikeRentalData;
        boolean hasRealtimeData = features.hasRealtimeData;
        boolean hasWheelchairData = features.hasWheelchairData;
        boolean hasDayInfo = features.hasDayInfo;
        SerialDescriptor serialDescriptor = descriptor;
        n01 composite = encoder.c(serialDescriptor);
        // A false flag is skipped unless f returns true. With f false, an all-false object encodes
        // no elements, and decoding that gives mask 0.
        if (composite.f(serialDescriptor) || hasDayInfo) {
            composite.n(serialDescriptor, 0, hasDayInfo);
        }
        if (composite.f(serialDescriptor) || hasWheelchairData) {
            composite.n(serialDescriptor, 1, hasWheelchairData);
        }
        if (composite.f(serialDescriptor) || hasRealtimeData) {
            composite.n(serialDescriptor, 2, hasRealtimeData);
        }
        if (composite.f(serialDescriptor) || hasBikeRentalData) {
            composite.n(serialDescriptor, 3, hasBikeRentalData);
        }
        if (composite.f(serialDescriptor) || hasRegionalData) {
            composite.n(serialDescriptor, 4, hasRegionalData);
        }
        if (composite.f(serialDescriptor) || hasVehicles) {
            composite.n(serialDescriptor, 5, hasVehicles);
        }
        if (composite.f(serialDescriptor) || hasFavoriteWatcher) {
            composite.n(serialDescriptor, 6, hasFavoriteWatcher);
        }
        composite.a(serialDescriptor);
    }
}
