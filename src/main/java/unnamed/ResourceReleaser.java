/*
 * release synchronizes on the RowSection given at construction and iterates its items and its
 * lookup map's values, so it never overlaps other blocks synchronized on the same registry object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ResourceReleaser implements Releasable {
    public final RowSection registry;

    public ResourceReleaser(Owner2 owner, RowSection registry) {
        this.registry = registry;
    }

    @Override
    public final void release() {
        RowSection registry = this.registry;
        synchronized (registry) {
            // Walks both collections under the registry lock; the entries are only read.
            Iterator it = registry.items.iterator();
            while (it.hasNext()) {
                PlaceholderBannerView adType = ((PooledAdInfo) it.next()).adType;
            }
            // The cast requires every lookup value to be a PlaceholderBannerView; any other type
            // throws ClassCastException here.
            for (PlaceholderBannerView entry : (Collection<PlaceholderBannerView>) registry.lookup.values()) {
                ResourceChannel bannerAd = entry.bannerAd;
            }
        }
    }
}
