/*
 * Snapshot record holding one mutable long: assignFrom copies the value from another LongValueNode
 * and throws ClassCastException for any other record type, while copyWithId clones the record
 * under a new id.
 */
package unnamed;

public final class LongValueNode extends SnapshotRecord {
    public long value;

    public LongValueNode(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assignFrom(SnapshotRecord other) {
        this.value = ((LongValueNode)other).value;
    }

    @Override
    public final SnapshotRecord copyWithId(long newId) {
        return new LongValueNode(newId, this.value);
    }
}
