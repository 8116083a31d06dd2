/*
 * Wires a BaseViewHolder's nameView and handleView from the source view at construction, and keeps
 * the holder in target so that unbind can null both fields.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders.favorites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class BaseViewHolder_ViewBinding implements Unbinder {
    private BaseViewHolder target;

    public BaseViewHolder_ViewBinding(BaseViewHolder target, View source) {
        this.target = target;
        target.nameView = c_2.c(source, R.id.favorite_name, "field 'nameView'", TextView.class);
        target.handleView = c_2.b(R.id.favorite_handle, source, "field 'handleView'");
    }

    @Override
    public void unbind() {
        BaseViewHolder target = this.target;
        // Clearing target on the next line makes a second unbind throw here instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.nameView = null;
        target.handleView = null;
    }
}
