package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Shared state of the push actions (SuspendTask case 10): the JSON reader of push payloads and the
 * notification ids.
 */
public final class Channels {
    /** Payload JSON reader; fields the app does not know are skipped. */
    public static final Lazy json = LazyKt.lazy(() -> JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }));

    /** Touched first by every push action: the same lazy reader. */
    public static final Lazy lazyValue = json;

    private static final AtomicInteger nextId = new AtomicInteger(1);

    private Channels() {
    }

    /**
     * Pushes with the same collapse key replace each other's notification; each push without one
     * gets a notification of its own.
     */
    public static int notificationId(String collapseKey) {
        if (collapseKey == null) {
            return -nextId.getAndIncrement();
        }
        return collapseKey.hashCode();
    }
}
