package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the value be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LifecycleEventMarker {
    LifecycleEvent value();
}
