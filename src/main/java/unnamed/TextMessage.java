/*
 * Protobuf-lite message holding one text string, with a single default instance made and
 * registered in the static block. dispatch answers the runtime's numbered requests by returning
 * the default instance, a fresh message, a builder or the message layout.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class TextMessage extends GeneratedMessageLite {
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text_ = "";

    static {
        TextMessage defaultInstance = new TextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TextMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Shifting by one gives this mapping: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder on the default instance, and 6 the default instance; 2 and any
        // other value end in a NullPointerException from throw null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new TextMessage();
            }
            Object[] fieldInfo = {"", ""};
            TextMessage textMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(textMessage, "", fieldInfo);
        }
        return (byte) 1;
    }
}
