/*
 * Binds TripFragment.StopTimesHeaderViewHolder's ad container, text and progress bar from its
 * layout, and remembers the holder. On unbind it clears those three fields so the holder drops its
 * view references.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

public class TripFragment$StopTimesHeaderViewHolder_ViewBinding
        implements Unbinder {
    private TripFragment.StopTimesHeaderViewHolder target;

    public TripFragment$StopTimesHeaderViewHolder_ViewBinding(TripFragment.StopTimesHeaderViewHolder holder, View view) {
        this.target = holder;
        holder.adContainer = Utils.castView(Utils.requireView(view, R.id.ad_container, "field \'adContainer\'"), R.id.ad_container, "field \'adContainer\'", ViewGroup.class);
        // The id for text comes from com.evernote.android.state.R rather than the app's own R
        // class.
        holder.text = Utils.castView(Utils.requireView(view, com.evernote.android.state.R.id.text, "field \'text\'"), com.evernote.android.state.R.id.text, "field \'text\'", TextView.class);
        holder.progressBar = Utils.castView(Utils.requireView(view, R.id.loading_small, "field \'progressBar\'"), R.id.loading_small, "field \'progressBar\'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TripFragment.StopTimesHeaderViewHolder holder = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.adContainer = null;
        holder.text = null;
        holder.progressBar = null;
    }
}
