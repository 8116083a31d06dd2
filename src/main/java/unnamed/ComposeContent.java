/*
 * Installs a content lambda as an activity's Compose content by casting it to Function2 and
 * passing it to activity-compose's setContent with no parent composition.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** Sets an activity's Compose content (activity-compose's ComponentActivity.setContent). */
public final class ComposeContent {
    private ComposeContent() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, (Function2) content);
    }
}
