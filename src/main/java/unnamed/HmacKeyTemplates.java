/*
 * Builds lookup tables once, at class load, that map protocol enum values for output prefix and
 * hash function to HMAC model values. It also builds four converters between HMAC parameters or
 * keys and their serialized form.
 */
package unnamed;

public abstract class HmacKeyTemplates {

    public static final EnumRegistry outputPrefixTypes;
    public static final EnumRegistry hashTypes;
    public static final ClassBoundSerializer parametersSerializer;
    public static final UrlBoundParser parametersParser;
    public static final KeyClassSerializer keySerializer;
    public static final KeyUrlParser keyParser;

    static {
        // Both parsers share this type URL, so serialized data is matched to them by URL, while
        // the serializers are matched by Java class.
        ByteSequence typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.HmacKey");

        EnumRegistryBuilder prefixBuilder = EnumRegistry.builder();
        prefixBuilder.add(PrefixType.RAW, HmacVariant.raw);
        prefixBuilder.add(PrefixType.TINK, HmacVariant.tink);
        prefixBuilder.add(PrefixType.LEGACY, HmacVariant.legacy);
        prefixBuilder.add(PrefixType.CRUNCHY, HmacVariant.crunchy);
        outputPrefixTypes = prefixBuilder.build();

        EnumRegistryBuilder hashBuilder = EnumRegistry.builder();
        hashBuilder.add(HmacHashType.SHA1, HmacHash.sha1);
        hashBuilder.add(HmacHashType.SHA224, HmacHash.sha224);
        hashBuilder.add(HmacHashType.SHA256, HmacHash.sha256);
        hashBuilder.add(HmacHashType.SHA384, HmacHash.sha384);
        hashBuilder.add(HmacHashType.SHA512, HmacHash.sha512);
        hashTypes = hashBuilder.build();

        // Each SerializationLambda case index, 16 through 19, selects a different conversion body;
        // parameters and keys each get one serializer and one parser.
        parametersSerializer =
                new ClassBoundSerializer(HmacParams.class, new SerializationLambda((byte) 16));

        parametersParser =
                new UrlBoundParser(typeUrl, new SerializationLambda((byte) 17));

        keySerializer =
                new KeyClassSerializer(HmacKeyValue.class, new SerializationLambda((byte) 18));

        keyParser =
                new KeyUrlParser(typeUrl, new SerializationLambda((byte) 19));

    }
}
