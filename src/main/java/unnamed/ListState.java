/*
 * Mutable holder for a RecyclerView with count, offset, position and an enabled flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ListState {
    public RecyclerView recyclerView;
    public int count;
    public int offset;
    public boolean enabled;
    public int position;
}
