package unnamed;

import kotlinx.serialization.json.Json;

/** The app's kotlinx JSON reader (JsonHolder.value: unknown keys skipped), for Java callers. */
public final class JsonProvider {
    private JsonProvider() {
    }

    public static Json get() {
        return (Json) JsonHolder.value.getValue();
    }
}
