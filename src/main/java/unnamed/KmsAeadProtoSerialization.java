/*
 * Holds the serialization entries for the Tink KMS AEAD key type and converts between
 * EcdsaSignatureEncoding variants and OutputPrefixType. Static init builds four entries. Two pair
 * a class (LegacyKmsAeadKey or KmsAeadParameters) with a SerializationLambda, and two pair the
 * key's type URL bytes with one. The two converters are inverses over the variants they accept:
 * TINK_PREFIX_3 with TINK, and NO_PREFIX_3 with RAW.
 */
package unnamed;
import unnamed.outlined.HmacKeySerializer;

import java.security.GeneralSecurityException;

public abstract class KmsAeadProtoSerialization {
    public static final ClassProvider aeadKeyParser;
    public static final RoutePair aeadKeyTemplateParser;
    public static final KeyParser kmsKeyParser;
    public static final KeyParserHolder kmsKeyTemplateParser;

    static {
        // One Bytes value is shared by both URL-keyed entries, so they always match the same type
        // URL.
        Bytes typeUrl = BytesUtil.toBytes("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        // Each SerializationLambda gets its own tag byte, 5 through 8, and that tag picks its
        // behavior.
        aeadKeyParser =
                new ClassProvider(
                        LegacyKmsAeadKey.class,
                        new SerializationLambda((byte) 5));
        aeadKeyTemplateParser =
                new RoutePair(
                        typeUrl,
                        new SerializationLambda((byte) 6));
        kmsKeyParser =
                new KeyParser(
                        KmsAeadParameters.class,
                        new SerializationLambda((byte) 7));
        kmsKeyTemplateParser =
                new KeyParserHolder(
                        typeUrl,
                        new SerializationLambda((byte) 8));
    }

    public static OutputPrefixType toOutputPrefixType(
            EcdsaSignatureEncoding variant) {
        if (EcdsaSignatureEncoding.TINK_PREFIX_3 == variant) {
            return OutputPrefixType.TINK;
        }
        if (EcdsaSignatureEncoding.NO_PREFIX_3 == variant) {
            return OutputPrefixType.RAW;
        }
        // Any other variant is rejected through this helper, so the null below is returned only if
        // the helper returns normally.
        HmacKeySerializer.throwGeneralSecurity(variant, "Unable to serialize variant: ");
        return null;
    }

    public static EcdsaSignatureEncoding
    fromOutputPrefixType(OutputPrefixType outputPrefixType)
            throws GeneralSecurityException {
        // Dispatches on the enum's declaration position rather than its proto number. A null
        // argument throws NullPointerException here, and any other position fails with the proto
        // number in the message.
        switch (outputPrefixType.ordinal()) {
            case 1:
                return EcdsaSignatureEncoding.TINK_PREFIX_3;
            case 3:
                return EcdsaSignatureEncoding.NO_PREFIX_3;
            default:
                throw new GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
