/*
 * Exposes response headers, held as an ordered list of name-value entries, both as that list and
 * as a name-to-values map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class ResponseHeaders extends UrlResponseInfo.HeaderBlock {
    public final List headers;
    public Map cachedMap;

    @Override
    public List getAsList() {
        return headers;
    }

    @Override
    public Map getAsMap() {
        Map cached = cachedMap;
        if (cached != null) return cached;

        // Names are grouped case-insensitively and values keep their arrival order: 'Set-Cookie:
        // a' then 'set-cookie: b' give one key listing [a, b]. The map is built once and then
        // cached.
        Map headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry header : (List<Map.Entry>) headers) {
            List newList = new ArrayList();
            if (headerMap.containsKey(header.getKey())) {
                newList.addAll((Collection) headerMap.get(header.getKey()));
            }
            newList.add(header.getValue());
            headerMap.put(header.getKey(), Collections.unmodifiableList(newList));
        }
        return cachedMap = Collections.unmodifiableMap(headerMap);
    }

    public ResponseHeaders(List list) {
        headers = list;
    }
}
