/*
 * A protocol-buffer lite message that answers the runtime's requests through invokeMethod. The
 * static block creates the default instance and registers it with LiteMessage. invokeMethod then
 * returns that instance, a new instance, a builder, the schema info or a shared, lazily created
 * parser, depending on the request code.
 */
package unnamed;

public final class ProtoMessageData extends LiteMessage {
    private static final ProtoMessageData defaultInstance;
    private static volatile MessageParser parser;
    // Field names are resolved reflectively by the message schema and must stay as they are.
    private int zzb;
    private int zze = 1;
    private ProtoList zzf = ProtoArrayList.EMPTY;

    static {
        // Done in the static initializer, so the default instance exists before any parser or
        // builder asks for it.
        ProtoMessageData instance = new ProtoMessageData();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(ProtoMessageData.class, instance);
    }

    @Override
    public final Object invokeMethod(int method) {
        // Codes are shifted down by one, so method 1 reaches case 0 and yields (byte) 1. Method 2,
        // and any value below 1 or above 7, reaches the default branch, where throw null raises
        // NullPointerException.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // The schema data for MessageInfo, including the TimedLabelMessage class, which is
                // paired with the default instance.
                Object[] objects = new Object[]{"", "", ValueVerifiers.DEFAULT, "", TimedLabelMessage.class};
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3 -> {
                return new ProtoMessageData();
            }
            case 4 -> {
                return new MessageBuilder(defaultInstance);
            }
            case 5 -> {
                return defaultInstance;
            }
            case 6 -> {
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent first calls create at most one parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoMessageData.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultMessageParser(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default -> {
                throw null;
            }
        }
    }
}
