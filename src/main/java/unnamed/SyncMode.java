/*
 * Three synchronization modes: full, default and incremental.
 */
package unnamed;

public enum SyncMode {
    FULL,
    DEFAULT,
    INCREMENTAL;

    SyncMode() {
    }
}
