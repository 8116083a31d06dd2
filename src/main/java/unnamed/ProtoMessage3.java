/*
 * A protobuf-lite message whose runtime behaviour comes from dispatch: the runtime passes an
 * operation number and gets back the initialized flag, schema info, a new instance, a builder or
 * the shared default. The static initializer creates the default instance and registers it once
 * per class.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoMessage3 extends GeneratedMessageLite {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int regionId;
    private int version;

    @Override
    public final Object dispatch(int method) {
        // Subtracting 1 maps the runtime's operation numbers onto these cases; any number without
        // a case throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.VALUE_VERIFIER});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage3 defaultInstance = new ProtoMessage3();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }
}
