/*
 * Lite protobuf message with two presence-tracked int fields and a one-of slot holding a request,
 * event or response payload; static setters fill instances, and handleMethod answers the runtime's
 * requests for the schema, new instances, builders and the default instance.
 */
package unnamed;
import com.google.protobuf.RawMessageInfo;

public final class ProtoRequestLite extends LiteMessageBase {

    private static final ProtoRequestLite defaultInstance;

    private int zzh;

    private int zzg;

    private Object zzf;

    private int zze = 0;
    private int zzd;

    /**
     * Stores one less than the given number and sets presence bit 1, so passing 1 stores 0.
     */
    public static void setSequenceNumber(ProtoRequestLite builder, int sequenceNumber) {
        builder.zzg = sequenceNumber - 1;
        builder.zzd |= 1;
    }

    public static ForwardingWrapper2 newBuilder() {
        return (ForwardingWrapper2) defaultInstance.createBuilder();
    }

    public static void setReferenceId(ProtoRequestLite builder, ReferenceId value) {
        builder.zzh = value.number;
        builder.zzd |= 2;
    }

    /**
     * zze records which payload zzf holds: 2 request, 3 event, 4 response, 0 none; setting one
     * payload replaces any other.
     */
    public static void setRequestPayload(ProtoRequestLite builder, RequestPayload value) {
        builder.zzf = value;
        builder.zze = 2;
    }

    public static void setResponse(ProtoRequestLite builder, ResponsePayload value) {
        builder.zzf = value;
        builder.zze = 4;
    }

    public static void setEvent(ProtoRequestLite builder, EventPayload value) {
        builder.zzf = value;
        builder.zze = 3;
    }

    @Override // unnamed.LiteMessageBase
    public final Object handleMethod(int i) {
        // After subtracting one, 0 returns the byte 1, 2 the RawMessageInfo schema, 3 a new
        // instance, 4 a builder and 5 the default instance; any other value throws a
        // NullPointerException from throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {

            return new RawMessageInfo(defaultInstance,
"",new Object[]{"", "", "", "", EnumVerifiers.SEQUENCE_VERIFIER, RequestPayload.class, EventPayload.class, ResponsePayload.class, "", EnumVerifiers.REFERENCE_VERIFIER});
        }
        if (i2 == 3) {
            return new ProtoRequestLite();
        }
        if (i2 == 4) {
            return new ForwardingWrapper2(defaultInstance);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        throw null;
    }

    static {
        ProtoRequestLite protoRequestLite = new ProtoRequestLite();
        defaultInstance = protoRequestLite;
        LiteMessageBase.registerDefaultInstance(ProtoRequestLite.class, protoRequestLite);
    }

    public final ResponsePayload getResponse() {
        if (this.zze == 4) {
            return (ResponsePayload) this.zzf;
        }
        return ResponsePayload.defaultInstance();
    }
}
