/*
 * Builds and answers a fragment's options menu for the menu kind held in kind, with owner holding
 * the fragment whose menu it is. Kind 3 inflates a menu on a web page fragment and handles its
 * reload and open-in-browser items. Kind 5 inflates a search menu and ties its SearchView to the
 * search fragment's filter query. Kind 0 inflates nothing, only marks a base fragment's menu as
 * created, and handles no items; neither method changes kind or owner.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import transit.model.Place;
import transit.model.PathSegment;
import transit.model.PathStep;

/**
 * Members that the shrinker merged into MenuActionHandler2 and that nothing the program runs reaches (the kinds no
 * screen constructs: 0, 3 and 5, menus of screens of other versions); kept out of the build
 * (build/excluded.txt, README).
 */
public final class MenuActionHandler2Unreached {
    /**
     * Returns true only when the item was consumed; kinds 0 and 5 consume nothing, so the click is
     * left to other handlers.
     */
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        String path = null;
        switch (this.kind) {
            case 0:
                // getClass here and in the other cases is a null check: a null argument throws
                // NullPointerException before any other work.
                menuItem.getClass();
                return false;
            case 3: {
                WebPageFragment webPageFragment = (WebPageFragment) owner;
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                if (itemId == 2131230828) {
                    webPageFragment.reload();
                    return true;
                } else if (itemId == 2131230824) {
                    TaggedWrapper taggedWrapper = webPageFragment.webViewHolder;
                    if (taggedWrapper != null) {
                        path = ((WebView) taggedWrapper.value).getUrl();
                    }
                    if (path != null) {
                        webPageFragment.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(path))));
                    }
                    return true;
                }
                return false;
            }
            case 5:
                menuItem.getClass();
                return false;
        }
    }

    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            // Kind 0 inflates no items; it only records on the owning fragment that its menu has
            // been created.
            case 0:
                menu.getClass();
                menuInflater.getClass();
                ((BaseFragment) this.owner).menuCreated = true;
                break;
            case 3:
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(2131558409, menu);
                break;
            case 5: {
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(2131558415, menu);

                // findItem returns null for an absent item, which makes getActionView throw, and
                // an action view that is not a SearchView makes the cast below throw
                // ClassCastException.
                MenuItem sv2 = menu.findItem(2131230832);
                View queryView = sv2.getActionView();
                queryView.getClass();

                SearchView searchView2 = (SearchView) queryView;
                // Integer.MAX_VALUE removes the SearchView's width cap, so the expanded field can
                // take the whole space the toolbar gives it.
                searchView2.setMaxWidth(Integer.MAX_VALUE);
                // The listener is cleared before setQuery so that putting the saved text back is
                // not reported to the search fragment as typing; the fragment's own listener is
                // attached only after the text is restored.
                searchView2.setOnQueryTextListener(null);

                SearchFragment searchFragment = (SearchFragment) this.owner;
                String query2 = null;
                // With no view model yet the query stays null, and setQuery(null, false) leaves
                // the field empty without submitting.
                if (searchFragment.viewModel != null) {
                    query2 = (String) searchFragment.viewModel.filterQuery.getValue();
                }
                searchView2.setQuery(query2, false);
                searchView2.setOnQueryTextListener(new DataSource(searchFragment, (byte) 28));
                break;
            }
        }
    }
}
