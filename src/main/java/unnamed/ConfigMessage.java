/*
 * Protobuf-lite message with a bit field, two strings that start empty and four boolean flags. One
 * default instance is created and registered with GeneratedMessageLite when the class loads, and
 * dynamicMethod answers the runtime's numbered requests using it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private String label;
    private String summary;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private boolean flagFour;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        String str = "";
        this.label = str;
        this.summary = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers start at 1 and are shifted down by one: 1 returns the byte 1, 3 a
        // RawMessageInfo over the default instance, 4 a new instance, 5 a builder and 6 the
        // default instance; 2 and unknown numbers reach throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                String str = "";
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage, str, objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
