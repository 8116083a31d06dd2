/*
 * Protocol-buffer lite message with three int fields; its shared default instance is registered
 * with GeneratedMessageLite when the class loads, and dynamicMethod hands out that instance, new
 * instances, builders and the message schema.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class DefaultProtoMessage extends GeneratedMessageLite {
    private static final DefaultProtoMessage DEFAULT_INSTANCE = new DefaultProtoMessage();
    private int flagValue_;
    private int sizeValue_;
    private int stateCode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // The request number is reduced by one before matching: request 1 returns byte 1, request
        // 3 the schema, 4 a new empty message, 5 a builder on the default instance and 6 the
        // default itself. Other numbers reach throw null.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 2: {
                Object[] objects = new Object[]{"", "", AdEventFactory.eventType, "", ResultHolder2.resultCode};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3:
                result = new DefaultProtoMessage();
                break;
            case 4:
                result = new MessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }
}
