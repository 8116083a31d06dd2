/*
 * Value object for one url string: it equals any UrlAnnotation with an equal url, is hashed by the
 * url and prints as UrlAnnotation(url=...).
 */
package unnamed;

/**
 * Annotation data that marks text content as a URL.
 */
public final class UrlAnnotation implements ip {
    public final String url;

    public UrlAnnotation(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlAnnotation) {
                String url = ((UrlAnnotation) other).url;
                // url is dereferenced here and in hashCode, so a null url throws
                // NullPointerException.
                if (this.url.equals(url)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.format("UrlAnnotation(url=", this.url, ")");
    }
}
