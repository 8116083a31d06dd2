package unnamed;

import java.util.ArrayList;

import unnamed.rows.EventChannel;

/**
 * An item collection made of sections one after another (rows of EventChannel, or item
 * lists with a parent such as ObservableRecordList): position p is the item of the section holding it. It
 * listens to its sections and reports their changes to its parent at their place in the whole list.
 */
public final class CompositeItemList implements ItemCollection, AdapterObserver, PositionMapper {
    public final ArrayList sections = new ArrayList();
    public AdapterObserver parent;

    public final void add(Object section) {
        sections.add(section);
        if (section instanceof EventChannel) {
            ((EventChannel) section).observer = this;
        } else {
            ((ParentAware) section).setParent(this);
        }
    }

    private static int sizeOf(Object section) {
        return section instanceof EventChannel ? ((EventChannel) section).length() : ((ItemSource) section).size();
    }

    /** The position in the whole list of a section's first item (StopTimeDecoration reads it). */
    @Override
    public int getStartPosition(Object section) {
        return offsetOf(section);
    }

    /** The position in the whole list of a section's first item. */
    private int offsetOf(Object section) {
        int offset = 0;
        for (Object s : sections) {
            if (s == section) {
                return offset;
            }
            offset += sizeOf(s);
        }
        return offset;
    }

    @Override
    public Object get(int position) {
        for (Object section : sections) {
            int size = sizeOf(section);
            if (position < size) {
                return section instanceof EventChannel ? ((EventChannel) section).get(position) : ((ItemSource) section).get(position);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("position " + position + " past the end");
    }

    @Override
    public int size() {
        int size = 0;
        for (Object section : sections) {
            size += sizeOf(section);
        }
        return size;
    }

    @Override
    public AdapterObserver getParent() {
        return parent;
    }

    @Override
    public void setParent(AdapterObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onItemRangeInserted(Object section, int position, int count) {
        if (parent != null) {
            parent.onItemRangeInserted(this, offsetOf(section) + position, count);
        }
    }

    @Override
    public void onItemRangeRemoved(Object section, int position, int count) {
        if (parent != null) {
            parent.onItemRangeRemoved(this, offsetOf(section) + position, count);
        }
    }

    @Override
    public void onItemRangeChanged(Object section, int position, int count, Object payload) {
        if (parent != null) {
            parent.onItemRangeChanged(this, offsetOf(section) + position, count, payload);
        }
    }

    @Override
    public void onItemMoved(Object section, int fromPosition, int toPosition) {
        if (parent != null) {
            int offset = offsetOf(section);
            parent.onItemMoved(this, offset + fromPosition, offset + toPosition);
        }
    }
}
