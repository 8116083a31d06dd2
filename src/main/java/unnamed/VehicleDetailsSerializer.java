/*
 * A kotlinx.serialization serializer for a record of nine optional, nullable fields, read into and
 * written from StopDetailsData. The static block builds the single INSTANCE and its descriptor,
 * with element names at fixed indexes 0 to 8. childSerializers, deserialize and serialize must all
 * use the same index-to-serializer mapping, and indexes 2, 4 and 5 take their list serializers
 * from StopDetailsData's lazily built array. Decoding records which indexes were seen in a bit
 * mask passed to the constructor, and encoding skips null fields unless the format asks for
 * defaults.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class VehicleDetailsSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also given to the descriptor as its generated serializer.
     */
    public static final VehicleDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VehicleDetailsSerializer vehicleDetailsSerializer = new VehicleDetailsSerializer();
        INSTANCE = vehicleDetailsSerializer;
        // The descriptor is sized for 9 elements. The addElement calls below fill indexes 0 to 8
        // in call order, so reordering them would shift every index used in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.clover.model.VehicleDetails", vehicleDetailsSerializer, 9);
        // The true flag marks each element optional, so the input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("model_name", true);
        pluginGeneratedSerialDescriptor.addElement("license_plate", true);
        pluginGeneratedSerialDescriptor.addElement("images", true);
        pluginGeneratedSerialDescriptor.addElement("public_remarks", true);
        pluginGeneratedSerialDescriptor.addElement("capacity_cells", true);
        pluginGeneratedSerialDescriptor.addElement("feature_badges", true);
        pluginGeneratedSerialDescriptor.addElement("details", true);
        pluginGeneratedSerialDescriptor.addElement("online", true);
        pluginGeneratedSerialDescriptor.addElement("offline", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indexes 2, 4 and 5 read their serializers from the lazy array at the same positions.
        // Every entry is wrapped as nullable to match the nullable fields.
        Lazy[] lazySerializers = StopDetailsData.$childSerializers;
        return new KSerializer[]{StationListKt.nullable(StringSerializer.INSTANCE), StationListKt.nullable(TimestampSerializer.INSTANCE), StationListKt.nullable((KSerializer) lazySerializers[2].getValue()), StationListKt.nullable(LinkTemplateSerializer.INSTANCE), StationListKt.nullable((KSerializer) lazySerializers[4].getValue()), StationListKt.nullable((KSerializer) lazySerializers[5].getValue()), StationListKt.nullable(SimpleLinkSerializer.INSTANCE), StationListKt.nullable(OnlineVehicleSerializer.INSTANCE), StationListKt.nullable(OfflineVehicleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The structure opened here is closed by endStructure once the loop sees the end marker.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = StopDetailsData.$childSerializers;
        // reading stays 1 until decodeElementIndex returns -1, which kotlinx.serialization uses as
        // CompositeDecoder.DECODE_DONE.
        int reading = 1;
        String modelName = null;
        Timestamp2 licensePlate = null;
        List images = null;
        LinkTemplate publicRemarks = null;
        List capacityCells = null;
        List featureBadges = null;
        SimpleLink details = null;
        OnlineVehicleInfo online = null;
        OfflineVehicleInfo offline = null;
        // Each decoded index sets bit 1 << index: model_name sets 1, images sets 4 and offline
        // sets 256. For example, input holding only model_name and online yields 1 | 128 = 129.
        int seenMask = 0;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // If a key repeats, it is decoded again with the earlier value passed as the
                    // previous value, and the new result replaces it.
                    modelName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, modelName);
                    seenMask |= 1;
                    break;
                case 1:
                    licensePlate = (Timestamp2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TimestampSerializer.INSTANCE, licensePlate);
                    seenMask |= 2;
                    break;
                case 2:
                    images = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), images);
                    seenMask |= 4;
                    break;
                case 3:
                    publicRemarks = (LinkTemplate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LinkTemplateSerializer.INSTANCE, publicRemarks);
                    seenMask |= 8;
                    break;
                case 4:
                    capacityCells = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), capacityCells);
                    seenMask |= 16;
                    break;
                case 5:
                    featureBadges = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), featureBadges);
                    seenMask |= 32;
                    break;
                case 6:
                    details = (SimpleLink) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, SimpleLinkSerializer.INSTANCE, details);
                    seenMask |= 64;
                    break;
                case 7:
                    online = (OnlineVehicleInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, OnlineVehicleSerializer.INSTANCE, online);
                    seenMask |= 128;
                    break;
                case 8:
                    offline = (OfflineVehicleInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, OfflineVehicleSerializer.INSTANCE, offline);
                    seenMask |= 256;
                    break;
                // Any index outside 0 to 8 is handed to ErrorUtil.unknownField, and this method
                // then returns null.
                default:
                    ErrorUtil.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seenMask goes to the constructor ahead of the nine values, which follow in descriptor
        // order.
        return new StopDetailsData(seenMask, modelName, licensePlate, images, publicRemarks, capacityCells, featureBadges, details, online, offline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a StopDetailsData; anything else throws ClassCastException.
        StopDetailsData stopDetailsData = (StopDetailsData) obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String modelName = stopDetailsData.modelName;
        SerialDescriptor serialDescriptor = descriptor;
        Lazy[] lazySerializers = StopDetailsData.$childSerializers;
        // Each field is written when the format asks to encode defaults for that index or when the
        // value is non-null. Otherwise a null field is omitted, which deserialize accepts because
        // every element is optional.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || modelName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, modelName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || stopDetailsData.licensePlate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TimestampSerializer.INSTANCE, stopDetailsData.licensePlate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || stopDetailsData.images != null) {
            // Each index uses the same serializer as in childSerializers and deserialize, so
            // output written here reads back through deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), stopDetailsData.images);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || stopDetailsData.publicRemarks != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LinkTemplateSerializer.INSTANCE, stopDetailsData.publicRemarks);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || stopDetailsData.capacityCells != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), stopDetailsData.capacityCells);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || stopDetailsData.featureBadges != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), stopDetailsData.featureBadges);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || stopDetailsData.details != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, SimpleLinkSerializer.INSTANCE, stopDetailsData.details);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || stopDetailsData.online != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, OnlineVehicleSerializer.INSTANCE, stopDetailsData.online);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || stopDetailsData.offline != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, OfflineVehicleSerializer.INSTANCE, stopDetailsData.offline);
        }
        // Closes the structure opened by beginStructure; no element may be written after this
        // call.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
