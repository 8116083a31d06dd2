/*
 * Gson TypeAdapterFactory that hands out one fixed adapter when the requested type matches the
 * stored value, or null so Gson moves on to its next factory. Kind 0 matches a raw class exactly,
 * kind 1 matches the class and its subtypes through a TypeHierarchyAdapter, and any other kind
 * compares the whole TypeToken, generics included.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory {
    public final byte kind;
    public final TypeAdapter adapter;
    public final Object value;

    public AdapterFactory(Object obj, TypeAdapter typeAdapter, byte b) {
        this.kind = b;
        this.value = obj;
        this.adapter = typeAdapter;
    }

    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        byte b = this.kind;
        TypeAdapter typeAdapter = this.adapter;
        Object obj = this.value;
        switch (b) {
            case 0:
                // Reference comparison of raw classes: a subclass of the stored class does not
                // match.
                if (typeToken.rawType != (Class) obj) {
                    return null;
                }
                return typeAdapter;
            case 1:
                Class cls = typeToken.rawType;
                if (!((Class) obj).isAssignableFrom(cls)) {
                    return null;
                }
                // The wrapper gets this factory and the concrete requested class, not the stored
                // base class.
                return new TypeHierarchyAdapter(this, cls);
            default:
                if (!typeToken.equals((TypeToken) obj)) {
                    return null;
                }
                return typeAdapter;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        byte b = this.kind;
        TypeAdapter typeAdapter = this.adapter;
        Object obj = this.value;
        switch (b) {
            case 0:
                return "Factory[type=" + ((Class) obj).getName() + ",adapter=" + typeAdapter + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) obj).getName() + ",adapter=" + typeAdapter + "]";
            // Kinds other than 0 and 1 print the default Object form.
            default:
                return super.toString();
        }
    }
}
