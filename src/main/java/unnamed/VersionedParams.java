/*
 * Protobuf-lite style message with an int version (field 1) and a ParamsMessage params (field 2).
 * A registered default instance backs newBuilder, parser and parseFrom. dynamicMethod answers the
 * runtime's requests by kind: field layout, new instances, builders, the default instance and a
 * lazily created shared parser. Bit 0 of bitField0_ records whether params was set.
 */
package unnamed;
import com.google.protobuf.RawMessageInfo;

public final class VersionedParams extends Handle {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;
    
    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder)VersionedParams.DEFAULT_INSTANCE.newBuilderForType();
    }
    
    public static MessageParser parser() {
        return VersionedParams.DEFAULT_INSTANCE.getParserForType();
    }
    
    public static VersionedParams parseFrom(final CodedInput codedInput, final ExtensionRegistry extensionRegistry) {
        return (VersionedParams)Handle.parseFrom(VersionedParams.DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }
    
    /**
     * An unset params reads as ParamsMessage's default instance, never null, so this getter alone
     * cannot tell unset from set-to-default.
     */
    public final ParamsMessage getParams() {
        final ParamsMessage params = this.params_;
        if (params == null) {
            return ParamsMessage.getDefaultInstance();
        }
        return params;
    }
    
    public final int getVersion() {
        return this.version_;
    }
    
    public final void setParams(final ParamsMessage params_) {
        this.params_ = params_;
        this.bitField0_ |= 0x1;
    }
    
    @Override
    public final Object dynamicMethod(final int method) {
        switch (ColorUtils.getMethodKind(method)) {
            default:
                throw null;
            case 6:
                MessageParser parser;
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so at most one parser is created even under concurrent calls.
                if ((parser = VersionedParams.PARSER) == null) {
                    synchronized (VersionedParams.class) {
                        if ((parser = VersionedParams.PARSER) == null) {
                            parser = new DefaultParser();
                            VersionedParams.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 5:
                return VersionedParams.DEFAULT_INSTANCE;
            case 4:
                return new ParamsBuilder(VersionedParams.DEFAULT_INSTANCE);
            case 3:
                return new VersionedParams();
            case 2:
                // The object array names the fields bitField0_, version_ and params_, in that
                // order, for the message info.
                return new RawMessageInfo(VersionedParams.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "version_", "params_" });
            case 0:
                // always reported as initialized
                return (byte) 1;
        }
    }
    
    static {
        // Registering the default instance during class initialisation makes it available before
        // any static method above can run.
        Handle.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE = new VersionedParams());
    }
}
