/*
 * Protocol-buffer lite message with three private fields whose runtime hooks are served by
 * dynamicMethod; the shared default instance is registered with the runtime when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoConfigMessage extends GeneratedMessageLite {
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    private int flags;
    private ConfigHeader header;
    private ConfigExtra extra;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Codes are shifted to start at zero. Code 1 returns byte 1, code 3 the message info, code
        // 4 a new instance, code 5 a builder on the default instance and code 6 the default
        // instance. Any other code, such as 2 or 7, reaches throw null and raises a
        // NullPointerException.
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        } else {
            switch (op) {
                case 2: {
                    Object[] infos = {
                            "",
                            "",
                            ""
                    };
                    ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", infos);
                }
                case 3:
                    return new ProtoConfigMessage();
                case 4:
                    return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
