package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Hands a push message's data to the push actions (SuspendTask case 10: service_alert,
 * update_available, config_update, push_notification), keyed by its "action" value. Messages
 * without an action are dropped.
 */
public final class PushDispatcher {
    public static final PushDispatcher handler = new PushDispatcher();

    private PushDispatcher() {
    }

    public static void dispatch(Context context, Map<String, String> data) {
        String action = data.get("action");
        if (action == null) {
            return;
        }
        ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : new ContextWrapper(context);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2) (Object) new SuspendTask(action, data, wrapper, null, (byte) 10));
    }
}
