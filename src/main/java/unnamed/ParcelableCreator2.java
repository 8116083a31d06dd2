/*
 * Rebuilds parcelled objects. The byte fixed at construction selects which of four types
 * createFromParcel reads and which array type newArray allocates. Each case reads fields in the
 * order the matching writer put them. Any other byte makes both methods return null.
 */
package unnamed;

import transit.model.ids.VehicleId;

import transit.model.ids.TripIdAndServiceDate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;

import java.time.Instant;
import java.util.ArrayList;

import org.maplibre.android.util.TileServerOptions;

public final class ParcelableCreator2 implements Parcelable.Creator {
    /**
     * Selects the target type. Only 1, 15, 17 and 18 are handled.
     */
    public final byte kind;

    public ParcelableCreator2(byte b) {
        this.kind = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        byte b = this.kind;
        String str = null;
        Account account = null;
        byte[] bytes = null;
        int i = 0;
        boolean present = false;
        boolean value = true;
        switch (b) {
            case 1:
                // Java evaluates arguments left to right, so this reads two doubles and then two
                // strings, in that order.
                return new SimplePlace(parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString());
            case 15:
                return new TripIdAndServiceDate(parcel.readString(), parcel.readString(), parcel.readString());
            case 17: {
                String first = parcel.readString();
                Timestamp2 timestamp = Timestamp2.CREATOR.createFromParcel(parcel);
                String second = parcel.readString();
                // Booleans are stored as ints, and any nonzero value means true.
                boolean readFlag = parcel.readInt() != 0;
                // Each nullable double is preceded by an int flag. Zero means null and no double
                // follows; a flag of 1 followed by 2.5 yields 2.5.
                Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The cast throws ClassCastException if the serialized object is not an Instant.
                Instant instant = (Instant) parcel.readSerializable();
                // A nonzero flag means a LinkTemplate follows the instant; zero leaves that
                // argument null.
                if (parcel.readInt() != 0) {
                    present = true;
                }
                return new VehicleListItem(first, timestamp, second, readFlag, firstDouble, secondDouble, instant, present ? LinkTemplate.CREATOR.createFromParcel(parcel) : null);
            }
            case 18:
                return new VehiclePlace(parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString());
            default:
                // Unknown kinds yield null rather than throwing.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Uses the same kinds as createFromParcel, so each array matches the created type.
        switch (this.kind) {
            case 1:
                return new SimplePlace[i];
            case 15:
                return new TripIdAndServiceDate[i];
            case 17:
                return new VehicleListItem[i];
            case 18:
                return new VehiclePlace[i];
            default:
                return null;
        }
    }
}
