/*
 * Static holder that, when the class initializes, builds the key registry, the serializer and the
 * key template for the Tink ChaCha20-Poly1305 key type, and calls Registration.register once.
 */
package unnamed;

public abstract class ChaCha20Poly1305Keys {
    public static final ProviderLookup KEY_TEMPLATE;
    public static final KeyTypeRegistry KEY_TYPE_REGISTRY;
    public static final ChaChaKeySerializer SERIALIZER;

    static {
        Logger3 creator = new Logger3((byte) 18);
        KEY_TYPE_REGISTRY = new KeyTypeRegistry(ChaCha20Poly1305KeyProto.class, ChaCha20Poly1305KeyFormatProto.class, creator);
        SERIALIZER = new ChaChaKeySerializer();
        Registration.register();
        KEY_TEMPLATE = new ProviderLookup("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaCha20Poly1305KeyFormatProto.class, KeyMaterialType.SYMMETRIC);
    }
}
