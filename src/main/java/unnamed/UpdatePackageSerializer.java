/*
 * Reads and writes the PackageRequestItem type as a five-element structure: region_id and path as
 * strings, version as an int, then enabled and tester as booleans. The static initializer builds
 * the descriptor, and its element order sets the indices both directions use. deserialize takes
 * elements in whatever order the decoder reports them and records each one it sees in a bitmask.
 * That mask goes to the PackageRequestItem constructor along with the values. serialize writes all
 * five fields in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UpdatePackageSerializer implements PluginSerializer {
    public static final UpdatePackageSerializer INSTANCE = new UpdatePackageSerializer();
    private static final StructDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order 0 to 4.
        return new KSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = UpdatePackageSerializer.descriptor;
        StructDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean z = true;
        boolean z2 = false;
        boolean z3 = false;
        // Bitmask of the elements read: 1 region_id, 2 path, 4 version, 8 enabled, 16 tester; for
        // example, input holding only path and version gives 2|4 = 6.
        int i = 0;
        String str = null;
        String str2 = null;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    i2 = beginStructure.decodeIntElement(descriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    z2 = beginStructure.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor, 4);
                    z3 = decodeBooleanElement;
                    i |= 16;
                } else {
                    // Any index outside 0 to 4 goes to unknownField, and deserialize returns null
                    // if that call returns normally.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        // Called after the loop, so the structure is closed only after every element has been
        // read.
        beginStructure.endStructure(descriptor);
        // Fields that were absent keep null, 0 or false; the mask lets the constructor tell them
        // apart from values that were really sent.
        return new PackageRequestItem(i, str, str2, i2, z2, z3);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PackageRequestItem packageRequestItem = (PackageRequestItem) obj;
        packageRequestItem.getClass();
        StructDescriptor serialDescriptor2 = descriptor;
        StructEncoder beginStructure = encoder.beginStructure(serialDescriptor2);
        beginStructure.encodeStringElement(serialDescriptor2, 0, packageRequestItem.regionId);
        beginStructure.encodeStringElement(serialDescriptor2, 1, packageRequestItem.path);
        // This encoder method takes the index before the value and the descriptor last, unlike the
        // string and boolean calls around it.
        beginStructure.encodeIntElement(2, packageRequestItem.version, serialDescriptor2);
        beginStructure.encodeBooleanElement(serialDescriptor2, 3, packageRequestItem.enabled);
        beginStructure.encodeBooleanElement(serialDescriptor2, 4, packageRequestItem.tester);
        beginStructure.endStructure(serialDescriptor2);
    }

    static {
        // The 5 is the element count; each addElement call below takes the next index, so its
        // order must match the index numbers used in serialize and deserialize.
        GeneratedStructDescriptor d = new GeneratedStructDescriptor("hu.torsalor.menetrend.api.requests.UpdatesRequest.UpdatePackage", INSTANCE, 5);
        d.addElement("region_id", false);
        d.addElement("path", false);
        d.addElement("version", false);
        d.addElement("enabled", false);
        d.addElement("tester", false);
        descriptor = d;
    }
}
