/*
 * Holds a gallery entry's title, optional link and text as a Parcelable whose CREATOR is built by
 * ParcelableFactory. Reading an entry back has to follow the exact field order that writeToParcel
 * uses.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import hu.torsalor.menetrend.colibri.common.model.LocalizedString;

/** A gallery entry: a title, an optional localized link and a text (ParcelableFactory case 13). */
public final class GalleryItem implements Parcelable {
    public static final Parcelable.Creator<GalleryItem> CREATOR = new ParcelableFactory((byte) 13);
    public final String title;
    public final LocalizedString link;
    public final String text;

    public GalleryItem(String title, LocalizedString link, String text) {
        this.title = title;
        this.link = link;
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The link is preceded by a 0/1 presence flag. A 0 means null and nothing more is written;
        // a 1 means the LocalizedString writes its own fields next, before the text.
        if (link == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            link.writeToParcel(dest, flags);
        }
        dest.writeString(text);
    }
}
