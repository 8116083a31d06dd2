/*
 * ScreenState that also serves as RouteData2. The constructor forwards its first nine arguments to
 * ScreenState and keeps the last four. getStops, getSchedule, getMeta and isLoaded return those
 * four as items, state, config and enabled.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SettingsState extends ScreenState implements RouteData2 {
    public final MetaInfo config;
    public final List items;
    public final boolean enabled;
    public final PendingState state;

    public SettingsState(String id, LinkedHashSet cards, String title, LinkedHashMap layers,
            Bundle arguments, HashSet content, HashSet creativeOutput,
            LinkedHashMap hierarchy, String parentId, MetaInfo config,
            List items, PendingState state, boolean enabled) {
        super(id, cards, title, layers, arguments, content, creativeOutput, hierarchy, parentId);
        this.config = config;
        this.items = items;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final List getStops() {
        return this.items;
    }

    @Override
    public final PendingState getSchedule() {
        return this.state;
    }

    @Override
    public final MetaInfo getMeta() {
        return this.config;
    }

    /**
     * Reports the enabled flag passed to the constructor.
     */
    @Override
    public final boolean isLoaded() {
        return this.enabled;
    }
}
