package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One row of the navigation history dialog (ItemsDialogFragment "items"): the screen's title and
 * the back-stack entry to return to; a null targetId is the "close all" row.
 */
public final class BadgeViewModel implements Parcelable {
    public static final Parcelable.Creator<BadgeViewModel> CREATOR = new Parcelable.Creator<BadgeViewModel>() {
        @Override
        public BadgeViewModel createFromParcel(Parcel source) {
            return new BadgeViewModel(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source), source.readString());
        }

        @Override
        public BadgeViewModel[] newArray(int size) {
            return new BadgeViewModel[size];
        }
    };
    public final CharSequence text;
    public final String targetId;

    public BadgeViewModel(CharSequence text, String targetId) {
        this.text = text;
        this.targetId = targetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(this.text, dest, flags);
        dest.writeString(this.targetId);
    }
}
