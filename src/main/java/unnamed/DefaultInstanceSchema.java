/*
 * Schema for messages whose content is held only in their unknown-field set. equals, hashCode and
 * the object merge work on that set alone. getSerializedSize sums a fixed tag layout per entry and
 * caches the total. newInstance builds from the stored default instance. isInitialized, writeTo
 * and the byte-array merge always throw the exception from ListAppenders.unsupported.
 */
package unnamed;

public final class DefaultInstanceSchema implements ProtoSchema {
    /**
     * Prototype from which newInstance builds messages; the schemaSource constructor argument is
     * not kept.
     */
    public final MessageType messageDefaultInstance;

    public DefaultInstanceSchema(SchemaSource schemaSource, MessageType messageDefaultInstance) {
        this.messageDefaultInstance = messageDefaultInstance;
    }

    @Override
    public GeneratedProtoMessage newInstance() {
        MessageType messageType = this.messageDefaultInstance;
        if (messageType instanceof GeneratedProtoMessage) {
            return ((GeneratedProtoMessage) messageType).newDefaultInstance();
        }
        ProtoMessageBuilder builderForType = (ProtoMessageBuilder) ((GeneratedProtoMessage) messageType).dynamicMethod(5);
        // An uninitialized builder instance is returned as is; otherwise it is made immutable
        // through its registered schema and marked immutable before being returned.
        if (!builderForType.instance.isInitialized()) {
            return builderForType.instance;
        }
        GeneratedProtoMessage message = builderForType.instance;
        message.getClass();
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return builderForType.instance;
    }

    @Override
    public boolean isInitialized(Object obj) {
        throw ListAppenders.unsupported(obj);
    }

    @Override
    public void makeImmutable(Object obj) {
        UnknownFieldData unknownFields = ((GeneratedProtoMessage) obj).unknownFields;
        // The unknown fields are frozen before the throw, so they stay immutable even when the
        // caller catches the exception.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        throw ListAppenders.unsupported(obj);
    }

    @Override
    public boolean equals(GeneratedProtoMessage message, GeneratedProtoMessage other) {
        // Only unknown fields are compared, matching hashCode below, so equal sets give equal
        // hashes.
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public void writeTo(Object obj, TypefaceHolder typefaceHolder) {
        throw ListAppenders.unsupported(obj);
    }

    @Override
    public int hashCode(GeneratedProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public void mergeFrom(Object obj, Object other) {
        SchemaHelpers.mergeUnknownFields(obj, other);
    }

    @Override
    public void mergeFrom(Object obj, byte[] bArr, int i, int i2, OffsetCursor offsetCursor) {
        GeneratedProtoMessage message = (GeneratedProtoMessage) obj;
        // The shared EMPTY set is replaced by a fresh instance on this message before the call
        // throws.
        if (message.unknownFields == UnknownFieldData.EMPTY) {
            message.unknownFields = UnknownFieldData.newInstance();
        }
        throw ListAppenders.unsupported(obj);
    }

    @Override
    public int getSerializedSize(MessageType messageType) {
        UnknownFieldData unknownFields = ((GeneratedProtoMessage) messageType).unknownFields;
        int cachedSize = unknownFields.memoizedSize;
        // -1 marks that no size is cached; the computed total is stored so later calls return it
        // directly.
        if (cachedSize == -1) {
            int size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                // Shifting right by 3 drops the tag's wire-type bits and leaves the field number;
                // tag 26 gives field 3.
                int fieldNumber = unknownFields.tags[index] >>> 3;
                ProtoBytes value = (ProtoBytes) unknownFields.values[index];
                // Each entry is written with the tags 8, 16 and 24 around its field number and value
                int groupTagSize = CodedSizes.varintSize(8);
                int typeIdTagSize = CodedSizes.varintSize(16);
                int typeIdSize = CodedSizes.varintSize(fieldNumber) + typeIdTagSize;
                int valueTagSize = CodedSizes.varintSize(24);
                int valueSize = value.size();
                // The group tag counts twice, for start and end, then the type-id tag with the
                // field number as a varint, then the value with its tag and length via
                // sizeWithLength; tags 8, 16 and 24 each take one byte.
                size += groupTagSize + groupTagSize + typeIdSize + HashCombiner.sizeWithLength(valueSize, valueSize, valueTagSize);
            }
            unknownFields.memoizedSize = size;
            return size;
        }
        return cachedSize;
    }
}
