package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Encodes a value for a URL query (UTF-8, form encoding): hands on to URLEncoder. */
public final class UrlEncoding {
    private UrlEncoding() {
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
