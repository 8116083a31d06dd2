/*
 * Entry that keeps a duration, a source and a raw URI string, and parses the string only when
 * getUri is called.
 */
package unnamed;

public final class TimestampedUrlHolder extends TimedEntry {
    public final long duration;
    public final String uriString;
    public final SourceDescriptor source;

    public TimestampedUrlHolder(String str, long duration, SourceDescriptor sourceDescriptor) {
        this.uriString = str;
        this.duration = duration;
        this.source = sourceDescriptor;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public ParsedUri getUri() {
        String str = this.uriString;
        // A null string, or one parseUri rejects with IllegalArgumentException, gives null instead
        // of an exception; nothing is cached, so each call parses again.
        if (str != null) {
            UriFormat uriFormat = ParsedUri.format;
            try {
                return ListUtils.parseUri(str);
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    @Override
    public SourceInfo getSource() {
        return source;
    }
}
