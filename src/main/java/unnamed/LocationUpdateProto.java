/*
 * A protobuf-lite message with a name, an integer type and a timestamp, plus a bit field recording
 * which of them were set. Static setters write straight into a given message and each sets its own
 * presence bit: 1 for type, 2 for name, 4 for timestamp. dynamicMethod answers the runtime's
 * generic requests for status, layout, new instances, builders and the shared default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class LocationUpdateProto extends GeneratedMessageLite {
    private static final LocationUpdateProto DEFAULT_INSTANCE;
    private int bitField;
    private String name;
    private int type;
    private long timestamp;

    static {
        LocationUpdateProto defaultInstance = new LocationUpdateProto();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with the runtime before any builder or lookup uses it.
        GeneratedMessageLite.registerDefaultInstance(LocationUpdateProto.class, defaultInstance);
    }

    public LocationUpdateProto() {
        this.name = "";
    }

    public static LocationUpdateProtoBuilder newBuilder() {
        return (LocationUpdateProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(LocationUpdateProto message, String name) {
        message.bitField |= 2;
        message.name = name;
    }

    public static void setTimestamp(LocationUpdateProto message, long timestamp) {
        message.bitField |= 4;
        message.timestamp = timestamp;
    }

    public static void setType(LocationUpdateProto message, int number) {
        // Stores the number minus 2, so passing 2 stores 0 and passing 5 stores 3.
        message.type = number - 2;
        message.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifts the request to zero-based: 0 returns 1, 2 the layout, 3 a new message, 4 a
        // builder and 5 the default instance; 1 or any other value reaches the throw.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (method == 3) {
            return new LocationUpdateProto();
        }
        if (method == 4) {
            return new LocationUpdateProtoBuilder(DEFAULT_INSTANCE);
        }
        if (method != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
