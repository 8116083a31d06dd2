/*
 * Parcelable and serializable description of an image: a required url plus an optional blur hash,
 * width and height. The five-argument constructor is the deserialization path; it rejects input
 * without a url and nulls every field whose presence bit is clear. The four-argument constructor
 * only checks that url is non-null. writeToParcel writes the fields in a fixed order and puts a
 * 0/1 presence flag before each Integer, so reading must follow that same layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableModel
public final class ImageVariant implements Parcelable {
    public static final ImageVariantCompanion Companion = new ImageVariantCompanion();
    public static final Parcelable.Creator<ImageVariant> CREATOR = new ParcelCreator((byte) 19);
    public final Integer height;
    public final String blurHash;
    public final Integer width;
    public final String url;

    // i is the bitmask of the fields present in the serialized form; bit 1 (url) is required
    public ImageVariant(int i, String str, String str2, Integer num, Integer num2) {
        // Only the value-1 bit is tested: i = 6 lacks it and throws, while i = 1 gives a variant
        // with just url and three null fields.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ImageVariantSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch even if the call before it were to return.
            throw null;
        }
        this.url = str;
        // The values 2, 4 and 8 mark blurHash, width and height, and a clear bit discards the
        // argument: i = 11 keeps blurHash and height but sets width to null.
        if ((i & 2) == 0) {
            this.blurHash = null;
        } else {
            this.blurHash = str2;
        }
        if ((i & 4) == 0) {
            this.width = null;
        } else {
            this.width = num;
        }
        if ((i & 8) == 0) {
            this.height = null;
        } else {
            this.height = num2;
        }
    }

    public ImageVariant(String str, String str2, Integer num, Integer num2) {
        str.getClass();
        this.url = str;
        this.blurHash = str2;
        this.width = num;
        this.height = num2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVariant)) {
            return false;
        }
        ImageVariant imageVariant = (ImageVariant) obj;
        return ComposeRuntimeKt.safeEquals(this.url, imageVariant.url)
                && ComposeRuntimeKt.safeEquals(this.blurHash, imageVariant.blurHash)
                && ComposeRuntimeKt.safeEquals(this.width, imageVariant.width)
                && ComposeRuntimeKt.safeEquals(this.height, imageVariant.height);
    }

    @Override
    public final int hashCode() {
        // Folds url, blurHash, width and height in that order with the multiplier 31, adding 0 for
        // each null optional field.
        int iHashCode = this.url.hashCode() * 31;
        String str = this.blurHash;
        int iHashCode2 = (iHashCode
                + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.width;

        int iHashCode3 = (iHashCode2
                + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;

        return iHashCode3
                + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BoolHashCombiner.concatToBuilder("ImageVariant(url=", this.url, ", blurHash=", this.blurHash, ", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.url);
        parcel.writeString(this.blurHash);
        // Each Integer is written as a flag (0 for null, 1 for present), followed by the value
        // only when present; width 40 with a null height writes 1, 40, 0.
        Integer num = this.width;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
        Integer num2 = this.height;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2);
        }
    }
}
