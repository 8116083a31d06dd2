package unnamed;

public final class SerializerProvider10 {
  public static final SerializerProvider10 INSTANCE = new SerializerProvider10();

  public final Serializer serializer() {
    return FileInfoSerializer.instance;
  }
}
