/*
 * Grid layout manager subclass holding reflective references to its column width, scroll bar
 * padding and item alignment properties. It overrides three layout callbacks and picks its branch
 * in S by the current orientation.
 */
package eu.oblalix.codelib.recycler.layout_managers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.ConsentResponse;
import unnamed.HashUtil;
import unnamed.PropertyReference;
import unnamed.RecyclerState;
import unnamed.ViewModelKey;

public final class AutoFitGridLayoutManager extends GridLayoutManager {
    /**
     * References name each property and its JVM getter signature; index 1 is the scroll bar
     * padding entry read in J.
     */
    public static final PropertyReference[] delegatedProperties = {new ViewModelKey(AutoFitGridLayoutManager.class, "columnWidth", "getColumnWidth()I", 0), new ViewModelKey(AutoFitGridLayoutManager.class, "scrollBarPadding", "getScrollBarPadding()I", 0), new ViewModelKey(AutoFitGridLayoutManager.class, "itemAlignment", "getItemAlignment()I", 0)};

    @Override
    public final int J() {
        super.J();
        PropertyReference property = delegatedProperties[1];
        throw null;
    }

    @Override
    public final void S(View view, int left, int top, int right, int bottom) {
        int orientation = this.p;
        if (orientation == 0) {
            throw null;
        }
        if (orientation == 1) {
            throw null;
        }
        // Only orientations 0 and 1 are handled; any other value raises an AssertionError that
        // includes the value.
        throw new AssertionError(HashUtil.concat(orientation, "Invalid orientation: "));
    }

    @Override
    public final void i0(ConsentResponse consentResponse, RecyclerState state) {
        // getClass() acts as a null check, so a null state fails here first.
        state.getClass();
        throw null;
    }

    protected AutoFitGridLayoutManager() {
        super(null, null, 0, 0);
    }
}
