/*
 * Static registration objects for Tink Ed25519 signing: a vq5 manager for private and for public
 * keys, both key types with their type URLs, and na and oa instances.
 */
package unnamed;

public abstract class SignatureRegistration {
    public static final vq5 privateKeyManager = new vq5(nw1.class, wt5.class, new it1((byte) 13));
    public static final vq5 publicKeyManager = new vq5(sw1.class, xt5.class, new it1((byte) 14));

    public static final xx3 privateKeyType;
    public static final yx3 publicKeyType;

    static {
        // Each key type is constructed only after its B() call runs.
        ow1.B();
        privateKeyType = new xx3("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", wt5.class, hm3.ASYMMETRIC_PRIVATE);
        tw1.B();
        publicKeyType = new yx3("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", xt5.class, hm3.ASYMMETRIC_PUBLIC);
    }

    public static final na keyTypeTemplates = new na();
    public static final oa outputPrefixes = new oa();
}
