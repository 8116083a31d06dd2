/*
 * Source-retained annotation holding the shared LogTagSpec keyed "android_log_tag", declared with
 * String.class.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    public static final LogTagSpec androidLogTag = new LogTagSpec("android_log_tag", String.class, false, false);
}
