/*
 * Annotation kept at runtime, holding string values and an allowUnsafeNonAsciiValues flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface StringValues {
    public String[] value();

    public boolean allowUnsafeNonAsciiValues() default false;
}
