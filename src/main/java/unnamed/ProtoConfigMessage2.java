/*
 * Protocol-buffer lite message whose shared default instance is registered at class load.
 * dynamicMethod later returns that instance, builds message info from it, and creates fresh
 * instances and builders.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoConfigMessage2 extends GeneratedMessageLite {
    private static final ProtoConfigMessage2 DEFAULT_INSTANCE;

    static {
        ProtoConfigMessage2 defaultInstance = new ProtoConfigMessage2();
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    // field names are resolved reflectively through the message info
    private int zzd;
    private ConfigMessage zzf;
    private int zze;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object[] objects;
        // The code is shifted down by one, so 1 yields the byte 1, and 3 to 6 yield message info,
        // a new instance, a builder on the default, or the default itself. Any other value throws
        // NullPointerException.
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                objects = new Object[]{"", "", ResultHolder2.verifier, ""};
                ProtoConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                yield new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3 -> new ProtoConfigMessage2();
            case 4 -> new ProtoConfigMessage2Builder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> throw null;
        };
    }
}
