/*
 * Holds one immutable set of metadata for a transit feed: identity and naming strings, publisher
 * details, language, timezone and licence, four optional DateKey bounds and five flags. Every
 * field is final and set once in the constructor, so two instances with the same values compare
 * equal. equals and hashCode both walk all seventeen fields in declaration order. writeToParcel
 * flattens them into an Android Parcel, and CREATOR is the Parcelable.Creator that Android uses to
 * read them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BplannerFeed implements FeedInfo, Parcelable {
    /**
     * Android finds this static field by its exact name CREATOR when unparceling, so renaming it
     * stops instances from being read back.
     */
    public static final Parcelable.Creator<BplannerFeed> CREATOR = new ParcelableCreator((byte) 19);
    /**
     * Each of the four DateKey bounds may be null: equals and hashCode handle a null bound, and
     * writeToParcel passes it to writeParcelable as it is.
     */
    public final DateKey completeEndDate;
    public final DateKey completeStartDate;
    public final DateKey dataEndDate;
    public final DateKey dataStartDate;
    /**
     * The five flags are plain booleans. equals compares them with != and writeToParcel writes
     * each as an int.
     */
    public final boolean isDefault;
    public final boolean isHidden;
    public final boolean isOfficial;
    public final boolean isRealtime;
    public final boolean isUnofficial;
    /**
     * id is the only field the constructor checks for null. hashCode relies on that by calling
     * id.hashCode() directly, while every other string may be null.
     */
    public final String id;
    public final String lang;
    public final String license;
    public final String name;
    public final String publisherName;
    public final String publisherUrl;
    public final String timezone;
    public final String version;

    /**
     * Stores the arguments as given; the isUnofficialFeed argument lands in the isUnofficial
     * field.
     */
    public BplannerFeed(String id, String name, String version, String publisherName, String publisherUrl, String lang, String timezone, String license, DateKey dataStartDate, DateKey dataEndDate, DateKey completeStartDate, DateKey completeEndDate, boolean isDefault, boolean isHidden, boolean isOfficial, boolean isUnofficialFeed, boolean isRealtime) {
        // Calling getClass() on a null id throws NullPointerException, so a missing id is rejected
        // before any field is assigned.
        id.getClass();
        this.id = id;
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
        this.isDefault = isDefault;
        this.isHidden = isHidden;
        this.isOfficial = isOfficial;
        this.isUnofficial = isUnofficialFeed;
        this.isRealtime = isRealtime;
    }

    @Override
    public final boolean isRealtime() {
        return this.isRealtime;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final DateKey getDataStartDate() {
        return this.dataStartDate;
    }

    @Override
    public final DateKey getCompleteStartDate() {
        return this.completeStartDate;
    }

    /**
     * Returning 0 tells Android that no special content flags apply to this parcelable.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut comes first. The instanceof check that follows also rejects null,
        // because instanceof is false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BplannerFeed)) {
            return false;
        }
        BplannerFeed podcastFeed = (BplannerFeed) obj;
        // Fields are compared in declaration order and the first mismatch returns false, so later
        // fields are not examined. Reference fields go through UtilityHelpers.safeEquals and flags
        // through plain comparison.
        if (!UtilityHelpers.safeEquals(this.id, podcastFeed.id)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.name, podcastFeed.name)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.version, podcastFeed.version)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.publisherName, podcastFeed.publisherName)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.publisherUrl, podcastFeed.publisherUrl)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.lang, podcastFeed.lang)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.timezone, podcastFeed.timezone)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.license, podcastFeed.license)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.dataStartDate, podcastFeed.dataStartDate)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.dataEndDate, podcastFeed.dataEndDate)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.completeStartDate, podcastFeed.completeStartDate)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.completeEndDate, podcastFeed.completeEndDate)) {
            return false;
        }
        if (this.isDefault != podcastFeed.isDefault) {
            return false;
        }
        if (this.isHidden != podcastFeed.isHidden) {
            return false;
        }
        if (this.isOfficial != podcastFeed.isOfficial) {
            return false;
        }
        if (this.isUnofficial != podcastFeed.isUnofficial) {
            return false;
        }
        // The last flag's comparison is the result, so true means all seventeen fields matched.
        return this.isRealtime == podcastFeed.isRealtime;
    }

    @Override
    public final String getLicense() {
        return this.license;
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
    public final String getPublisherName() {
        return this.publisherName;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using a multiplier of 31. It starts with
        // id's hash times 31, then for each later field adds its hash (0 when null) and multiplies
        // by 31. For id "a" (hash 97) and a null name, that gives 97*31 = 3007, then (3007+0)*31 =
        // 93217 before version is added.
        int iHashCode = this.id.hashCode() * 31;
        String nameText = this.name;
        int iHashCode2 = (iHashCode + (nameText == null ? 0 : nameText.hashCode())) * 31;
        String versionText = this.version;
        int iHashCode3 = (iHashCode2 + (versionText == null ? 0 : versionText.hashCode())) * 31;
        String publisherNameText = this.publisherName;
        int iHashCode4 = (iHashCode3 + (publisherNameText == null ? 0 : publisherNameText.hashCode())) * 31;
        String publisherUrlText = this.publisherUrl;
        int iHashCode5 = (iHashCode4 + (publisherUrlText == null ? 0 : publisherUrlText.hashCode())) * 31;
        String langText = this.lang;
        int iHashCode6 = (iHashCode5 + (langText == null ? 0 : langText.hashCode())) * 31;
        String timezoneText = this.timezone;
        int iHashCode7 = (iHashCode6 + (timezoneText == null ? 0 : timezoneText.hashCode())) * 31;
        String licenseText = this.license;
        int iHashCode8 = (iHashCode7 + (licenseText == null ? 0 : licenseText.hashCode())) * 31;
        DateKey latestDate = this.dataStartDate;
        // A DateKey contributes Integer.hashCode of its value, which is the int value itself, so a
        // bound with value 5 adds 5 and a null bound adds 0.
        int iHashCode9 = (iHashCode8 + (latestDate == null ? 0 : Integer.hashCode(latestDate.value))) * 31;
        DateKey latestDate2 = this.dataEndDate;
        int iHashCode10 = (iHashCode9 + (latestDate2 == null ? 0 : Integer.hashCode(latestDate2.value))) * 31;
        DateKey latestDate3 = this.completeStartDate;
        int iHashCode11 = (iHashCode10 + (latestDate3 == null ? 0 : Integer.hashCode(latestDate3.value))) * 31;
        DateKey latestDate4 = this.completeEndDate;
        // isDefault, isHidden, isOfficial and isUnofficial are folded in through nested
        // BoolHashCombiner.combine calls, each with multiplier 31. Boolean.hashCode(isRealtime),
        // which is 1231 for true or 1237 for false, is added last with no further multiply. Int
        // overflow wraps silently, as Java int arithmetic does.
        return Boolean.hashCode(this.isRealtime) + BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine((iHashCode11 + (latestDate4 != null ? Integer.hashCode(latestDate4.value) : 0)) * 31, 31, this.isDefault), 31, this.isHidden), 31, this.isOfficial), 31, this.isUnofficial);
    }

    @Override
    public final DateKey getDataEndDate() {
        return this.dataEndDate;
    }

    @Override
    public final boolean isUnofficial() {
        return this.isUnofficial;
    }

    @Override
    public final DateKey getCompleteEndDate() {
        return this.completeEndDate;
    }

    @Override
    public final String toString() {
        // Builds the text in field order through helper appenders, where each string literal
        // carries the label of the next field. It ends with isRealtime and the closing
        // parenthesis. Dates print through StringBuilder.append(Object), so a null bound prints as
        // null.
        StringBuilder sbT = BoolHashCombiner.startBuilder("BplannerFeed(id=", this.id, ", name=", this.name, ", version=");
        HashUtil.appendPair(sbT, this.version, ", publisherName=", this.publisherName, ", publisherUrl=");
        HashUtil.appendPair(sbT, this.publisherUrl, ", lang=", this.lang, ", timezone=");
        HashUtil.appendPair(sbT, this.timezone, ", license=", this.license, ", dataStartDate=");
        sbT.append(this.dataStartDate);
        sbT.append(", dataEndDate=");
        sbT.append(this.dataEndDate);
        sbT.append(", completeStartDate=");
        sbT.append(this.completeStartDate);
        sbT.append(", completeEndDate=");
        sbT.append(this.completeEndDate);
        sbT.append(", isDefault=");
        HashUtil.appendBooleanPair(sbT, this.isDefault, ", isHidden=", this.isHidden, ", isOfficial=");
        HashUtil.appendBooleanPair(sbT, this.isOfficial, ", isUnofficial=", this.isUnofficial, ", isRealtime=");
        return ListAppenders.appendBooleanLast(sbT, this.isRealtime, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null Parcel is rejected up front with NullPointerException via getClass().
        dest.getClass();
        // This write order is the wire format: eight strings, then four DateKeys, then five flags.
        // A reader must consume them in exactly this order, so any added or reordered field has to
        // change on both sides.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.version);
        dest.writeString(this.publisherName);
        dest.writeString(this.publisherUrl);
        dest.writeString(this.lang);
        dest.writeString(this.timezone);
        dest.writeString(this.license);
        // Nullable DateKeys go through writeParcelable, which records a null marker for a null
        // value and passes flags on to the nested object.
        dest.writeParcelable(this.dataStartDate, flags);
        dest.writeParcelable(this.dataEndDate, flags);
        dest.writeParcelable(this.completeStartDate, flags);
        dest.writeParcelable(this.completeEndDate, flags);
        // Each flag becomes the int 1 for true and 0 for false.
        dest.writeInt(this.isDefault ? 1 : 0);
        dest.writeInt(this.isHidden ? 1 : 0);
        dest.writeInt(this.isOfficial ? 1 : 0);
        dest.writeInt(this.isUnofficial ? 1 : 0);
        dest.writeInt(this.isRealtime ? 1 : 0);
    }
}
