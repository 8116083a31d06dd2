/*
 * Gson factory that serves a DateAdapter in DateKind.DEFAULT style for java.util.Date and returns
 * null for every other type, so Gson goes on to other factories.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Date;

public class DefaultDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        // Exact class match, so Date subclasses get no adapter here.
        return typeToken.rawType == Date.class ? new DateAdapter(DateKind.DEFAULT) : null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
