/*
 * Immutable value for a download of a given size. Two instances are equal exactly when their
 * downloadSize values match, and the hash and string form come from that one field alone.
 */
package unnamed;

public final class AvailableDownload extends NearbyScreenKt {

  /** Total download size. */
  public final long downloadSize;

  public AvailableDownload (long downloadSize) {
    this.downloadSize = downloadSize;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableDownload)) return false;

    AvailableDownload other = (AvailableDownload) o;
    return downloadSize == other.downloadSize;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(downloadSize);
  }

  @Override
  public final String toString() {
    return "Available(downloadSize=" + downloadSize + ')';
  }
}
