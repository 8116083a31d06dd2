package unnamed;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser of geo: URIs (RFC 5870 and the map apps' "geo:lat,lon?q=...&z=..." form) for
 * MainActivity.handleIntent: PATTERN splits the URI into the location part (group 1) and the
 * query parameters (group 2).
 */
public final class GeoUriParser {
    public static final Pattern PATTERN = Pattern.compile("^geo:([^?#]*)(?:\\?([^#]*))?.*$", Pattern.CASE_INSENSITIVE);
    /** "lat,lon" with an optional ",alt", optional ";params" and an optional "(label)". */
    private static final Pattern LOCATION = Pattern.compile(
            "^\\s*([-+]?\\d+(?:\\.\\d+)?)\\s*,\\s*([-+]?\\d+(?:\\.\\d+)?)(?:\\s*,\\s*([-+]?\\d+(?:\\.\\d+)?))?(?:;[^(]*)?\\s*(?:\\((.*)\\))?\\s*$");

    private GeoUriParser() {
    }

    /**
     * Reads a location text into [target]. Coordinates set the point (a "(label)" after them
     * becomes the query); an empty text sets nothing. Coordinates off the globe (a latitude beyond
     * 90 or a longitude beyond 180 degrees) set nothing and the result is false. Any other text is
     * kept as the search query and the result is false, as it names no point.
     */
    public static boolean parseLocation(GeoLocation target, String text) {
        String decoded = Uri.decode(text);
        if (decoded.trim().isEmpty()) {
            return true;
        }
        Matcher matcher = LOCATION.matcher(decoded);
        if (matcher.matches()) {
            if (Math.abs(Double.parseDouble(matcher.group(1))) > 90.0 || Math.abs(Double.parseDouble(matcher.group(2))) > 180.0) {
                return false;
            }
            target.latitude = Double.parseDouble(matcher.group(1));
            target.longitude = Double.parseDouble(matcher.group(2));
            if (matcher.group(3) != null) {
                target.altitude = Double.parseDouble(matcher.group(3));
            }
            if (matcher.group(4) != null && !matcher.group(4).isEmpty()) {
                target.query = matcher.group(4);
            }
            return true;
        }
        target.query = decoded;
        return false;
    }
}
