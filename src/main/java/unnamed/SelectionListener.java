package unnamed;

/** Hears a stop list's selection change (SelectionTracker). */
public interface SelectionListener {
    void onSelectionChanged();
}
