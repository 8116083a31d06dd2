/*
 * Immutable description of a data feed that can pass through an Android Parcel. It holds a
 * required string id, an int nativeId, seven optional strings, four optional DateKey dates and an
 * int bit set of flags. A constructor that takes raw int dates wraps each non-zero date in a
 * DateKey, turns 0 into null, and then delegates to the primary constructor, which rejects only a
 * null id. equals and hashCode cover all fourteen fields, and hasFlag4 and hasFlag8 each test a
 * single bit of flags. writeToParcel writes the dates as nested Parcelables, and the Creator reads
 * everything back with this class's class loader in the same order.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DateKey;
import unnamed.Feed;
import unnamed.HashCombiner;
import unnamed.HashUtil;

public final class NativeFeed implements Feed, Parcelable {
    public static final Parcelable.Creator<NativeFeed> CREATOR = new NativeFeed.Creator();

    public static final class Companion {
    }

    public final String id;
    public final int nativeId;
    public final String name;
    public final String version;
    public final String publisherName;
    public final String publisherUrl;
    public final String lang;
    public final String timezone;
    public final String license;
    /**
     * The four DateKey fields may be null when the date is absent.
     */
    public final DateKey dataStartDate;
    public final DateKey dataEndDate;
    public final DateKey completeStartDate;
    public final DateKey completeEndDate;
    /**
     * Bit set: hasFlag4 tests bit 0x4 and hasFlag8 tests bit 0x8. Other bits are stored, compared
     * and hashed but not read here.
     */
    public final int flags;

    // A date value of 0 means the date is absent.
    public NativeFeed(final String id, final int nativeId, final String name, final String version, final String publisherName, final String publisherUrl, final String lang, final String timezone, final String license, final int dataStartDate, final int dataEndDate, final int completeStartDate, final int completeEndDate, final int flags) {
        // Each date is checked on its own. For example, dataStartDate 0 with a non-zero
        // dataEndDate gives a null start and a DateKey end.
        this(id, nativeId, name, version, publisherName, publisherUrl, lang, timezone, license, dataStartDate != 0 ? new DateKey(dataStartDate) : null, dataEndDate != 0 ? new DateKey(dataEndDate) : null, completeStartDate != 0 ? new DateKey(completeStartDate) : null, completeEndDate != 0 ? new DateKey(completeEndDate) : null, flags);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String getPublisherName() {
        return this.publisherName;
    }

    @Override
    public final String getLicense() {
        return this.license;
    }

    @Override
    public final DateKey getDataStartDate() {
        return this.dataStartDate;
    }

    @Override
    public final DateKey getDataEndDate() {
        return this.dataEndDate;
    }

    @Override
    public final DateKey getCompleteStartDate() {
        return this.completeStartDate;
    }

    @Override
    public final DateKey getCompleteEndDate() {
        return this.completeEndDate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeFeed)) {
            return false;
        }
        final NativeFeed nativeFeed = (NativeFeed)o;
        // All fourteen fields must match. Strings and dates go through Intrinsics.areEqual, so two
        // absent dates count as equal.
        return Intrinsics.areEqual(this.id, nativeFeed.id) && this.nativeId == nativeFeed.nativeId && Intrinsics.areEqual(this.name, nativeFeed.name) && Intrinsics.areEqual(this.version, nativeFeed.version) && Intrinsics.areEqual(this.publisherName, nativeFeed.publisherName) && Intrinsics.areEqual(this.publisherUrl, nativeFeed.publisherUrl) && Intrinsics.areEqual(this.lang, nativeFeed.lang) && Intrinsics.areEqual(this.timezone, nativeFeed.timezone) && Intrinsics.areEqual(this.license, nativeFeed.license) && Intrinsics.areEqual(this.dataStartDate, nativeFeed.dataStartDate) && Intrinsics.areEqual(this.dataEndDate, nativeFeed.dataEndDate) && Intrinsics.areEqual(this.completeStartDate, nativeFeed.completeStartDate) && Intrinsics.areEqual(this.completeEndDate, nativeFeed.completeEndDate) && this.flags == nativeFeed.flags;
    }

    @Override
    public final int hashCode() {
        // id is hashed with no null guard because the primary constructor rejects a null id.
        final int hashCode = this.id.hashCode() * 31;
        // Holds completeEndDate's contribution and stays 0 when that date is absent.
        int hashCode2 = 0;
        final int hashCode3 = HashCombiner.combineInt(this.nativeId, hashCode, 31);
        final String name = this.name;
        int hashCode4;
        if (name == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = name.hashCode();
        }
        final int n = (hashCode3 + hashCode4) * 31;
        final String version = this.version;
        int hashCode5;
        if (version == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = version.hashCode();
        }
        final int n2 = (n + hashCode5) * 31;
        final String publisherName = this.publisherName;
        int hashCode6;
        if (publisherName == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = publisherName.hashCode();
        }
        final int n3 = (n2 + hashCode6) * 31;
        final String publisherUrl = this.publisherUrl;
        int hashCode7;
        if (publisherUrl == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = publisherUrl.hashCode();
        }
        final int n4 = (n3 + hashCode7) * 31;
        final String lang = this.lang;
        int hashCode8;
        if (lang == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = lang.hashCode();
        }
        final int n5 = (n4 + hashCode8) * 31;
        final String timezone = this.timezone;
        int hashCode9;
        if (timezone == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = timezone.hashCode();
        }
        final int n6 = (n5 + hashCode9) * 31;
        final String license = this.license;
        int hashCode10;
        if (license == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = license.hashCode();
        }
        final int n7 = (n6 + hashCode10) * 31;
        final DateKey dataStartDate = this.dataStartDate;
        int value;
        if (dataStartDate == null) {
            value = 0;
        }
        else {
            // A present date contributes Integer.hashCode of its value, which is the int itself,
            // and an absent date contributes 0.
            value = Integer.hashCode(dataStartDate.value);
        }
        final int n8 = (n7 + value) * 31;
        final DateKey dataEndDate = this.dataEndDate;
        int value2;
        if (dataEndDate == null) {
            value2 = 0;
        }
        else {
            value2 = Integer.hashCode(dataEndDate.value);
        }
        final int n9 = (n8 + value2) * 31;
        final DateKey completeStartDate = this.completeStartDate;
        int value3;
        if (completeStartDate == null) {
            value3 = 0;
        }
        else {
            value3 = Integer.hashCode(completeStartDate.value);
        }
        final int n10 = (n9 + value3) * 31;
        final DateKey completeEndDate = this.completeEndDate;
        if (completeEndDate != null) {
            hashCode2 = Integer.hashCode(completeEndDate.value);
        }
        // flags is added last without a further multiply, so two feeds that differ only in flags
        // hash to values that differ by exactly the difference of their flags.
        return (n10 + hashCode2) * 31 + Integer.hashCode(this.flags);
    }

    @Override
    public final String toString() {
        final StringBuilder startFeedBuilder = HashUtil.startFeedBuilder(this.nativeId, "NativeFeed(id=", this.id, ", nativeId=", ", name=");
        HashUtil.appendFields(startFeedBuilder, this.name, ", version=", this.version, ", publisherName=");
        HashUtil.appendFields(startFeedBuilder, this.publisherName, ", publisherUrl=", this.publisherUrl, ", lang=");
        HashUtil.appendFields(startFeedBuilder, this.lang, ", timezone=", this.timezone, ", license=");
        startFeedBuilder.append(this.license);
        startFeedBuilder.append(", dataStartDate=");
        // StringBuilder.append(Object) prints a null reference as "null", so absent dates show as
        // null in the output.
        startFeedBuilder.append(this.dataStartDate);
        startFeedBuilder.append(", dataEndDate=");
        startFeedBuilder.append(this.dataEndDate);
        startFeedBuilder.append(", completeStartDate=");
        startFeedBuilder.append(this.completeStartDate);
        startFeedBuilder.append(", completeEndDate=");
        startFeedBuilder.append(this.completeEndDate);
        startFeedBuilder.append(", flags=");
        startFeedBuilder.append(this.flags);
        startFeedBuilder.append(")");
        return startFeedBuilder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean hasFlag4() {
        // Example: flags 0xC has both bits set, so hasFlag4 and hasFlag8 both return true. flags
        // 0x4 makes only hasFlag4 true.
        return (this.flags & 0x4) != 0x0;
    }

    @Override
    public final boolean hasFlag8() {
        return (this.flags & 0x8) != 0x0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // getClass() is a null check: a null parcel throws before anything is written.
        parcel.getClass();
        parcel.writeString(this.id);
        parcel.writeInt(this.nativeId);
        parcel.writeString(this.name);
        parcel.writeString(this.version);
        parcel.writeString(this.publisherName);
        parcel.writeString(this.publisherUrl);
        parcel.writeString(this.lang);
        parcel.writeString(this.timezone);
        parcel.writeString(this.license);
        // Parcel.writeParcelable records a null value as a null marker, so absent dates come back
        // as null from readParcelable.
        parcel.writeParcelable(this.dataStartDate, n);
        parcel.writeParcelable(this.dataEndDate, n);
        parcel.writeParcelable(this.completeStartDate, n);
        parcel.writeParcelable(this.completeEndDate, n);
        parcel.writeInt(this.flags);
    }

    public NativeFeed(final String id, final int nativeId, final String name, final String version, final String publisherName, final String publisherUrl, final String lang, final String timezone, final String license, final DateKey dataStartDate, final DateKey dataEndDate, final DateKey completeStartDate, final DateKey completeEndDate, final int flags) {
        // Rejects a null id before any field is assigned. All other strings and dates may be null.
        id.getClass();
        this.id = id;
        this.nativeId = nativeId;
        this.name = name;
        this.version = version;
        this.publisherName = publisherName;
        this.publisherUrl = publisherUrl;
        this.lang = lang;
        this.timezone = timezone;
        this.license = license;
        this.dataStartDate = dataStartDate;
        this.dataEndDate = dataEndDate;
        this.completeStartDate = completeStartDate;
        this.completeEndDate = completeEndDate;
        this.flags = flags;
    }

    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            parcel.getClass();
            // The reads follow write order: id, nativeId, seven strings, four DateKeys, flags.
            // Each readParcelable uses NativeFeed's class loader to find the DateKey class, and
            // the casts expect the DateKey instances that writeToParcel wrote.
            return new NativeFeed(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (DateKey)parcel.readParcelable(NativeFeed.class.getClassLoader()), (DateKey)parcel.readParcelable(NativeFeed.class.getClassLoader()), (DateKey)parcel.readParcelable(NativeFeed.class.getClassLoader()), (DateKey)parcel.readParcelable(NativeFeed.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public final Object[] newArray(final int length) {
            // Parcelable.Creator needs this to allocate typed NativeFeed arrays.
            return new NativeFeed[length];
        }
    }
}
