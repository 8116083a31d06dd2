/*
 * Assigns the map search activity's toolbar, progress bar, OK button and spotlight image fields
 * from the given view, and installs listeners that route the OK and cancel button views to
 * onOKClick and onCancelClick. unbind only detaches those two listeners: it keeps no reference to
 * the activity, so the activity's fields are left as they are.
 */
package hu.torsalor.menetrend.ui.places;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.R;

public final class MapSearchActivity_ViewBinding implements Unbinder {

    public final View okButtonView;
    public final View cancelButtonView;

    public MapSearchActivity_ViewBinding(MapSearchActivity mapSearchActivity, View view) {
        mapSearchActivity.toolbar = c_2.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mapSearchActivity.progressBar = c_2.a(c_2.b(R.id.progressBar, view, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View okView = c_2.b(R.id.button_ok, view, "field 'okButton' and method 'onOKClick'");
        mapSearchActivity.okButton = c_2.a(okView, R.id.button_ok, "field 'okButton'", Button.class);
        // The raw view is kept, not the cast Button, so that unbind can detach its listener.
        this.okButtonView = okView;
        this.okButtonView.setOnClickListener(new OkClickListener(mapSearchActivity));
        mapSearchActivity.spotlightPoiView = c_2.a(c_2.b(R.id.spotlightPoi, view, "field 'spotlightPoiView'"), R.id.spotlightPoi, "field 'spotlightPoiView'", ImageView.class);
        // The cancel button has no activity field and is kept here only so its listener can be
        // removed.
        this.cancelButtonView = c_2.b(R.id.button_cancel, view, "method 'onCancelClick'");
        this.cancelButtonView.setOnClickListener(new CancelClickListener(mapSearchActivity));
    }

    @Override
    public void unbind() {
        this.okButtonView.setOnClickListener(null);
        this.cancelButtonView.setOnClickListener(null);
    }
}
