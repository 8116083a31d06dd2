/*
 * A protobuf-lite message with a timestamp, a label and a bit field, read through getters and
 * backed by a shared default instance. The static block registers that default instance with the
 * runtime. dynamicMethod answers the runtime's requests by index: initialization state, message
 * info, a new instance, a builder, the default instance, or a parser created on first use.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class LabelMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
    private int bitField;
    private long timestamp;
    private String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
    }


    
    public final String getLabel() {
        return this.label;
    }

    
    public final long getTimestamp() {
        return this.timestamp;
    }

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one, so an argument of 1 lands on case 0. An argument of
        // 2, or any value below 1 or above 7, reaches the default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LabelMessage();
            case 4:
                return new LabelMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked creation. The volatile read skips the lock once a parser
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (LabelMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                throw null;
        }
    }
}
