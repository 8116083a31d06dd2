/*
 * Gson TypeAdapter that reads any JSON value into plain Java values: arrays become ArrayLists,
 * objects become LazyMaps, and strings, numbers, booleans and nulls become scalars through
 * readValue. Writing hands the value to the adapter looked up for its runtime class. objectDepth
 * is only passed on to number reading.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonValueAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(1);
    public final Gson gson;
    public final int objectDepth;

    public JsonValueAdapter(Gson gson, int i) {
        this.gson = gson;
        this.objectDepth = i;
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        // Ordinal 0 opens an array and ordinal 2 opens an object; any other token is a scalar,
        // which is returned straight from readValue with no stack.
        int token = reader.peek();
        int ordinal = ColorUtils.ordinalOf(token);
        Object current;
        if (ordinal != 0) {
            if (ordinal == 2) {
                reader.beginObject();
                current = new LazyMap(true);
            } else {
                current = null;
            }
        } else {
            reader.beginArray();
            current = new ArrayList();
        }
        if (current == null) {
            return readValue(token, reader);
        }
        // nested arrays and objects are read with an explicit stack instead of recursion
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            while (reader.hasNext()) {
                // In an object each member's name is read before its value; in an array the name
                // stays null.
                String name = current instanceof Map ? reader.nextName() : null;
                int childToken = reader.peek();
                int childOrdinal = ColorUtils.ordinalOf(childToken);
                Object child;
                if (childOrdinal != 0) {
                    if (childOrdinal == 2) {
                        reader.beginObject();
                        child = new LazyMap(true);
                    } else {
                        child = null;
                    }
                } else {
                    reader.beginArray();
                    child = new ArrayList();
                }
                // z records whether the child is a container. A container is attached to its
                // parent, the parent is pushed and the loop descends into the child; a scalar is
                // attached and the loop moves on.
                boolean z = child != null;
                if (child == null) {
                    child = readValue(childToken, reader);
                }
                if (current instanceof List) {
                    ((List) current).add(child);
                } else {
                    ((Map) current).put(name, child);
                }
                if (z) {
                    arrayDeque.addLast(current);
                    current = child;
                }
            }
            // A container with no more elements is closed with the matching end call, then its
            // parent is popped. For [1,[2]], the outer list is pushed when [2] opens, [2] closes,
            // the outer list is popped, and once closed it is returned because the stack is empty.
            if (current instanceof List) {
                reader.endArray();
            } else {
                reader.endObject();
            }
            if (arrayDeque.isEmpty()) {
                return current;
            }
            current = arrayDeque.removeLast();
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        TypeAdapter typeAdapter = Strings.adapterFor(this.gson, obj.getClass());
        // When the lookup returns this adapter type again, writing {} keeps the call from going
        // back into this method.
        if (!(typeAdapter instanceof JsonValueAdapter)) {
            typeAdapter.write(writer, obj);
        } else {
            writer.beginObject();
            writer.endObject();
        }
    }

    public final Serializable readValue(int i, JsonTokenReader reader) {
        int ordinal = ColorUtils.ordinalOf(i);
        // Ordinals 5 (string), 6 (number), 7 (boolean) and 8 (null) are read directly; any other
        // token raises an illegal-state error naming the token.
        if (ordinal != 5) {
            if (ordinal != 6) {
                if (ordinal != 7) {
                    if (ordinal == 8) {
                        reader.nextNull();
                        return null;
                    }
                    Logger3.throwIllegalState("Unexpected token: ".concat(Strings.tokenName(i)));
                    return null;
                }
                return reader.nextBoolean();
            }
            return JsonWriter.readNumber(this.objectDepth, reader);
        }
        return reader.nextString();
    }
}
