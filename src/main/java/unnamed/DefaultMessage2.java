package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class DefaultMessage2 extends GeneratedMessageLite {
    private static final DefaultMessage2 DEFAULT_INSTANCE = new DefaultMessage2();

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object defaultInstance;
        switch (methodToInvoke - 1) {
            case 0:
                defaultInstance = (byte) 1;
                break;
            case 2:
                defaultInstance = new RawMessageInfo(DefaultMessage2.DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            case 3:
                defaultInstance = new DefaultMessage2();
                break;
            case 4:
                defaultInstance = new DefaultInstanceHolder(DefaultMessage2.DEFAULT_INSTANCE);
                break;
            case 5:
                defaultInstance = DefaultMessage2.DEFAULT_INSTANCE;
                break;
            case 1:
            default:
                throw null;
        }
        return defaultInstance;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage2.class, DefaultMessage2.DEFAULT_INSTANCE);
    }
}
