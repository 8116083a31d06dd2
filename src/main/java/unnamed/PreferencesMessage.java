/*
 * Protobuf-lite message with three int fields. Its single default instance is created and
 * registered with GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's
 * numbered requests with an initialization byte, the raw message info, a new empty message, a
 * DefaultMessageFactory over the default instance, or the default instance itself.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class PreferencesMessage extends GeneratedMessageLite {
    private static final PreferencesMessage DEFAULT_INSTANCE;
    private int maxWalkDistance_;
    private int sortOrder_;
    private int travelMode_;

    static {
        PreferencesMessage defaultInstance = new PreferencesMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreferencesMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one, so requests 1, 3, 4, 5 and 6 are handled; e.g.
        // request 4 lands on case 3 and returns a new empty message. Request 2 and anything
        // outside that set reach the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ProtoDefaults.VERIFIER, "", AdEventFactory.VERIFIER};
                PreferencesMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new PreferencesMessage();
            case 4:
                return new DefaultMessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
