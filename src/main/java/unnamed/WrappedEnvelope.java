/*
 * Thin MessageBase subclass that passes a protobuf lite message straight to the parent
 * constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WrappedEnvelope extends MessageBase {
    public WrappedEnvelope(GeneratedMessageLite castedWrapper) {
        super(castedWrapper);
    }
}
