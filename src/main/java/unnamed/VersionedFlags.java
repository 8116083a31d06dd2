/*
 * Pairs a Flags value with a TelemetryRecord header read from a versioned blob. parse accepts
 * versions up to 1: it skips a uint32, reads the length-limited header, then inflates the Flags.
 * It either streams them from the reader or takes them from a byte array read up front. Larger
 * versions are reported through Assertions2 and give null. EMPTY pairs the default flags with the
 * default header.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class VersionedFlags {
    public static final VersionedFlags EMPTY = new VersionedFlags(Flags.DEFAULT, TelemetryRecord.getDefaultInstance());
    public final Flags flags;
    public final TelemetryRecord header;

    public VersionedFlags(Flags flags, TelemetryRecord header) {
        flags.getClass();
        this.flags = flags;
        this.header = header;
    }

    /**
     * z selects streaming inflation from the reader itself; false reads the whole compressed blob
     * into memory first.
     */
    public static VersionedFlags parse(BlobReader blobReader, boolean z) throws IOException {
        int version = blobReader.readUInt32();
        // Example: version 2 reports "Unsupported version: 2. Current version is: 1" and returns
        // null.
        if (version <= 1) {
            // This uint32 is read only to move past it.
            blobReader.readUInt32();
            // The limit keeps header parsing inside its varint length prefix; popLimit then
            // restores the outer limit.
            int limit = blobReader.pushLimit(blobReader.readRawVarint32());
            ExtensionRegistries registries = ExtensionRegistries.instance;
            int runtimeVersion = ProtobufRuntime.version;
            TelemetryRecord header = TelemetryRecord.parseFrom(blobReader, ExtensionRegistries.defaultRegistry);
            blobReader.popLimit(limit);
            ResourceCloser resourceCloser = new ResourceCloser();
            Inflater inflater = (Inflater) resourceCloser.inflater;
            Flags read;
            try {
                if (z) {
                    int blobLimit = blobReader.pushLimit(blobReader.readRawVarint32());
                    int remaining = blobReader.getBytesUntilLimit();
                    // The buffer is the bytes left under the limit, capped at 4096, and 4096 when
                    // the remaining count is negative. Example: 1000 remaining gives 1000; 10000
                    // gives 4096.
                    int bufferSize = remaining < 0 ? 4096 : Math.min(remaining, 4096);
                    try {
                        read = Flags.parseFrom(BlobReader.newInstance(new InflaterInputStream(new InflaterFeedStream(resourceCloser, blobReader), inflater, bufferSize), 4096));
                    } finally {
                        // The inflater is reset even when parsing fails.
                        inflater.reset();
                    }
                    // Every compressed byte inside the blob's length must be used up; any left
                    // over raise FlagsParseException.
                    if (blobReader.getBytesUntilLimit() != 0) {
                        throw new FlagsParseException("Unexpected bytes remaining after FlagsBlob parsing.");
                    }
                    blobReader.popLimit(blobLimit);
                } else {
                    // The whole blob becomes the inflater's input before parsing starts.
                    inflater.setInput(blobReader.readByteArray());
                    try {
                        read = Flags.parseFrom(BlobReader.newInstance(new InflaterFeedStream(resourceCloser, (byte) 2), 4096));
                    } finally {
                        inflater.reset();
                    }
                }
            } catch (Throwable th) {
                // On failure the closer is still closed, and any error from closing is added as
                // suppressed to the original, which is rethrown.
                try {
                    resourceCloser.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            // On success the closer is closed before the result is built.
            resourceCloser.close();
            return new VersionedFlags(read, header);
        }
        int length = String.valueOf(version).length();
        Assertions2.reportError(HashUtil.concatWithInt(new StringBuilder(length + 44), "Unsupported version: ", version, ". Current version is: 1"));
        return null;
    }
}
