/*
 * kotlinx.serialization serializer for ExperimentsConfig, a record of eight nullable Boolean flags
 * keyed by banner names. The static block builds one descriptor that marks all eight elements
 * optional. getDescriptor, childSerializers, deserialize and serialize all share that descriptor,
 * so element indices 0 to 7 must line up across the descriptor, the child serializer array, the
 * decode switch and the encode calls. deserialize accepts elements in whatever order the decoder
 * reports them and records each one it sees in a bit mask handed to the ExperimentsConfig
 * constructor. serialize writes the flags back in index order inside a single structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ExperimentsConfigSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor below
     * is built with a reference to it.
     */
    public static final ExperimentsConfigSerializer INSTANCE = new ExperimentsConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the full config class name, and the element count of 8 must match the
        // number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.app.ExperimentsConfig", INSTANCE, 8);
        // Call order fixes the indices, with stop_details_banner as 0 and
        // standard_size_large_banners as 7. The true flag makes each element optional, so the
        // input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("stop_details_banner", true);
        pluginGeneratedSerialDescriptor.addElement("schedules_banner", true);
        pluginGeneratedSerialDescriptor.addElement("schedules_banner_2", true);
        pluginGeneratedSerialDescriptor.addElement("trip_details_banner", true);
        pluginGeneratedSerialDescriptor.addElement("mobility_station_details_banner", true);
        pluginGeneratedSerialDescriptor.addElement("mobility_vehicle_details_banner", true);
        pluginGeneratedSerialDescriptor.addElement("standard_size_main_banners", true);
        pluginGeneratedSerialDescriptor.addElement("standard_size_large_banners", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable Boolean serializer for each element, in descriptor order. The same
        // BooleanSerializer instance is shared by all eight.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer)};
    }

    /**
     * Reads elements until decodeElementIndex returns -1, filling each flag by its index. A flag
     * whose element never arrives stays null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set once element i has been read. For example, input holding only
        // schedules_banner and trip_details_banner gives 2 | 8 = 10, which tells the constructor
        // which fields were present.
        int seenMask = 0;
        boolean running = true;
        Boolean stopDetailsBanner = null;
        Boolean schedulesBanner = null;
        Boolean schedulesBanner2 = null;
        Boolean tripDetailsBanner = null;
        Boolean mobilityStationDetailsBanner = null;
        Boolean mobilityVehicleDetailsBanner = null;
        Boolean standardSizeMainBanners = null;
        Boolean standardSizeLargeBanners = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current value is passed as the previous one. A repeated element is
                    // decoded again and replaces the stored value, and setting its bit a second
                    // time changes nothing.
                    stopDetailsBanner = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, stopDetailsBanner);
                    seenMask |= 1;
                    break;
                case 1:
                    schedulesBanner = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, schedulesBanner);
                    seenMask |= 2;
                    break;
                case 2:
                    schedulesBanner2 = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, schedulesBanner2);
                    seenMask |= 4;
                    break;
                case 3:
                    tripDetailsBanner = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, tripDetailsBanner);
                    seenMask |= 8;
                    break;
                case 4:
                    mobilityStationDetailsBanner = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, mobilityStationDetailsBanner);
                    seenMask |= 16;
                    break;
                case 5:
                    mobilityVehicleDetailsBanner = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, mobilityVehicleDetailsBanner);
                    seenMask |= 32;
                    break;
                case 6:
                    standardSizeMainBanners = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, standardSizeMainBanners);
                    seenMask |= 64;
                    break;
                case 7:
                    standardSizeLargeBanners = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, standardSizeLargeBanners);
                    seenMask |= 128;
                    break;
                // Any index outside 0..7 is reported through SerializationErrors.unknownField. The
                // return null is reached only if that call comes back normally.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop sees -1, so the decoder finishes the object before
        // the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the seen mask first, then the flags in descriptor order. Flags
        // that were never read are passed as null.
        return new ExperimentsConfig(seenMask, stopDetailsBanner, schedulesBanner, schedulesBanner2, tripDetailsBanner, mobilityStationDetailsBanner, mobilityVehicleDetailsBanner, standardSizeMainBanners, standardSizeLargeBanners);
    }

    /**
     * The cast assumes obj is an ExperimentsConfig and throws ClassCastException for any other
     * type.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExperimentsConfig config = (ExperimentsConfig) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Values equal to the default (false) are skipped unless defaults must be encoded
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.stopDetailsBanner, Boolean.FALSE)) {
            // The index passed here must match the element's place in the descriptor: 0 is
            // stop_details_banner.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, config.stopDetailsBanner);
        }
        // Every flag gets the same test. For example, a schedulesBanner of TRUE is written, while
        // FALSE is dropped unless shouldEncodeDefaults returns true.
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.schedulesBanner, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, config.schedulesBanner);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.schedulesBanner2, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, config.schedulesBanner2);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.tripDetailsBanner, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, config.tripDetailsBanner);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.mobilityStationDetailsBanner, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, config.mobilityStationDetailsBanner);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.mobilityVehicleDetailsBanner, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, config.mobilityVehicleDetailsBanner);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.standardSizeMainBanners, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, config.standardSizeMainBanners);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !UtilityHelpers.safeEquals(config.standardSizeLargeBanners, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, config.standardSizeLargeBanners);
        }
        // Closes the structure opened by beginStructure, after all eight element writes.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
