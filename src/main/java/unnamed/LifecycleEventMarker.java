/*
 * Annotation that carries one Lifecycle.Event and is kept at runtime so reflection can read it.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LifecycleEventMarker {
    Lifecycle.Event value();
}
