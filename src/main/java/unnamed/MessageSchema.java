/*
 * Operations a schema performs on the messages it describes: creating, merging from another object
 * or from an InputReader with extensions, validating, freezing, sizing, writing, comparing and
 * hashing.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    boolean isInitialized(Object obj);

    MessageLite newInstance();

    int getSerializedSize(MessageLite messageLite);

    void mergeFrom(Object obj, InputReader inputReader, ExtensionRegistry extensionRegistry) throws IOException;

    boolean messageEquals(MessageLite messageLite, MessageLite messageLite2);

    void writeTo(Object obj, CameraHolder cameraHolder);

    int messageHashCode(MessageLite messageLite);
}
