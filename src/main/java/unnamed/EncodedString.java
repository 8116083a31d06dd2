/*
 * Runtime-retained annotation that carries a string value and an encoding label, which defaults to
 * "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedString {

    String value() default "";

    String encoding() default "binary";
}
