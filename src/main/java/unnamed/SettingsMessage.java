/*
 * A protobuf-lite message holding a bit field and a boolean. A shared default instance is
 * registered when the class loads, and dynamicMethod returns it, a new instance, a builder or
 * schema info on request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitFields;
    private boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is decremented first, so requests 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4
        // and 5. Any other request, including 2, throws NullPointerException.
        switch (method -= 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objectInfoFields = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
