/*
 * Wraps a GeneratedMessageLite by passing it unchanged to WrapperBase.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WrappedMessage extends WrapperBase {
    public WrappedMessage(GeneratedMessageLite base) {
        super(base);
    }
}
