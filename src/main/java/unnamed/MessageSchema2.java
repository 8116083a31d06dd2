/*
 * Operations for messages of one schema, applied to untyped objects: creating and merging them,
 * freezing and validating them, comparing and hashing them, and sizing and writing them out.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    ProtoMessage newInstance();

    boolean areEqual(ProtoMessage first, ProtoMessage second);

    void mergeFrom(Object message, InputReader reader, ExtensionLookup extensions) throws IOException;

    int computeHash(ProtoMessage message);

    int serializedSize(ProtoMessage message);

    void writeTo(Object message, OutputWriter writer);
}
