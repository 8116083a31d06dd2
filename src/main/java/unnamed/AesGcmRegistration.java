/*
 * Builds the AES-GCM registration constants once, in the static initializer that runs on first use
 * of the class. It creates a binding from AesGcmKeySpec to AesGcmPrimitive, the key-type lookup, a
 * key creator and a parameter factory, and sets VERSION last.
 */
package unnamed;

public abstract class AesGcmRegistration {

  public static final int VERSION;

  public static final KeyPrimitiveBinding AES_GCM_PRIMITIVE_BINDING;

  public static final ProviderLookup AES_GCM_KEY_TYPE;

  public static final KeyCreator KEY_CREATOR;

  public static final KeyParameterFactory KEY_PARAMETER_FACTORY;

  static {
    Class<AesGcmKeySpec> keyClass = AesGcmKeySpec.class;
    Class<AesGcmPrimitive> primitiveClass = AesGcmPrimitive.class;
    PrimitiveFactoryFunction primitiveFactory = new PrimitiveFactoryFunction((byte) 4);
    AES_GCM_PRIMITIVE_BINDING = new KeyPrimitiveBinding(keyClass, primitiveClass, primitiveFactory);
    // Runs after the binding exists and before the lookup and the factories are built.
    CryptoRegistry.initialize();
    AES_GCM_KEY_TYPE =
        new ProviderLookup("type.googleapis.com/google.crypto.tink.AesGcmKey",
                           AesGcmPrimitive.class,
                           KeyMaterialType.SYMMETRIC);
    KEY_CREATOR = new KeyCreator();
    KEY_PARAMETER_FACTORY = new KeyParameterFactory();
    VERSION = 2;
  }

}
