/*
 * Protobuf-lite message with a config, a payload and a label, whose shared default instance is
 * registered with GeneratedMessageLite in the static block and answers every operation request in
 * handleOperation.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadMessage extends GeneratedMessageLite {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private int bitField;
    private PayloadConfig config;
    private PayloadData payload;
    private String label = "";

    static {
        PayloadMessage defaultInstance = new PayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage.class, defaultInstance);
    }

    @Override
    public final Object handleOperation(int arg) {
        // Offset by one: arg 1 returns byte 1, 3 a MessageInfo over the default instance, 4 a new
        // empty message, 5 a MessageBuilder seeded with the default instance, and 6 the default
        // instance itself; any other arg throws.
        switch (arg - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PayloadMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
