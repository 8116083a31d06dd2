package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A shrinker-merged static helper class; only the member TripApiClient calls is written here: the encoding of a
 * query-parameter value (URLEncoder, UTF-8). Other callers' members (pager, horizontalScroll, offset, render) are
 * added by their owners.
 */
public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
