/*
 * Binder stub for the IEventHandlerProxy descriptor. onTransact answers code 2 with getEventCode()
 * and code 1 by reading an event and passing it to onEvent. Every other code returns false and is
 * left unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerProxyStub extends BinderStub implements EventHandler {
    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                int id = this.getEventCode();
                // writeNoException comes before the payload, so the caller reads a success status
                // first.
                reply.writeNoException();
                reply.writeInt(id);
                return true;
            }
            // Code 1 leaves the switch and continues to the event-reading path below.
            case 1:
        }
        // Fields are read in the order string, string, Bundle, long, which must match the order
        // the caller wrote them.
        String source = data.readString();
        String name = data.readString();
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        long time = data.readLong();
        ParcelHelper.checkFullyRead(data);
        this.onEvent(source, name, bundle, time);
        reply.writeNoException();
        return true;
    }
}
