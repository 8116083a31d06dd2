/*
 * Builds, once at class load, one shared map-entry schema with string keys and message values
 * whose default is MapValueMessage's default instance.
 */
package unnamed;

public abstract class ProtoSchemaHolder {
  public static final MapEntrySchema SCHEMA;

  static {
    StringFieldType keyType = WireFieldType.STRING;
    MessageFieldType valueType = WireFieldType.MESSAGE;
    MapValueMessage defaultValue = MapValueMessage.getDefaultInstance();
    SCHEMA = new MapEntrySchema(keyType, valueType, defaultValue);
  }
}
