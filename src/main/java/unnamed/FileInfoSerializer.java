/*
 * Serializes FileInfo values to and from JSON by handing the work to one of two concrete
 * serializers. Encoding picks GenVersionFileInfo or LegacyFileInfo by runtime class and writes
 * that subtype's JSON element as it is, with no added type field. Decoding reads the whole element
 * and picks GenVersionFileInfo when the object has a "gen_version" key, and LegacyFileInfo
 * otherwise. A non-JSON encoder or decoder, an unsupported subtype or a non-object element is
 * logged and yields no output or null.
 */
package unnamed;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class FileInfoSerializer implements KSerializer {
    public static final FileInfoSerializer INSTANCE = new FileInfoSerializer();
    /**
     * Descriptor named "FileInfo" with no element descriptors; the shape actually written comes
     * from the subtype serializer chosen at run time.
     */
    public static final BuiltDescriptor descriptor = SerialDescriptors.newDescriptor("FileInfo", new SerialDescriptor[0]);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement element;
        FileInfo fileInfo = (FileInfo) obj;
        // Throws NullPointerException on a null value before any type check runs.
        fileInfo.getClass();
        if (encoder instanceof JsonEncoder) {
            if (fileInfo instanceof GenVersionFileInfo) {
                // This cast cannot fail, because the enclosing instanceof check on the encoder
                // guards it.
                JsonEncoder jsonEncoder = (JsonEncoder) encoder;
                Json json = jsonEncoder.getJson();
                json.getClass();
                element = json.encodeToJsonElement((KSerializer) GenVersionFileInfo.Companion.serializer(), fileInfo);
            } else if (!(fileInfo instanceof LegacyFileInfo)) {
                // Any other FileInfo subtype is logged and the encoder receives nothing for this
                // value.
                Logger.error("Unsupported FileInfo type: ".concat(fileInfo.getClass().getName()));
                return;
            } else {
                JsonEncoder jsonEncoder2 = (JsonEncoder) encoder;
                Json json2 = jsonEncoder2.getJson();
                json2.getClass();
                element = json2.encodeToJsonElement((KSerializer) LegacyFileInfo.Companion.serializer(), fileInfo);
            }
            ((JsonEncoder) encoder).encodeJsonElement(element);
            return;
        }
        // Reached only for encoders that are not JSON encoders; nothing is written.
        Logger.error("FileInfo can only be encoded to JSON");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        // A decoder that is not a JSON decoder leaves jsonDecoder null and falls through to the
        // log-and-return-null path.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            JsonElement element = jsonDecoder.decodeJsonElement();
            // Arrays, primitives and JSON null all become null here and are rejected below.
            JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
            if (jsonObject != null) {
                // Only the key's presence matters, not its value: {"gen_version": null} still
                // decodes as GenVersionFileInfo, and any object without the key decodes as
                // LegacyFileInfo.
                if (jsonObject.containsKey("gen_version")) {
                    Json json = jsonDecoder.getJson();
                    json.getClass();
                    return (FileInfo) json.decodeFromJsonElement((KSerializer) GenVersionFileInfo.Companion.serializer(), jsonObject);
                }
                Json json2 = jsonDecoder.getJson();
                json2.getClass();
                return (FileInfo) json2.decodeFromJsonElement((KSerializer) LegacyFileInfo.Companion.serializer(), jsonObject);
            }
            Logger.error("Expected FileInfo to be a JSON object");
            // Callers get null rather than an exception for input that is not an object.
            return null;
        }
        Logger.error("FileInfo can only be decoded from JSON");
        return null;
    }
}
