/*
 * Supplies Gson adapters for arrays, both plain array classes such as String[] and generic array
 * types such as List<String>[]. The array adapter is built from the adapter Gson resolves for the
 * element type; any other type gets null.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        // A type that is neither a GenericArrayType nor an array Class, such as String.class or a
        // List type, gets null.
        if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        Type componentType;
        if (isGenericArray) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        } else {
            componentType = ((Class) type).getComponentType();
        }
        // For String[] both the element type and its raw class are String, and the resolved
        // element adapter is handed on with them.
        TypeAdapter adapter = gson.getAdapter(new TypeToken<>(componentType));
        return new ArrayTypeAdapter(gson, adapter, InitCallback.getRawType(componentType));
    }
}
