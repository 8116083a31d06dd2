/*
 * Concrete WrapperBase over a protobuf-lite message that adds nothing to its parent.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
