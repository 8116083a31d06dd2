package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;

/** The app's kotlinx JSON reader (unknown keys skipped), built on first use: as a Json and as a JsonCodec. */
public final class JsonHolder {
    public static final Lazy value = Channels.json;
    public static final Lazy lazyJson = LazyKt.lazy(() -> new JsonCodec((Json) value.getValue()));

    private JsonHolder() {
    }
}
