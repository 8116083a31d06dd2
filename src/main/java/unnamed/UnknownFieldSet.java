/*
 * Growable list of protocol buffer fields held in parallel tag and value arrays, where each tag
 * packs the field number above three wire-type bits. addField appends to mutable sets,
 * getSerializedSize computes and caches the encoded length, and writeTo emits each field by wire
 * type, recursing into nested sets for groups. EMPTY is a shared immutable instance with no
 * fields.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    public Object[] objects;
    public int[] tags;
    /**
     * -1 means not yet computed; getSerializedSize stores its total here and returns it on later
     * calls.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet newMutableInstance() {
        // Starts with room for eight fields; ensureCapacity grows both arrays together.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // For tag 10, the field number is 1 and the wire type is 2, a length-delimited value.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = (Long) this.objects[index];
                int tagSize = ProtoWriter.varint32Size(fieldNumber << 3);
                size = ProtoWriter.varint64Size(longValue) + tagSize;
            } else if (wireType != 1) {
                if (wireType == 2) {
                    ByteData bytes = (ByteData) this.objects[index];
                    int tagSize = ProtoWriter.varint32Size(fieldNumber << 3);
                    int length = bytes.size();
                    // The length-delimited case hands the length, the tag size and the running
                    // total to IntMath.combine, whose result replaces total directly; hence the
                    // continue.
                    total = IntMath.combine(length, length, tagSize, total);
                    continue;
                } else if (wireType != 3) {
                    if (wireType == 5) {
                        ((Integer) this.objects[index]).getClass();
                        size = ProtoWriter.varint32Size(fieldNumber << 3) + 4;
                    } else {
                        // Any other wire type, such as 4, 6 or 7, fails with an
                        // IllegalStateException wrapping the wire-type error.
                        throw new IllegalStateException(new InvalidWireTypeException());
                    }
                } else {
                    // A group is framed by a start tag and an end tag.
                    int tagSize = ProtoWriter.varint32Size(fieldNumber << 3);
                    // The end tag differs only in its low three bits, so both tags have the same
                    // varint length, and the nested set's own size is added to them.
                    size = tagSize + tagSize + ((UnknownFieldSet) this.objects[index]).getSerializedSize();
                }
            } else {
                ((Long) this.objects[index]).getClass();
                // Wire type 1 is a fixed 8-byte value and wire type 5 a fixed 4-byte one; the
                // casts only check the stored type.
                size = ProtoWriter.varint32Size(fieldNumber << 3) + 8;
            }
            total += size;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void addField(int tag, Object value) {
        // Only mutable sets accept fields; otherwise ImmutableGuard.fail is called and nothing is
        // stored.
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int position = this.count;
            tags[position] = tag;
            this.objects[position] = value;
            this.count = position + 1;
            return;
        }
        ImmutableGuard.fail();
    }

    public final void writeTo(ProtoWriterAdapter adapter) throws ProtoWriteException {
        ProtoWriter output = (ProtoWriter) adapter.output;
        int fieldCount = this.count;
        if (fieldCount != 0) {
            for (int index = 0; index < fieldCount; index++) {
                int tag = this.tags[index];
                Object value = this.objects[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // An unknown wire type goes to ExceptionUtils.rethrow, and the
                                    // method returns without writing the later fields.
                                    ExceptionUtils.rethrow(new InvalidWireTypeException());
                                    return;
                                }
                                output.writeFixed32Field(fieldNumber, (Integer) value);
                            } else {
                                // A group is written as start tag 3, then the nested set's fields
                                // through the same adapter, then end tag 4.
                                output.writeTag(fieldNumber, 3);
                                ((UnknownFieldSet) value).writeTo(adapter);
                                output.writeTag(fieldNumber, 4);
                            }
                        } else {
                            output.writeBytesField(fieldNumber, (ByteData) value);
                        }
                    } else {
                        output.writeFixed64Field(fieldNumber, (Long) value);
                    }
                } else {
                    output.writeUInt64Field(fieldNumber, (Long) value);
                }
            }
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int[] tags = this.tags;
        if (minCapacity > tags.length) {
            int currentCount = this.count;
            // Grows by half: with count 8 and a request for 9, grown is 12 and both arrays become
            // length 12. For EMPTY, count 0 and a request for 1 give grown 0, so the request stays
            // 1 and is raised to the floor of 8.
            int grown = (currentCount / 2) + currentCount;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(tags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the first count entries are compared; array slots beyond count are ignored.
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int fieldCount = this.count;
        if (fieldCount != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int index = 0; index < fieldCount; index++) {
            if (tags[index] != otherTags[index]) {
                return false;
            }
        }
        Object[] objects = this.objects;
        Object[] otherObjects = other.objects;
        int total = this.count;
        for (int index = 0; index < total; index++) {
            if (!objects[index].equals(otherObjects[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldCount = this.count;
        // The seed (count + 527) * 31 equals (17 * 31 + count) * 31. For an empty set, the result
        // is (16337 + 17) * 31 + 17 = 506991.
        int result = (fieldCount + 527) * 31;
        int[] tags = this.tags;
        int objectsHash = 17;
        int tagsHash = 17;
        for (int index = 0; index < fieldCount; index++) {
            tagsHash = (tagsHash * 31) + tags[index];
        }
        int combined = (result + tagsHash) * 31;
        Object[] objects = this.objects;
        int total = this.count;
        for (int index = 0; index < total; index++) {
            objectsHash = (objectsHash * 31) + objects[index].hashCode();
        }
        return combined + objectsHash;
    }
}
