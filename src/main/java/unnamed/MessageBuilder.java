/*
 * Builder for ReportMessage whose setters each call ensureMutable before writing into the wrapped
 * instance. Latency and payload are taken as builders and built at the moment of the call.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends AbstractMessageBuilder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setLatency(LatencyBuilder latencyBuilder) {
        ensureMutable();
        ReportMessage.setLatency((ReportMessage) this.instance, (Latency) latencyBuilder.build());
    }

    public final void setCount(int i) {
        ensureMutable();
        ReportMessage.setCount((ReportMessage) this.instance, i);
    }

    public final void setPayload(PayloadBuilder payloadBuilder) {
        ensureMutable();
        ReportMessage.setPayload((ReportMessage) this.instance, (Payload) payloadBuilder.build());
    }
}
