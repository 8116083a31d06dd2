/*
 * Converts between key variants and output prefix types, and builds four static serializer and
 * parser entries. Two entries tie the parameter or key classes to a ParserFactory, and two tie the
 * AES-GCM-SIV type URL to one; the factories differ only by their kind byte.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverter {
    public static final ClassProvider parametersSerializer;
    public static final RoutePair parametersParser;
    public static final KeySerializerEntry keySerializer;
    public static final KeyParserHolder keyParser;

    static {
        // The type URL is converted to bytes once and shared by both URL-based entries.
        TypeUrlBytes typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        parametersSerializer = new ClassProvider(KeyParams.class, new ParserFactory((byte) 10));
        parametersParser = new RoutePair(typeUrl, new ParserFactory((byte) 11));
        keySerializer = new KeySerializerEntry(CmacKeyParams.class, new ParserFactory((byte) 12));
        keyParser = new KeyParserHolder(typeUrl, new ParserFactory((byte) 13));
    }

    /**
     * TINK_PREFIX gives TINK, CRUNCHY_PREFIX gives CRUNCHY and NO_PREFIX gives RAW; any other
     * variant goes to throwForValue with the variant added to the message.
     */
    public static PrefixType toOutputPrefixType(KeyVariant variant) {
        if (KeyVariant.TINK_PREFIX != variant) {
            if (KeyVariant.CRUNCHY_PREFIX != variant) {
                if (KeyVariant.NO_PREFIX == variant) {
                    return PrefixType.RAW;
                }
                HmacKeySerializer.throwForValue(variant, "Unable to serialize variant: ");
                return null;
            }
            return PrefixType.CRUNCHY;
        }
        return PrefixType.TINK;
    }

    /**
     * Works on the enum ordinal, so reordering PrefixType changes the result: 1 gives TINK_PREFIX,
     * 2 and 4 both give CRUNCHY_PREFIX, 3 gives NO_PREFIX, and any other ordinal, 0 included,
     * throws with the constant's number in the message.
     */
    public static KeyVariant fromOutputPrefixType(PrefixType outputPrefixType) throws GeneralSecurityException {
        int iOrdinal = outputPrefixType.ordinal();
        if (iOrdinal == 1) {
            return KeyVariant.TINK_PREFIX;
        }
        if (iOrdinal != 2) {
            if (iOrdinal == 3) {
                return KeyVariant.NO_PREFIX;
            }
            if (iOrdinal != 4) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
            }
        }
        return KeyVariant.CRUNCHY_PREFIX;
    }
}
