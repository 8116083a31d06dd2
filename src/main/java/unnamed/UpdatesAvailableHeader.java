package unnamed;

/** Updates wait for the enabled packages: the size of their download in bytes. */
public final class UpdatesAvailableHeader extends UpdateHeader {
    public final long downloadSize;

    public UpdatesAvailableHeader(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdatesAvailableHeader && ((UpdatesAvailableHeader) other).downloadSize == downloadSize;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(downloadSize);
    }
}
