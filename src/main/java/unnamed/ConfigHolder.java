/*
 * Mutable holder for a single ServiceCache reference, which stays null until something assigns it.
 */
package unnamed;

public final class ConfigHolder {
    public ServiceCache config;
}
