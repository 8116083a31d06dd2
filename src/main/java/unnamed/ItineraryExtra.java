/*
 * Immutable pair of a required token and an optional CO2 record. It is built either directly or by
 * the kotlinx serializer's bit-mask constructor, and is passed between Android components as a
 * Parcelable. equals and hashCode cover both fields, and the parcel layout written here must match
 * what CREATOR reads back.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class ItineraryExtra implements Parcelable {
    public static final SerializerProvider11 Companion = new SerializerProvider11();
    public static final Parcelable.Creator<ItineraryExtra> CREATOR = new ParcelCreator((byte) 23);
    public final String token;
    public final Co2Info co2;

    /**
     * Serializer path: bit 1 of seen marks token present and bit 2 marks co2. For example, seen=1
     * leaves co2 null even if a value was passed, and seen=2 fails because token is absent.
     */
    public ItineraryExtra(int seen, String token, Co2Info co2) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ItineraryExtraSerializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns; throwing null raises a NullPointerException, so
            // construction never completes without a token.
            throw null;
        }
        this.token = token;
        if ((seen & 2) == 0) {
            this.co2 = null;
        } else {
            this.co2 = co2;
        }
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
        if (!(obj instanceof ItineraryExtra)) {
            return false;
        }
        ItineraryExtra itineraryExtra = (ItineraryExtra) obj;
        return UtilityHelpers.safeEquals(this.token, itineraryExtra.token) && UtilityHelpers.safeEquals(this.co2, itineraryExtra.co2);
    }

    @Override
    public final int hashCode() {
        int hash = this.token.hashCode() * 31;
        Co2Info co2Info = this.co2;
        // A null co2 contributes 0, so ItineraryExtra(t, null) hashes to t.hashCode()*31.
        return hash + (co2Info == null ? 0 : co2Info.hashCode());
    }

    @Override
    public final String toString() {
        return "ItineraryExtra(token=" + this.token + ", co2=" + this.co2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        dest.writeString(this.token);
        Co2Info co2Info = this.co2;
        // Parcel layout: the token string, then an int flag (0 absent, 1 present), then the co2
        // payload only when the flag is 1.
        if (co2Info == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        co2Info.writeToParcel(dest, flags);
    }

    public ItineraryExtra(String token, Co2Info co2) {
        // getClass() forces a NullPointerException on a null token; co2 may be null.
        token.getClass();
        this.token = token;
        this.co2 = co2;
    }
}
