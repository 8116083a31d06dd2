/*
 * Stores one float per snapshot record: assign copies the value from another FloatStateRecord, and
 * createRecord makes a copy carrying the given long.
 */
package unnamed;

public final class FloatStateRecord extends SnapshotRecord {

    public float value;

    public FloatStateRecord(float f, long j) {
        super(j);
        this.value = f;
    }

    @Override // unnamed.SnapshotRecord
    public final void assign(SnapshotRecord record) {
        this.value = ((FloatStateRecord) record).value;
    }

    @Override // unnamed.SnapshotRecord
    public final SnapshotRecord createRecord(long j) {
        return new FloatStateRecord(this.value, j);
    }
}
