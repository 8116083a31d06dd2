/*
 * Fills an IntroViewHolder's search-history list and empty-text fields from views under the given
 * root. The lookup fails at once if either id is missing or points at a view of the wrong type.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import butterknife.internal.Utils;

public class RoutePlannerFragment$IntroViewHolder_ViewBinding implements Unbinder {

    public RoutePlannerFragment$IntroViewHolder_ViewBinding(RoutePlannerFragment.IntroViewHolder target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyTextView = Utils.castView(Utils.findRequiredView(source, R.id.empty_text, "field 'emptyTextView'"), R.id.empty_text, "field 'emptyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
