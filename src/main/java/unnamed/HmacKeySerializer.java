/*
 * Bundles HMAC key handling with unrelated callbacks in one class. serializeKey and parseKey turn
 * a key into its serialized message and back, and toPrimitive and parseParameters do the same for
 * parameters inside a key template. Each pair shares the HmacKey type URL and the hash and
 * output-prefix mappings in HmacProtoMappings, so a field added on one side must be added to its
 * partner. Among the methods shown, only createPrimitive reads kind. then turns a finished task's
 * Bundle into a registration string or an IOException, and the static helpers build messages by
 * appending their arguments to a prefix.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import javax.crypto.spec.SecretKeySpec;

/** HMAC key and parameter serialization, plus several callbacks selected by {@link #kind}. */
public final class HmacKeySerializer implements ComponentCreator, TaskContinuation, ValueConsumer, ResultListener,
    ParamsDecoder, PrimitiveCreator, ParamsEncoder, KeyDecoder, KeyEncoder {

  /**
   * Chooses the primitive built by createPrimitive: 14 selects FipsHmac, and any other value
   * selects the javax.crypto-based HmacMac.
   */
  public final byte kind;

  /**
   * Fixes kind at 8, whatever tag is passed.
   */
  public HmacKeySerializer(ConstructorTag tag) {
    kind = 8;
  }

  public HmacKeySerializer(byte kind) {
    this.kind = kind;
  }

  /**
   * Each throw helper appends its arguments to message in the order written. Here that is first,
   * value, second, so throwIllegalArgument(3, 7, "x", "bad: ") throws "bad: 3x7".
   */
  public static void throwIllegalArgument(int first, int second, Object value, String message) {
    String text = new StringBuilder(message).append(first).append(value).append(second).toString();
    throw new IllegalArgumentException(text);
  }

  public static void throwIllegalStatePair(Object first, Object second, String message) {
    throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
  }

  public static void throwFileNotFound(Object value, String message) {
    // Checked exceptions go through sneakyThrow, which throws them itself. The outer throw is
    // never reached, and the method needs no throws clause.
    throw sneakyThrow(new FileNotFoundException(new StringBuilder(message).append(value).toString()));
  }

  public static void throwIOException(String message) {
    throw sneakyThrow(new IOException(message));
  }

  public static void throwIllegalStateWithParts(String message, Object first, Object second, Object third,
      Object fourth) {
    String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
    throw new IllegalStateException(text);
  }

  public static void throwRuntime(Throwable cause) {
    throw new RuntimeException(cause);
  }

  public static void throwIllegalArgumentPair(Object first, Object second, String message) {
    String text = new StringBuilder(message).append(first).append(second).toString();
    throw new IllegalArgumentException(text);
  }

  public static void throwIllegalArgumentValue(Object value, String message) {
    throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
  }

  public static void throwUnsupported(String message) {
    throw new UnsupportedOperationException(message);
  }

  public static void throwWrapped(Throwable cause) {
    throw new WrappedFailure(cause);
  }

  public static void throwIOExceptionPair(Object first, Object second, String message) throws IOException {
    throw new IOException(new StringBuilder(message).append(first).append(second).toString());
  }

  public static void throwIllegalStateValue(Object value, String message) {
    throw new IllegalStateException(new StringBuilder(message).append(value).toString());
  }

  public static void throwAssertion(Object value, String message) {
    String text = new StringBuilder(message).append(value).toString();
    throw new AssertionError(text);
  }

  public static void failIllegalState(Object value, String message) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(text);
  }

  public static void throwGeneralSecurity(Object value, String message) {
    throw sneakyThrow(new GeneralSecurityException(new StringBuilder(message).append(value).toString()));
  }

  @Override
  public SerializedKey serializeKey(CryptoKey key) {
    // Builds the nested messages bottom-up: the parameters first, then the key message that holds
    // those parameters and a copy of the raw key bytes.
    HmacKeyData hmacKey = (HmacKeyData) key;
    MessageBuilder keyBuilder = HmacKeyMessage.newBuilder();
    HmacSettings parameters = hmacKey.parameters;
    MessageBuilder paramsBuilder = HmacParamsMessage.newBuilder();
    int tagSize = parameters.tagSizeBytes;
    // Every direct write to builder.instance is preceded by copyOnWrite; keep that pairing for any
    // new field.
    paramsBuilder.copyOnWrite();
    ((HmacParamsMessage) paramsBuilder.instance).setTagSize(tagSize);
    HashTypeProto hashType = (HashTypeProto) HmacProtoMappings.hashTypes.toProto(parameters.hashType);
    paramsBuilder.copyOnWrite();
    ((HmacParamsMessage) paramsBuilder.instance).setHash(hashType);
    HmacParamsMessage params = (HmacParamsMessage) paramsBuilder.build();
    keyBuilder.copyOnWrite();
    ((HmacKeyMessage) keyBuilder.instance).setParams(params);
    byte[] keyBytes = ((ByteArrayValue) hmacKey.keyBytes.value).toByteArray();
    ByteSequence keyValue = ByteSequences.copyFrom(keyBytes, 0, keyBytes.length);
    keyBuilder.copyOnWrite();
    ((HmacKeyMessage) keyBuilder.instance).setKeyValue(keyValue);
    ByteSequence hmacKeyProto = ((HmacKeyMessage) keyBuilder.build()).toByteSequence();
    // The variant travels as the output prefix type and the id requirement is passed through
    // unchanged; parseKey reads both back.
    PrefixTypeProto prefixType =
        (PrefixTypeProto) HmacProtoMappings.outputPrefixTypes.toProto(hmacKey.parameters.variant);
    Integer idRequirement = hmacKey.idRequirement;
    return SerializedKey.create(
        "type.googleapis.com/google.crypto.tink.HmacKey",
        hmacKeyProto,
        KeyMaterialKind.SYMMETRIC,
        prefixType,
        idRequirement);
  }

  @Override
  public KeyParams parseParameters(ParamsSerialization proto)
      throws GeneralSecurityException {
    TemplateProto serialization = (TemplateProto) proto.keyTemplate;
    // Rejects templates for other key types before their value is parsed.
    if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
      TypeChecks.failUnexpected(serialization.getTypeUrl(),
          "Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
      return null;
    }
    HmacFormatProto hmacKeyFormatProto = null;
    try {
      hmacKeyFormatProto = HmacFormatProto.parseFrom(serialization.getValue(), ExtensionRegistryHolder.empty());
    } catch (InvalidProtoException e) {
      // Malformed bytes surface as GeneralSecurityException with the parse error as cause, so
      // callers handle one checked type.
      throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
    }
    // Only version 0 formats are accepted, and any other number is reported in the message.
    if (hmacKeyFormatProto.getVersion() != 0) {
      throw new GeneralSecurityException(
          "Parsing HmacParameters failed: unknown Version " + hmacKeyFormatProto.getVersion());
    }
    HmacSettingsBuilder builder = HmacSettings.builder();
    builder.keySizeBytes = hmacKeyFormatProto.getKeySize();
    builder.tagSizeBytes = hmacKeyFormatProto.getParams().getTagSize();
    builder.hashType =
        (HashAlgorithm) HmacProtoMappings.hashTypes.fromProto(hmacKeyFormatProto.getParams().getHash());
    // The variant comes from the template's output prefix type, not from the format message.
    builder.variant =
        (HmacVariant) HmacProtoMappings.outputPrefixTypes.fromProto(serialization.getOutputPrefixType());
    return builder.build();
  }

  @Override
  public ParamsSerialization toPrimitive(KeyParams parameters) {
    HmacSettings hmacParameters = (HmacSettings) parameters;
    TemplateProtoBuilder templateBuilder = TemplateProto.newBuilder();
    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
    MessageBuilder formatBuilder = HmacFormatProto.newBuilder();
    MessageBuilder paramsBuilder = HmacParamsMessage.newBuilder();
    int tagSize = hmacParameters.tagSizeBytes;
    paramsBuilder.copyOnWrite();
    ((HmacParamsMessage) paramsBuilder.instance).setTagSize(tagSize);
    HashTypeProto hashType = (HashTypeProto) HmacProtoMappings.hashTypes.toProto(hmacParameters.hashType);
    paramsBuilder.copyOnWrite();
    ((HmacParamsMessage) paramsBuilder.instance).setHash(hashType);
    HmacParamsMessage params = (HmacParamsMessage) paramsBuilder.build();
    formatBuilder.copyOnWrite();
    ((HmacFormatProto) formatBuilder.instance).setParams(params);
    int keySize = hmacParameters.keySizeBytes;
    formatBuilder.copyOnWrite();
    ((HmacFormatProto) formatBuilder.instance).setKeySize(keySize);
    templateBuilder.setValue(((HmacFormatProto) formatBuilder.build()).toByteSequence());
    templateBuilder.setOutputPrefixType(
        (PrefixTypeProto) HmacProtoMappings.outputPrefixTypes.toProto(hmacParameters.variant));
    return ParamsSerialization.create((TemplateProto) templateBuilder.build());
  }

  @Override
  public CryptoKey parseKey(SerializedForm proto) {
    try {
      SerializedKey serialization = (SerializedKey) proto;
      if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
        Logger3.failArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
        return null;
      }
      try {
        HmacKeyMessage hmacKeyProto = HmacKeyMessage.parseFrom(serialization.value, ExtensionRegistryHolder.empty());
        if (hmacKeyProto.getVersion() != 0) {
          throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        HmacSettingsBuilder builder = HmacSettings.builder();
        // Key size is taken from the actual length of the stored key bytes, not from a size field;
        // a 32-byte key value gives keySizeBytes 32.
        builder.keySizeBytes = hmacKeyProto.getKeyValue().size();
        builder.tagSizeBytes = hmacKeyProto.getParams().getTagSize();
        builder.hashType =
            (HashAlgorithm) HmacProtoMappings.hashTypes.fromProto(hmacKeyProto.getParams().getHash());
        builder.variant =
            (HmacVariant) HmacProtoMappings.outputPrefixTypes.fromProto(serialization.outputPrefixType);
        HmacSettings parameters = builder.build();
        HmacKeyDataBuilder keyBuilder = new HmacKeyDataBuilder((byte) 0, false);
        keyBuilder.keyBytes = null;
        keyBuilder.idRequirement = null;
        keyBuilder.parameters = parameters;
        // The raw bytes are copied into a ByteArrayValue and wrapped in a SecretValueHolder before
        // being set on the builder.
        byte[] keyValue = hmacKeyProto.getKeyValue().toByteArray();
        keyBuilder.keyBytes = new SecretValueHolder(ByteArrayValue.copyOf(keyValue), (byte) 20);
        keyBuilder.idRequirement = serialization.idRequirement;
        return keyBuilder.build();
      } catch (InvalidProtoException | IllegalArgumentException e) {
        // Malformed messages and builder rejections by IllegalArgumentException are both reported
        // as one parse failure.
        Assertions2.fail("Parsing HmacKey failed");
        return null;
      }
    } catch (Throwable thrown) {
      // The GeneralSecurityException from the version check, like any other throwable, escapes
      // unchecked through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Checks only the type: a non-ResultPayload argument fails the cast, and a null one fails on
   * getClass.
   */
  @Override
  public void validateKey(Object key) {
    ((ResultPayload) key).getClass();
  }

  @Override
  public Object createPrimitive(CryptoKey key) {
    switch (kind) {
      case 14: {
        HmacKeyData hmacKey = (HmacKeyData) key;
        FipsHmac hmac = new FipsHmac(hmacKey);
        // In this kind the HMAC is returned only when FipsSupport.isCompatible(2) holds; otherwise
        // the failure call runs and hmac is cleared.
        if (!FipsSupport.isCompatible(2)) {
          Assertions2.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
          hmac = null;
        }
        return hmac;
      }
      default: {
        HmacKeyData hmacKey = (HmacKeyData) key;
        // The javax.crypto algorithm name is "HMAC" followed by the hash type's string form.
        String hmacAlgorithm = "HMAC" + hmacKey.parameters.hashType;
        byte[] keyBytes = ((ByteArrayValue) hmacKey.keyBytes.value).toByteArray();
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HMAC");
        HmacPseudoRandom prf = new HmacPseudoRandom(hmacAlgorithm, keySpec);
        HmacSettings parameters = hmacKey.parameters;
        int tagSize = parameters.tagSizeBytes;
        // HmacMac receives the key's output prefix and the tag size. LEGACY keys also get a
        // one-byte suffix copied from the start of HmacMac.SOURCE_BYTES, and other variants get an
        // empty suffix.
        byte[] outputPrefix = hmacKey.outputPrefix.toByteArray();
        byte[] legacySuffix = new byte[0];
        if (parameters.variant.equals(HmacVariant.LEGACY)) {
          legacySuffix = Arrays.copyOf(HmacMac.SOURCE_BYTES, 1);
        }
        return new HmacMac(prf, tagSize, outputPrefix, legacySuffix);
      }
    }
  }

  @Override
  public Object then(TaskState task) {
    try {
      Object result;
      // Reads the task under its lock. An incomplete task fails checkState and a canceled one
      // throws CancellationException. An IOException is rethrown as is, and any other exception is
      // wrapped in TaskExecutionException.
      synchronized (task.lock) {
        InitCallback.checkState("Task is not yet complete", task.complete);
        if (task.canceled) {
          throw new CancellationException("Task is already canceled.");
        }
        if (IOException.class.isInstance(task.exception)) {
          throw IOException.class.cast(task.exception);
        }
        if (task.exception != null) {
          throw new TaskExecutionException(task.exception);
        }
        result = task.result;
      }
      // Response keys are tried in order: registration_id first, then unregistered, and the first
      // non-null string of these two is returned.
      Bundle bundle = (Bundle) result;
      if (bundle != null) {
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
          return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
          return unregistered;
        }
        String error = bundle.getString("error");
        // "RST" becomes INSTANCE_ID_RESET and any other error text becomes the IOException
        // message. A bundle with none of the three keys is logged and reported as
        // SERVICE_NOT_AVAILABLE.
        if (!"RST".equals(error)) {
          if (error != null) {
            throwIOException(error);
            return null;
          }
          Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
          throwIOException("SERVICE_NOT_AVAILABLE");
          return null;
        }
        throwIOException("INSTANCE_ID_RESET");
        return null;
      }
      // A null result bundle also yields SERVICE_NOT_AVAILABLE.
      throwIOException("SERVICE_NOT_AVAILABLE");
      return null;
    } catch (Throwable thrown) {
      // Lets IOException and the other checked failures escape without a throws clause on then.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object create(ComponentLookup container) {
    return FirebaseInstallationsRegistrar.a(container);
  }

  /** Rethrows a checked throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no runtime check happens and the original throwable is thrown.
    // The declared return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
