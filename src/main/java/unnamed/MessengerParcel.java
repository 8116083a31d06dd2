/*
 * Parcelable wrapper around a Messenger built from an IBinder. Equality, hashing and parceling all
 * go through that binder, so two wrappers around the same binder are equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcel implements Parcelable {
    public static final Parcelable.Creator<MessengerParcel> CREATOR = new CreatorDispatcher((byte) 27);
    public final Messenger messenger;

    public MessengerParcel(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An argument that is not a MessengerParcel makes the cast throw, and the catch turns
            // that into false.
            return this.messenger.getBinder().equals(((MessengerParcel) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the binder is written; the flags argument is ignored.
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
