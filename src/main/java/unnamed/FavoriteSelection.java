package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The favourite picked for a widget: its region (key), favourite group (primaryId) and entry
 * (secondaryId). Travels in the pin request's callback intent as "picked_favorite".
 */
public final class FavoriteSelection implements Parcelable {
    public final String key;
    public final long primaryId;
    public final long secondaryId;

    public FavoriteSelection(String key, long primaryId, long secondaryId) {
        this.key = key;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeLong(primaryId);
        dest.writeLong(secondaryId);
    }

    public static final Creator<FavoriteSelection> CREATOR = new Creator<FavoriteSelection>() {
        @Override
        public FavoriteSelection createFromParcel(Parcel source) {
            return new FavoriteSelection(source.readString(), source.readLong(), source.readLong());
        }

        @Override
        public FavoriteSelection[] newArray(int size) {
            return new FavoriteSelection[size];
        }
    };
}
