/*
 * A Gson TypeAdapterFactory whose create rejects every type by throwing AssertionError.
 */
package unnamed;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class UnsupportedFactory implements TypeAdapterFactory {
    private UnsupportedFactory() {
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }

    /**
     * The int argument is ignored; it only gives code outside the class a way to construct an
     * instance.
     */
    public UnsupportedFactory(int i) {
        this();
    }
}
