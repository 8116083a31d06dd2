/*
 * Assigns contentText of a RelatedRoutesItemBinder.ViewHolder from R.id.content_text in its row
 * view, using c_2.c with TextView.class; no listeners are set.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class RelatedRoutesItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public RelatedRoutesItemBinder$ViewHolder_ViewBinding(RelatedRoutesItemBinder.ViewHolder target, View source) {
        target.contentText = c_2.c(source, R.id.content_text, "field 'contentText'", TextView.class);
    }
}
