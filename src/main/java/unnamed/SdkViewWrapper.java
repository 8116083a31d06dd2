/*
 * Subclasses MessageBuilder unchanged, handing the protobuf message delegate to its constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SdkViewWrapper extends MessageBuilder {
    public SdkViewWrapper(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
