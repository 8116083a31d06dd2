// Stand-in helper for the stand-in servers: the query parameters of one request (a name may repeat).
package stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Params {
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    Params(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) return;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    boolean has(String name) {
        return values.containsKey(name) && !values.get(name).get(0).isEmpty();
    }

    String get(String name) {
        return has(name) ? values.get(name).get(0) : null;
    }

    String get(String name, String fallback) {
        return has(name) ? get(name) : fallback;
    }

    List<String> all(String name) {
        return values.getOrDefault(name, new ArrayList<>());
    }

    long longValue(String name) {
        return Long.parseLong(get(name));
    }

    long longValue(String name, long fallback) {
        return has(name) ? longValue(name) : fallback;
    }

    double doubleValue(String name) {
        return Double.parseDouble(get(name));
    }
}
