package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * A DiffUtil callback over two item lists that the list being updated sets just for the diff
 * (ObservableRecordList.setItems); subclasses say when two items are the same and when alike.
 */
public abstract class DiffCallback extends DiffUtil.Callback {
    public List oldList;
    public List newList;

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }
}
