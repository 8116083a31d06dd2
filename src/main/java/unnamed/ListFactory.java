package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The shrinker's list helpers: singleton(x) = listOf(x); and, as a lazy initializer by kind, 19 = the testing codes
 * this device has redeemed (the string set "testing_codes" of the app preferences; none yet gives an empty list),
 * which region visibility ("testing" regions) and the update request's tester flag read through LazyListHolder.
 */
public final class ListFactory implements Function0<Object> {
    public final byte kind;

    public ListFactory(byte kind) {
        this.kind = kind;
    }

    public static List singleton(Object element) {
        return Collections.singletonList(element);
    }

    @Override
    public Object invoke() {
        Set<String> codes = AdEventFactory.getApp().preferences.prefs.getStringSet("testing_codes", null);
        return codes == null ? new ArrayList<String>() : new ArrayList<>(codes);
    }
}
