package unnamed;

public final class SerializerProvider7
{
  public final Serializer serializer()
  {
    // Always the same shared instance; nothing is created per call.
    final SimpleLinkSerializer serializer = SimpleLinkSerializer.INSTANCE;
    return serializer;
  }
}
