package unnamed.rows;

import unnamed.ListChangeObserver;

/**
 * One optional row of a sectioned list adapter: the second meaning of the name EventChannel in the
 * list screens (unnamed.EventChannel is a Compose screen's load state). The favourites list's loading,
 * empty, permission, announcement and database-status rows, the route lines and trip detail sections,
 * the stop timetable's schedule, notice, loading and error rows are such rows. A row holds one item and
 * shows it while visible; the adapter listing it is its observer and hears of each change of its one
 * position. The files that mean this row import unnamed.rows.EventChannel.
 */
public class EventChannel {
    public Object item;
    public boolean visible;
    public ListChangeObserver observer;

    public EventChannel() {
    }

    public EventChannel(Object item, boolean visible) {
        this.item = item;
        this.visible = visible;
    }

    /** Shows item in the row: the row becomes visible, or its shown item is replaced. */
    public static void show(EventChannel row, Object item) {
        row.submit(item);
    }

    public static void submit(EventChannel row, Object item) {
        row.submit(item);
    }

    public static void post(EventChannel row, Object item) {
        row.submit(item);
    }

    public static void setBanner(EventChannel row, Object item) {
        row.submit(item);
    }

    public void submit(Object item) {
        this.item = item;
        if (visible) {
            notifyChanged();
        } else {
            setVisible(true);
        }
    }

    /** Replaces the item without changing whether the row shows. */
    public void setValue(Object item) {
        this.item = item;
        if (visible) {
            notifyChanged();
        }
    }

    public void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        ListChangeObserver observer = this.observer;
        if (observer != null) {
            if (visible) {
                observer.onItemRangeInserted(this, 0, 1);
            } else {
                observer.onItemRangeRemoved(this, 0, 1);
            }
        }
    }

    /** The row shows while the state it stands for holds (live data, trip tags, a load running). */
    public void setLoading(boolean loading) {
        setVisible(loading);
    }

    public void hide() {
        setVisible(false);
    }

    /** Hides the row and forgets its item. */
    public void clear() {
        setVisible(false);
        this.item = null;
    }

    public void clearBanner() {
        clear();
    }

    /** The number of rows shown: 1 while visible, else 0. */
    public int length() {
        return visible ? 1 : 0;
    }

    public Object get(int position) {
        return item;
    }

    private void notifyChanged() {
        ListChangeObserver observer = this.observer;
        if (observer != null) {
            observer.onItemRangeChanged(this, 0, 1, null);
        }
    }
}
