package unnamed;

/**
 * Share target: URL, Facebook and Twitter details and whether to force an external app.
 */
@SerializableType
public final class ShareTarget {
  public static final ShareTargetCompanion Companion = new ShareTargetCompanion();

  /** The URL information, or null if not set. */
  public final ShareUrl url;
  /** The Facebook information, or null if not set. */
  public final FacebookTarget facebook;
  /** The Twitter information, or null if not set. */
  public final TwitterTarget twitter;
  /** Whether to force external app. */
  public final boolean forceExternal;

  public ShareTarget(int seen, ShareUrl url, FacebookTarget facebook,
      TwitterTarget twitter, boolean forceExternal) {
    if ((seen & 1) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    if ((seen & 2) == 0) {
      this.facebook = null;
    } else {
      this.facebook = facebook;
    }
    if ((seen & 4) == 0) {
      this.twitter = null;
    } else {
      this.twitter = twitter;
    }
    if ((seen & 8) == 0) {
      this.forceExternal = false;
    } else {
      this.forceExternal = forceExternal;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShareTarget)) {
      return false;
    }
    ShareTarget that = (ShareTarget) other;

    if (!UtilityHelpers.safeEquals(this.url, that.url)) {
      return false;
    }
    if (!UtilityHelpers.safeEquals(this.facebook, that.facebook)) {
      return false;
    }
    if (!UtilityHelpers.safeEquals(this.twitter, that.twitter)) {
      return false;
    }
    return this.forceExternal == that.forceExternal;
  }

  @Override
  public int hashCode() {
    int hash = 0;
    hash = hash * 31 + (this.url == null ? 0 : this.url.value.hashCode());
    hash = hash * 31 + (this.facebook == null ? 0 : this.facebook.hashCode());
    hash = hash * 31 + (this.twitter == null ? 0 : this.twitter.hashCode());
    return hash * 31 + Boolean.hashCode(this.forceExternal);
  }

  @Override
  public String toString() {
    return "Target(url=" + this.url + ", facebook=" + this.facebook + ", twitter="
        + this.twitter + ", forceExternal=" + this.forceExternal + ")";
  }
}
