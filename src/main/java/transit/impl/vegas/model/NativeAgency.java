/*
 * Immutable transit agency record that can pass through an Android Parcel. It holds one int id and
 * six strings, and only gtfsId must be non-null. equals, hashCode and toString cover every field,
 * so two instances built from the same values compare equal and hash alike. writeToParcel and
 * Creator.createFromParcel share one layout: the int comes first, then the six strings in
 * declaration order, and the Creator reads them back in that order straight into the constructor.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Agency;
import unnamed.HashUtil;

public final class NativeAgency implements Agency, Parcelable {
    /**
     * Android's Parcel machinery looks up this static field by the name CREATOR to rebuild
     * instances, so it must keep that name and type.
     */
    public static final Parcelable.Creator<NativeAgency> CREATOR = new NativeAgency.Creator();

    @Override
    public final String getName() {
        return this.name;
    }
    @Override
    public final String getPhone() {
        return this.phone;
    }
    @Override
    public final String getUrl() {
        return this.url;
    }
    @Override
    public final String getFareUrl() {
        return this.fareUrl;
    }
    public final String getEmail() {
        return this.email;
    }
    /**
     * Compared first in equals and used to seed the hash.
     */
    public final int nativeId;
    public final String name;
    public final String phone;
    public final String url;
    public final String fareUrl;
    public final String email;
    /**
     * The only field the constructor forces to be non-null, which lets equals and hashCode call
     * its methods directly with no null guard.
     */
    public final String gtfsId;

    @Override
    public final boolean equals(final Object o) {
        // When the two references are the same object, control skips to the final return true.
        if (this != o) {
            if (o instanceof NativeAgency) {
                final NativeAgency nativeAgency = (NativeAgency)o;
                // Nullable strings go through Intrinsics.areEqual, which treats two nulls as
                // equal. gtfsId uses plain equals because the constructor has already rejected
                // null.
                if (this.nativeId == nativeAgency.nativeId && Intrinsics.areEqual(this.name, nativeAgency.name) && Intrinsics.areEqual(this.phone, nativeAgency.phone) && Intrinsics.areEqual(this.url, nativeAgency.url) && Intrinsics.areEqual(this.fareUrl, nativeAgency.fareUrl) && Intrinsics.areEqual(this.email, nativeAgency.email) && this.gtfsId.equals(nativeAgency.gtfsId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier polynomial over the fields in declaration order, where each null string
        // counts as 0. Example: nativeId 1, the five optional strings null and gtfsId "a" gives
        // 31, then 961, 29791, 923521 and 28629151, and finally 28629151*31 + 97 = 887503778.
        int hashCode = Integer.hashCode(this.nativeId) * 31;
        String name = this.name;
        // Holds email's contribution and stays 0 when email is null.
        int n = 0;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        final int n2 = (hashCode + hashCode2) * 31;
        final String phone = this.phone;
        int hashCode3;
        if (phone == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = phone.hashCode();
        }
        final int n3 = (n2 + hashCode3) * 31;
        final String url = this.url;
        int hashCode4;
        if (url == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = url.hashCode();
        }
        final int n4 = (n3 + hashCode4) * 31;
        final String fareUrl = this.fareUrl;
        int hashCode5;
        if (fareUrl == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = fareUrl.hashCode();
        }
        final int n5 = (n4 + hashCode5) * 31;
        final String email = this.email;
        if (email != null) {
            n = email.hashCode();
        }
        return (n5 + n) * 31 + this.gtfsId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NativeAgency(nativeId=");
        sb.append(this.nativeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phone=");
        // Each call receives a value and the label of the field after it, so the arguments follow
        // the field order phone, url, fareUrl, email, gtfsId.
        HashUtil.appendFields(sb, this.phone, ", url=", this.url, ", fareUrl=");
        HashUtil.appendFields(sb, this.fareUrl, ", email=", this.email, ", gtfsId=");
        return HashUtil.finishWithField(sb, this.gtfsId, ")");
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Calling getClass() is a null check: a null parcel throws NullPointerException before
        // anything is written.
        parcel.getClass();
        parcel.writeInt(this.nativeId);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.url);
        parcel.writeString(this.fareUrl);
        parcel.writeString(this.email);
        parcel.writeString(this.gtfsId);
    }
    public NativeAgency(final int nativeId, final String name, final String phone, final String url, final String fareUrl, final String email, final String gtfsId) {
        // Null check on gtfsId that runs before any field is assigned, so a null gtfsId yields no
        // instance at all.
        gtfsId.getClass();
        this.nativeId = nativeId;
        this.name = name;
        this.phone = phone;
        this.url = url;
        this.fareUrl = fareUrl;
        this.email = email;
        this.gtfsId = gtfsId;
    }

    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Java evaluates arguments left to right, so the reads run int, name, phone, url,
            // fareUrl, email, gtfsId, matching writeToParcel.
            return new NativeAgency(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
        @Override
        public final Object[] newArray(final int length) {
            // Parcelable.Creator needs this to allocate correctly typed arrays when unparceling in
            // bulk.
            return new NativeAgency[length];
        }
    }
}
