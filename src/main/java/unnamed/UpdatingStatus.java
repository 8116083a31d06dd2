package unnamed;

/** A region package being updated now: the download progress in percent, -1 while queued. */
public final class UpdatingStatus extends NearbyScreenKt {
    public final int progress;

    public UpdatingStatus(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdatingStatus && ((UpdatingStatus) other).progress == progress;
    }

    @Override
    public int hashCode() {
        return progress;
    }
}
