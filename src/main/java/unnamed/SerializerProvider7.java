/*
 * Returns the same SimpleLinkSerializer.INSTANCE on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7
{
  public final KSerializer serializer()
  {
    final SimpleLinkSerializer serializer = SimpleLinkSerializer.INSTANCE;
    return serializer;
  }
}
