/*
 * Integer width and height, serialized through FileInfoSerializer.
 */
package unnamed;

@SerializableWith(with = FileInfoSerializer.class)
public interface Dimensions {

    SerializerProvider10 Companion = SerializerProvider10.INSTANCE;

    int getWidth();

    int getHeight();
}
