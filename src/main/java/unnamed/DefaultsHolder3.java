/*
 * Shares one DefaultsWrapper over a new DefaultsSource, created at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final DefaultsWrapper instance = new DefaultsWrapper(new DefaultsSource());
}
