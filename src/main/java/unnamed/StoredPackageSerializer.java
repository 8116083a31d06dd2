/*
 * Encodes and decodes a StoredPackage as a six-element structure through kotlinx.serialization,
 * using one shared INSTANCE and one static descriptor. The static block fixes the element names in
 * index order 0 to 5. childSerializers, serialize and deserialize all rely on those same indices,
 * so the four must change together. Serialize writes the fields in index order. Deserialize
 * accepts them in whatever order the decoder reports, records which arrived in a bit mask, and
 * passes that mask to the StoredPackage constructor with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StoredPackageSerializer implements gq2 {
    public static final StoredPackageSerializer INSTANCE = new StoredPackageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 6 matches the six names registered below and the six slots filled in
        // childSerializers.
        im5 pluginGeneratedSerialDescriptor = new im5("hu.torsalor.menetrend.api.local.PackageState", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.l("region_id", true);
        pluginGeneratedSerialDescriptor.l("path", false);
        pluginGeneratedSerialDescriptor.l("enabled", false);
        pluginGeneratedSerialDescriptor.l("last_query", false);
        pluginGeneratedSerialDescriptor.l("last_update", false);
        pluginGeneratedSerialDescriptor.l("installed_version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer installedVersionSerializer = BuiltinSerializersKt.getNullable(StoredFileInfoSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[6];
        // Slots 0 and 1 share one serializer and slots 3 and 4 another, matching the pairs read
        // with the same decoder call in deserialize (n for the two strings, D for the two longs).
        serializers[1] = serializers[0] = y97.a;
        serializers[2] = lf0.a;
        serializers[4] = serializers[3] = u74.a;
        // Only slot 5 is wrapped as nullable, since installedVersion is the one field that may be
        // null and that serialize may leave out.
        serializers[5] = installedVersionSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(l02 encoder, Object obj) {
        StoredPackage value = (StoredPackage) obj;
        SerialDescriptor serialDescriptor = descriptor;
        n01 output = encoder.c(serialDescriptor);
        StoredFileInfo installedVersion = value.installedVersion;
        output.x(serialDescriptor, 0, value.regionId);
        output.x(serialDescriptor, 1, value.path);
        output.n(serialDescriptor, 2, value.enabled);
        output.j(serialDescriptor, 3, value.lastQuery);
        output.j(serialDescriptor, 4, value.lastUpdate);
        // the optional installed version is written only when set or when defaults are encoded
        if (output.f(serialDescriptor) || installedVersion != null) {
            output.A(serialDescriptor, 5, StoredFileInfoSerializer.INSTANCE, installedVersion);
        }
        // The structure opened by c on the encoder is closed with a only after every element has
        // been written.
        output.a(serialDescriptor);
    }

    @Override
    public final Object deserialize(pf1 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        m01 beginStructure = decoder.c(serialDescriptor);
        // Bit i of seenMask is set when element i is decoded; for example, input holding only path
        // and enabled gives 2 | 4 = 6.
        int seenMask = 0;
        boolean enabled = false;
        String regionId = null;
        String path = null;
        long lastQuery = 0L;
        long lastUpdate = 0L;
        // Elements that never arrive keep these starting values, so a missing last_query stays 0
        // and a missing region_id stays null.
        boolean reading = true;
        StoredFileInfo installedVersion = null;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            switch (index) {
                // -1 from i ends the loop; elements may arrive in any order, and a repeated index
                // overwrites the earlier value while its mask bit stays set.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    regionId = beginStructure.n(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    path = beginStructure.n(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    enabled = beginStructure.y(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    lastQuery = beginStructure.D(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    lastUpdate = beginStructure.D(serialDescriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    // The current installedVersion is passed in as the previous value for this
                    // element.
                    installedVersion = (StoredFileInfo) beginStructure.x(serialDescriptor, 5, StoredFileInfoSerializer.INSTANCE, installedVersion);
                    seenMask |= 0x20;
                    continue;
                default:
                    // Any index outside 0 to 5 goes to UnknownFieldFailure.k; if that call
                    // returns, null is returned without closing the structure.
                    UnknownFieldFailure.k(index);
                    return null;
            }
        }
        beginStructure.a(serialDescriptor);
        // seenMask goes first, so the constructor receives which elements were present alongside
        // the decoded values.
        return new StoredPackage(seenMask, regionId, path, enabled, lastQuery, lastUpdate, installedVersion);
    }
}
