/*
 * Assigns the search activity's toolbar, recycler view, text field and clear button from the given
 * view, and installs a ClearClickListener on the clear button view that calls onClearButtonClick.
 * unbind nulls those four fields, detaches the listener and drops the target, so one binding can
 * be undone only once.
 */
package hu.torsalor.menetrend.ui.places;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.R;

public final class PlaceSearchActivity_ViewBinding implements Unbinder {

    public final View clearButtonView;

    /**
     * Non-null from construction until the first unbind, and its null state is what marks the
     * bindings as cleared.
     */
    private PlaceSearchActivity target;

    public PlaceSearchActivity_ViewBinding(PlaceSearchActivity placeSearchActivity, View view) {
        this.target = placeSearchActivity;
        placeSearchActivity.toolbar = c_2.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        placeSearchActivity.recyclerView = c_2.a(c_2.b(R.id.recyclerView, view, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        placeSearchActivity.editText = c_2.a(c_2.b(R.id.editText, view, "field 'editText'"), R.id.editText, "field 'editText'", EditText.class);
        View clearView = c_2.b(R.id.clear, view, "field 'clearButton' and method 'onClearButtonClick'");
        placeSearchActivity.clearButton = c_2.a(clearView, R.id.clear, "field 'clearButton'", ImageButton.class);
        this.clearButtonView = clearView;
        this.clearButtonView.setOnClickListener(new ClearClickListener(placeSearchActivity));
    }

    @Override
    public void unbind() {
        PlaceSearchActivity placeSearchActivity = this.target;
        // A second unbind fails with IllegalStateException instead of returning quietly.
        if (placeSearchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        placeSearchActivity.toolbar = null;
        placeSearchActivity.recyclerView = null;
        placeSearchActivity.editText = null;
        placeSearchActivity.clearButton = null;
        // This can run after the activity's fields are nulled because clearButtonView is this
        // object's own reference and is not cleared.
        this.clearButtonView.setOnClickListener(null);
    }
}
