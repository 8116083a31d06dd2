/*
 * Toolbar appearance that is compared by value and can be written to a Parcel: title, optional
 * subtitle, two colors and two flags. writeToParcel emits title, subtitle, color, textColor,
 * drawAccent and elevated in that order, writing the booleans as ints 1 or 0. A reader has to
 * consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ToolbarState implements Parcelable {
    /**
     * Built in the static block as ParcelableCreator with kind 10.
     */
    public static final Parcelable.Creator<ToolbarState> CREATOR;
    public final int color;
    public final boolean drawAccent;
    public final boolean elevated;
    public final CharSequence subtitle;
    public final int textColor;
    public final CharSequence title;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ToolbarState(CharSequence title, CharSequence subtitle, int color, int textColor, boolean drawAccent, boolean elevated) {
        // getClass on a null title throws NullPointerException, so title is required while
        // subtitle may be null.
        title.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.textColor = textColor;
        this.drawAccent = drawAccent;
        this.elevated = elevated;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails fast with NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        // TextUtils writes each CharSequence together with its spans and also accepts null, which
        // subtitle may be.
        TextUtils.writeToParcel(this.title, parcel, i);
        TextUtils.writeToParcel(this.subtitle, parcel, i);
        parcel.writeInt(this.color);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.drawAccent ? 1 : 0);
        parcel.writeInt(this.elevated ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        // safeEquals compares the two texts, so a null subtitle only matches another null; the
        // remaining four fields are compared directly.
        if (!UtilityHelpers.safeEquals(this.title, toolbarState.title)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.subtitle, toolbarState.subtitle)) {
            return false;
        }
        if (this.color != toolbarState.color) {
            return false;
        }
        if (this.textColor != toolbarState.textColor) {
            return false;
        }
        if (this.drawAccent != toolbarState.drawAccent) {
            return false;
        }
        if (this.elevated != toolbarState.elevated) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CharSequence charSequence = this.subtitle;
        // Combines title, subtitle, color, textColor, drawAccent and elevated with multiplier 31,
        // and a null subtitle contributes 0; these are the six fields equals compares, so equal
        // states hash alike.
        return Boolean.hashCode(this.elevated) + BoolHashCombiner.combine(HashCombiner.combine(this.textColor, HashCombiner.combine(this.color, ((this.title.hashCode() * 31) + (charSequence == null ? 0 : charSequence.hashCode())) * 31, 31), 31), 31, this.drawAccent);
    }

    @Override
    public final String toString() {
        // The subtitle is labelled subTitle; appendFields writes the color value, the textColor
        // label and value, and the drawAccent label in one call.
        StringBuilder sb = new StringBuilder("Toolbar(title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subtitle);
        sb.append(", color=");
        BoolHashCombiner.appendFields(sb, this.color, ", textColor=", this.textColor, ", drawAccent=");
        sb.append(this.drawAccent);
        sb.append(", elevated=");
        sb.append(this.elevated);
        sb.append(")");
        return sb.toString();
    }

    static {
        byte b = 10;
        CREATOR = new ParcelableCreator(b);
    }
}
