/*
 * At class initialization, builds locale data for the single default tag and copies its forward
 * and backward maps into new HashMaps; FLAGS is the constant 0.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public abstract class LocaleMaps {
    public static final int FLAGS = 0;

    static {
        Set tags = Collections.singleton(LocaleTag.DEFAULT);
        LocaleData localeData = ResultUtils.buildLocaleData(tags);
        HashMap forwardMap = new HashMap();
        HashMap backwardMap = new HashMap();
        forwardMap.putAll(localeData.forward);
        backwardMap.putAll(localeData.backward);
    }
}
