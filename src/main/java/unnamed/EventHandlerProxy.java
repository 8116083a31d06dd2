/*
 * Client-side binder proxy that packs event-handler calls into parcels and sends them over the
 * given IBinder under a fixed interface token.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy implements EventHandler {
    public EventHandlerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 7);
    }
    
    @Override
    public final void onEvent(final String sender, final String event, final Bundle bundle, final long time) {
        // Values are written in the order sender, event, bundle, time, and the remote side must
        // read them in that same order.
        final Parcel parcel = this.newRequestParcel();
        parcel.writeString(sender);
        parcel.writeString(event);
        ParcelHelper.writeBundle(parcel, bundle);
        parcel.writeLong(time);
        this.transactAndRecycle(parcel, 1);
    }
    
    @Override
    public final int getEventCode() {
        // Transaction code 2 expects a reply that starts with an int; the reply parcel is recycled
        // here after reading.
        final Parcel reply = this.transactChecked(this.newRequestParcel(), 2);
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
