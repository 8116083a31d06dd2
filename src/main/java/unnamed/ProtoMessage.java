/*
 * A protobuf-lite message with a count, flags, two embedded messages and a payload object. Its
 * default instance is registered in the static block. dynamicMethod answers runtime requests by
 * shifted index: initialization state, raw message info (which includes a verifier and
 * ProtoSettings), a new instance, a builder, or the default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private int count;
    private int flags = 0;
    private EmbeddedMessage firstField;
    private Object payload;
    private EmbeddedMessage secondField;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ResultHolder2.verifier, ProtoSettings.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // This default is reached by an argument of 2 or by any argument outside 1 to 6, and
            // it throws.
            default:
                throw null;
        }
    }
}
