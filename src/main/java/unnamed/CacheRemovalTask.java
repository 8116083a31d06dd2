/*
 * Runnable that, when run, removes one string key from the entries of the ResourceCache held by a
 * CacheHolder; the holder, key and mode are fixed at construction.
 */
package unnamed;

public final class CacheRemovalTask implements Runnable {
    public final byte mode;
    public final CacheHolder holder;
    public final String key;

    public CacheRemovalTask(CacheHolder holder, String key, byte type) {
        this.mode = type;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void run() {
        byte type = mode;
        String value = key;
        CacheHolder holder = this.holder;

        switch (type) {
            case 0:
                ((ResourceCache) holder.resources).entries.remove(value);
                break;
            default:
                ((ResourceCache) holder.resources).entries.remove(value);
                break;
        }
    }
}
