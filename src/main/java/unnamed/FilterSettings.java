package unnamed;

import java.util.Objects;

/**
 * The diff callback a list section is updated through (ObservableRecordList.setItems,
 * ItemAdapter.applyFilter): kind 0 the favourites list, kind 1 the schedule's alerts. Items are the
 * same, and alike, when they are equal.
 */
public final class FilterSettings extends DiffCallback {
    public final byte kind;

    public FilterSettings(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
