/*
 * Subclass that hands a protobuf lite message to its parent unchanged.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseWrapper extends MessageHolder {
    public ResponseWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
