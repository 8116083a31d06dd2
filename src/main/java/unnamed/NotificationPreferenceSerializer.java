/*
 * A kotlinx.serialization serializer for NotificationPreference with two elements: region_id as a
 * string and transit_notifications_enabled as a boolean. One shared INSTANCE and one descriptor,
 * built once in the static block, serve both serialize and deserialize. Each of those opens a
 * structure on the descriptor, handles elements 0 and 1 by index, and closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NotificationPreferenceSerializer implements GeneratedSerializer {
    
    public static final NotificationPreferenceSerializer INSTANCE = new NotificationPreferenceSerializer();

    
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two addElement calls. The false argument marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.api.requests.UpdatesRequest.NotificationPreference", INSTANCE, 2);
        serialDescriptor.addElement("region_id", false);
        serialDescriptor.addElement("transit_notifications_enabled", false);
        descriptor = serialDescriptor;
    }

    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = NotificationPreferenceSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean readMore = true;
        // Bit 0 records region_id and bit 1 records the flag. The mask is passed to the
        // constructor, so input that holds only the flag gives a mask of 2 and a null region id.
        int seenFields = 0;
        boolean transitNotificationsEnabled = false;
        String regionId = null;

        while (readMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no more elements remain.
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                regionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                transitNotificationsEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                // Any index other than 0 or 1 goes to SerializerErrors.unknownField. If that call
                // returns, deserialize returns null without calling endStructure.
                SerializerErrors.unknownField(index);
                return null;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new NotificationPreference(regionId, transitNotificationsEnabled, seenFields);
    }

    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        NotificationPreference preference = (NotificationPreference) value;
        SerialDescriptor serialDescriptor = NotificationPreferenceSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in descriptor order, whatever their values.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, preference.regionId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, preference.transitNotificationsEnabled);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
