/*
 * Holds an init flag, a listener and one CacheHolder reachable through two fields.
 */
package unnamed;

public final class SharedState {

    public final CacheHolder lock = new CacheHolder((byte) 26);
    public boolean initialized;
    public StateListener listener;
    /**
     * Same object as lock, since field initializers run in order.
     */
    public final CacheHolder sharedLock = this.lock;

}
