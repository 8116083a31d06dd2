/*
 * Protobuf-lite message holding a radius, a location message and a bit field; its single default
 * instance is built and registered with GeneratedMessageLite when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class SettingsMessage2 extends GeneratedMessageLite {

    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int radius;
    private LocationMessage location;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation code is shifted down by one before matching. Shifted values of 1, below 0
        // or above 5 reach default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", LazyHolder1.mapDefaultEntry, ""};
                SettingsMessage2 settingsMessage2 = DEFAULT_INSTANCE;
                // Message info is built against the shared default instance, as are the builder
                // and default-instance cases below.
                return new RawMessageInfo(settingsMessage2, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
