/*
 * Keeps one value per snapshot record. copyFrom takes the value of another ValueSnapshot, and
 * copyWithTime builds a new record with the given id and the same value reference.
 */
package unnamed;

public final class ValueSnapshot extends SnapshotRecord {

    public Object value;

    public ValueSnapshot(long id, Object value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        this.value = ((ValueSnapshot) other).value;
    }

    @Override
    public final SnapshotRecord copyWithTime(long time) {
        return new ValueSnapshot(time, this.value);
    }

}
