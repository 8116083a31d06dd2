package unnamed;

/**
 * Common hash algorithms.
 *
 */
public final class HashAlgorithm2 {

    /**
     * The SHA256 hashing algorithm.
     */
    public static final HashAlgorithm2 SHA256 = new HashAlgorithm2("SHA256");


    /**
     * The SHA384 hashing algorithm.
     */
    public static final HashAlgorithm2 SHA384 = new HashAlgorithm2("SHA384");


    /**
     * The SHA512 hashing algorithm.
     */
    public static final HashAlgorithm2 SHA512 = new HashAlgorithm2("SHA512");

    /**
     * The name is stored and returned by toString as given, for example "SHA256" with no hyphen.
     */
    public final String algorithm;


    /**
     * Equality is by identity, since equals is not overridden.
     */
    public HashAlgorithm2(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Return the {@link String} representation of the value.
     */
    @Override
    public final String toString() {
        return algorithm;
    }

}
