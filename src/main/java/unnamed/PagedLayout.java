/*
 * Adds nothing to BaseLayout; both constructor arguments go straight to its constructor.
 */
package unnamed;

public final class PagedLayout extends BaseLayout {

    public PagedLayout(ConsentProvider consentProvider, SegmentLock[] segmentLocks2) {
        super(consentProvider, segmentLocks2);
    }
}
