/*
 * An AppCompat search view whose inner layout has its margins and padding stripped on
 * construction. It keeps a handle on the query text field and on the query listener, so that
 * expanding the action view keeps the previous query, selected, without firing the listener.
 */
package hu.torsalor.menetrend.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

public final class SearchView extends androidx.appcompat.widget.SearchView {
    public final EditText queryEditText;

    public OnQueryTextListener queryTextListener;

    public SearchView(Context context) {
        super(context);

        resetChildLayouts(this);
        // May be null if the layout has no view with that id, hence the check in
        // onActionViewExpanded.
        queryEditText = (EditText) findViewById(androidx.appcompat.R.id.search_src_text);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        resetChildLayouts(this);
        queryEditText = (EditText) findViewById(androidx.appcompat.R.id.search_src_text);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        resetChildLayouts(this);
        queryEditText = (EditText) findViewById(androidx.appcompat.R.id.search_src_text);
    }

    // clears the left margin and the padding of every descendant
    public static void resetChildLayouts(ViewGroup viewGroup) {
        for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
            View view = viewGroup.getChildAt(i);
            // Recurses before handling the child, so the whole subtree is reset.
            if (view instanceof ViewGroup)
                resetChildLayouts((ViewGroup) view);

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams)
                ((ViewGroup.MarginLayoutParams) lp).leftMargin = 0;
            view.setPadding(0, 0, 0, 0);
        }
    }

    public final OnQueryTextListener getOnQueryTextListener() {
        return this.queryTextListener;
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);

        // Kept so that onActionViewExpanded can detach the same listener and then restore it.
        this.queryTextListener = listener;
    }

    @Override
    public final void onActionViewExpanded() {
        CharSequence query = getQuery();
        OnQueryTextListener listener = getOnQueryTextListener();

        // keep the current query without notifying the listener
        setOnQueryTextListener(null);
        super.onActionViewExpanded();
        // Submit is false, so restoring the query does not submit it.
        setQuery(query, false);
        setOnQueryTextListener(listener);

        // select the restored text
        if (queryEditText != null) {
            // An empty query leaves the cursor where it is.
            if (query.length() > 0)
                queryEditText.setSelection(0, query.length());
        }
    }
}
