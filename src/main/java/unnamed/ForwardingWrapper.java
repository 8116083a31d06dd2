/*
 * Passes a protobuf lite message straight to the MessageBuilder constructor and adds nothing else.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(GeneratedMessageLite in) {
        super(in);
    }
}
