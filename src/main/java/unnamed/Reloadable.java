/*
 * Declares a single no-argument reload operation for implementers to supply.
 */
package unnamed;

public interface Reloadable {
    void reload();
}
