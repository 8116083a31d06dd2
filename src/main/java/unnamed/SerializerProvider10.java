/*
 * Singleton that returns the shared FileInfoSerializer instance, typed as KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {
  public static final SerializerProvider10 INSTANCE = new SerializerProvider10();

  public final KSerializer serializer() {
    return FileInfoSerializer.instance;
  }
}
