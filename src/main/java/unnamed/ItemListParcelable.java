/*
 * A Parcelable holding a list of items, written as a header-framed parcel with the list as field
 * 1. Its CREATOR is a SafeParcelCreator selected by tag 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcelable extends SafeParcelableBase {

    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new SafeParcelCreator((byte) 7);
    public final List items;

    public ItemListParcelable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader takes the position that beginHeader returns, so the two calls must pair
        // around every field written.
        int headerStart = GlanceWidgetUtils.beginHeader(parcel, 20293);
        List list2 = this.items;
        // A null list is written as an empty immutable list, so null and empty produce the same
        // parcel.
        if (list2 == null) {
            int i2 = ImmutableListBase.FLAGS;
            list2 = EmptyImmutableList.INSTANCE;
        }
        GlanceWidgetUtils.writeList(parcel, list2, 1);
        GlanceWidgetUtils.finishHeader(parcel, headerStart);
    }
}
