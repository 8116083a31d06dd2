package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoDefaultInstance extends GeneratedMessageLite {
    private static final ProtoDefaultInstance DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i) {
        return dispatchMethod(i);
    }

    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoDefaultInstance();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoDefaultInstance defaultInstance = new ProtoDefaultInstance();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultInstance.class, defaultInstance);
    }
}
