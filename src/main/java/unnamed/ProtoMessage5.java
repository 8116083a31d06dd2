/*
 * Holds protobuf fields in a FieldSet, writes single values in wire format, and can freeze itself
 * together with its nested messages. writeField emits a tag and then a payload chosen by the
 * FieldType ordinal; groups are bracketed by start and end tags instead. makeImmutable freezes
 * nested GeneratedMessageLite values and wraps the FieldSet maps in unmodifiable views. Equality
 * and hashing delegate to the FieldSet.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage5 {
   public boolean immutable;
   public final FieldSet fields;
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      new ProtoMessage5(0);
   }

   /**
    * Builds an empty FieldSet and freezes it at once, giving an immutable empty instance.
    */
   public ProtoMessage5(int defaultMarker) {
      super();
      FieldSet fieldSet = new FieldSet();
      this.fields = fieldSet;
      this.makeImmutable();
      this.makeImmutable();
   }

   /**
    * Leaves the FieldSet mutable; clone starts from an instance built this way.
    */
   public ProtoMessage5() {
      super();
      this.fields = new FieldSet();
   }

   public static void writeField(CodedWriter output, FieldType type, int fieldNumber, Object value) throws IOException {
      if (type != FieldType.GROUP) {
         output.writeTag(fieldNumber, type.wireType);
         JavaType javaType = JavaType.INT;
         switch(type.ordinal()) {
            // Doubles and floats are written as their raw IEEE bit patterns in fixed width, so NaN
            // payloads are kept.
            case 0:
               output.writeFixed64(Double.doubleToRawLongBits((Double)value));
               return;
            case 1:
               output.writeFixed32(Float.floatToRawIntBits((Float)value));
               return;
            // Ordinals 2 and 3 both take a Long and write it with writeInt64.
            case 2:
               output.writeInt64((Long)value);
               return;
            case 3:
               output.writeInt64((Long)value);
               return;
            case 4:
               output.writeInt32((Integer)value);
               return;
            case 5:
               output.writeFixed64((Long)value);
               return;
            case 6:
               output.writeFixed32((Integer)value);
               return;
            case 7:
               output.writeBool(((Boolean)value).booleanValue() ? (byte)1 : (byte)0);
               return;
            // Accepts a ByteString, written as bytes, or else a String; any other type fails the
            // cast with ClassCastException.
            case 8:
               if (value instanceof ByteString) {
                  output.writeBytes((ByteString)value);
               } else {
                  output.writeString((String)value);
               }

               return;
            // The message body is written directly with no length prefix, unlike ordinal 10, which
            // uses writeMessage.
            case 9:
               ((GeneratedMessageLite)((MessageLite)value)).writeTo(output);
               return;
            case 10:
               output.writeMessage((MessageLite)value);
               return;
            // Takes a ByteString or a raw byte array, and the array is written in full.
            case 11:
               if (value instanceof ByteString) {
                  output.writeBytes((ByteString)value);
               } else {
                  byte[] bytes = (byte[])value;
                  output.writeByteArray(bytes, bytes.length);
               }

               return;
            case 12:
               output.writeUInt32((Integer)value);
               return;
            case 13:
               // Accepts an EnumLite, written as its number, or a plain Integer.
               if (value instanceof EnumLite) {
                  output.writeInt32(((EnumLite)value).getNumber());
               } else {
                  output.writeInt32((Integer)value);
               }

               return;
            case 14:
               output.writeFixed32((Integer)value);
               return;
            case 15:
               output.writeFixed64((Long)value);
               return;
            case 16:
               // ZigZag encoding
               int intValue = (Integer)value;
               // Addition binds tighter than XOR, so this is (2n) XOR (n >> 31): -1 gives -2 ^ -1
               // = 1 and 3 gives 6 ^ 0 = 6, so small magnitudes stay small.
               output.writeUInt32(intValue + intValue ^ intValue >> 31);
               return;
            case 17:
               // ZigZag encoding
               long longValue = (Long)value;
               // Same mapping on 64 bits: -2 gives -4 ^ -1 = 3.
               output.writeInt64(longValue + longValue ^ longValue >> 63);
               return;
            default:
               return;
         }
      } else {
         // Wire type 3 opens the group and wire type 4 closes it, both under the same field
         // number, with the unprefixed message body between them.
         MessageLite message = (MessageLite)value;
         output.writeTag(fieldNumber, 3);
         ((GeneratedMessageLite)message).writeTo(output);
         output.writeTag(fieldNumber, 4);
      }

   }

   public final void makeImmutable() {
      // The flag turns later calls into no-ops, so nested messages are frozen only once.
      if (!this.immutable) {
         FieldSet fieldSet = this.fields;
         int size = fieldSet.size;

         // First pass over the indexed entries 0 to size-1: each nested message is frozen by its
         // schema before its own makeImmutable runs.
         for(int index = 0; index < size; ++index) {
            Object value = fieldSet.getEntry(index).value;
            if (value instanceof GeneratedMessageLite) {
               GeneratedMessageLite message = (GeneratedMessageLite)value;
               Protobuf.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
               message.makeImmutable();
            }
         }

         // Second pass applies the same freezing to each value reached through entrySet.
         Iterator iterator = fieldSet.entrySet().iterator();

         while(true) {
            if (!iterator.hasNext()) {
               if (!fieldSet.isImmutable) {
                  if (fieldSet.size > 0) {
                     FieldDescriptor descriptor = (FieldDescriptor)fieldSet.getEntry(0).key;
                     throw null;
                  }

                  iterator = fieldSet.entrySet().iterator();
                  if (iterator.hasNext()) {
                     ((Map.Entry)iterator.next()).getKey();
                     io.sentry.c2.g();
                     return;
                  }
               }

               // Both maps are replaced by unmodifiable views, or by the shared EMPTY_MAP when
               // empty, and isImmutable stops this from running again.
               if (!fieldSet.isImmutable) {
                  Object frozen;
                  if (fieldSet.entries.isEmpty()) {
                     frozen = Collections.EMPTY_MAP;
                  } else {
                     frozen = Collections.unmodifiableMap(fieldSet.entries);
                  }

                  fieldSet.entries = (Map)frozen;
                  if (fieldSet.largeMap.isEmpty()) {
                     frozen = Collections.EMPTY_MAP;
                  } else {
                     frozen = Collections.unmodifiableMap(fieldSet.largeMap);
                  }

                  fieldSet.largeMap = (Map)frozen;
                  fieldSet.isImmutable = true;
               }

               this.immutable = true;
               return;
            }

            Object value = ((Map.Entry)iterator.next()).getValue();
            if (value instanceof GeneratedMessageLite) {
               GeneratedMessageLite message = (GeneratedMessageLite)value;
               Protobuf.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
               message.makeImmutable();
            }
         }
      }
   }

   @Override
   public final Object clone() {
      ProtoMessage5 copy = new ProtoMessage5();
      FieldSet fieldSet = this.fields;
      if (fieldSet.size > 0) {
         FieldDescriptor descriptor = (FieldDescriptor)fieldSet.getEntry(0).key;
         throw null;
      }

      Iterator iterator = fieldSet.entrySet().iterator();
      if (!iterator.hasNext()) {
         return copy;
      }

      Map.Entry entry = (Map.Entry)iterator.next();
      if (entry.getKey() == null) {
         entry.getValue();
         throw null;
      }

      io.sentry.c2.g();
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Identity is checked first; otherwise only another ProtoMessage5 with an equal FieldSet is
      // equal, which matches hashCode.
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof ProtoMessage5)) {
            return false;
         }

         FieldSet fieldSet = this.fields;
         other = ((ProtoMessage5)other).fields;
         result = fieldSet.equals(other);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.fields.hashCode();
   }
}
