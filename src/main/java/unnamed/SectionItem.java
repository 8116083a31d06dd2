/*
 * Placeable section entry named by a string and wrapping one MetaInfo; both must not be null. Its
 * item list holds that MetaInfo alone, and getSelf returns the instance itself.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class SectionItem extends PlaceableBase {
    public final MetaInfo source;
    public final List items;
    public PendingState pendingState;

    public SectionItem(String str, MetaInfo metaInfo) {
        super(str);
        str.getClass();
        metaInfo.getClass();
        // A one-element list; the same MetaInfo is also kept in source.
        List list = ListUtils.listOf(metaInfo);
        this.source = metaInfo;
        this.items = list;
    }

    @Override // unnamed.Placeable
    public final Placeable getSelf() {
        return this;
    }
}
