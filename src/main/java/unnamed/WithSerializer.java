/*
 * Runtime-visible annotation naming a serializer class; with defaults to KSerializer itself.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
    Class with() default KSerializer.class;
}
