/*
 * Snapshot-aware mutable double. Values live in a DoubleRecord chain headed by state, and reads
 * take the record visible to the current snapshot. Writes get a writable record under the snapshot
 * lock and then report the write. Parcels carry one double.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableDoubleStateImpl extends StateObjectBase implements Parcelable, PolicyHolder, ValueHolder2, ThemeSettings {
    public DoubleRecord state;

    public MutableDoubleStateImpl(double d) {
        SnapshotHandle snapshot = Snapshots.current();
        DoubleRecord record = new DoubleRecord(d, snapshot.id());
        // Outside the global snapshot, a second record with the fixed id 1 and the same value is
        // linked behind the current snapshot's record.
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            record.next = new DoubleRecord(d, 1L);
        }
        this.state = record;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Two writes merge only when equal: 2.5 and 2.5 keep current, while 2.5 and 3.0 give null,
        // a conflict. The previous record is ignored.
        if (((DoubleRecord) current).value == ((DoubleRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final SnapshotRecord firstRecord() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final MutationPolicy policy() {
        return CoroutineKeys.structuralPolicy;
    }

    @Override
    public final void prependRecord(SnapshotRecord record) {
        this.state = (DoubleRecord) record;
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(((DoubleRecord) Snapshots.readable(this.state, this)).value);
    }

    public final void updateValue(double d) {
        DoubleRecord latest = (DoubleRecord) Snapshots.latest(this.state);
        // Equal values skip the write and the notification. With double ==, NaN never matches and
        // is always written, and 0.0 equals -0.0, so flipping the sign of zero is dropped.
        if (latest.value == d) {
            return;
        }
        DoubleRecord record = this.state;
        SnapshotHandle snapshot;
        // The current snapshot and the writable record are taken under one lock; the notification
        // runs after it is released.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.current();
            ((DoubleRecord) Snapshots.writableRecord(record, this, snapshot, latest)).value = d;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is widened, so Integer 3 is stored as 3.0.
        updateValue(((Number) value).doubleValue());
    }

    public final String toString() {
        return "MutableDoubleState(value=" + ((DoubleRecord) Snapshots.latest(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(((DoubleRecord) Snapshots.readable(this.state, this)).value);
    }

    public static final Parcelable.Creator<MutableDoubleStateImpl> CREATOR = new StateParcelCreator((byte) 13);
}
