/*
 * Keeps an in-memory set of the announcement ids that have a stored last-read time, and publishes
 * it through a state flow for observers. The set comes from scanning the preference store for keys
 * with the last-read prefix. markRead writes the current time under the prefixed key, rebuilds the
 * whole set from storage and pushes the new set into readIdsFlow. Both the field and the flow are
 * first filled once, when the class initializes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import hu.torsalor.menetrend.App;

import java.util.LinkedHashSet;
import java.util.Map;

public abstract class AnnouncementReadState {
    public static LinkedHashSet readIds;

    /**
     * readIds is assigned inside the flow's initializer, so the field and the flow's first value
     * are the same set.
     */
    public static final MutableStateFlow readIdsFlow = StateFlowKt.MutableStateFlow(AnnouncementReadState.readIds = loadReadIds());

    public static final StateFlow readIdsState = ParcelReader2.toStateFlow(readIdsFlow);

    // Collects the ids of all announcements that have a stored last-read timestamp.
    public static LinkedHashSet loadReadIds() {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        App app = App.instance;
        ConsentPreferences preferences = AdEventFactory.getApp().preferences;
        preferences.getClass();
        Map<String, ?> all = preferences.sharedPreferences.getAll();
        all.getClass();
        for (Map.Entry entry : all.entrySet()) {
            String key = (String) entry.getKey();
            if (StringContains.startsWith(key, "announcement_item_last_read_", false)) {
                // 28 is the length of the prefix "announcement_item_last_read_", so a key
                // "announcement_item_last_read_42" adds the id "42".
                linkedHashSet.add(key.substring(28));
            }
        }
        return linkedHashSet;
    }

    public static void markRead(String id) {
        App app = App.instance;
        ConsentPreferences preferences = AdEventFactory.getApp().preferences;
        preferences.getClass();
        String key = "announcement_item_last_read_" + id;
        preferences.putLong(System.currentTimeMillis(), key);
        // The set is reloaded from storage rather than updated in place. If the id was already
        // read, the new set equals the old one, and a StateFlow does not emit an equal value
        // again.
        LinkedHashSet ids = AnnouncementReadState.readIds = loadReadIds();
        MutableStateFlow flow = AnnouncementReadState.readIdsFlow;
        flow.getClass();
        flow.setValue(ids);
    }
}
