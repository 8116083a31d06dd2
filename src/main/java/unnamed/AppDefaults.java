/*
 * Exposes the shared DefaultSettings instance as one constant on an interface.
 */
package unnamed;

public interface AppDefaults {
   DefaultSettings DEFAULT = DefaultSettings.INSTANCE;
}
