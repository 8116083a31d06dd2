/*
 * Holds one shared default built from the STRING and MESSAGE field types and FieldValue's default
 * instance.
 */
package unnamed;

public abstract class ProtoFieldTypes {
    public static final ProtoFieldDefault stringMessageDefault = new ProtoFieldDefault(FieldType.STRING, FieldType.MESSAGE, FieldValue.getDefaultInstance());
}
