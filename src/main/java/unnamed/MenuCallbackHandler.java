package unnamed;

import androidx.compose.runtime.CompositionContext;
import com.google.android.ump.ConsentInformation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.system.Os;
import android.util.Log;
import android.view.Menu;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import coil.compose.AsyncImagePainter;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.NoSuchPaddingException;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStop;
import transit.model.Place;
import transit.model.RouteLine;
import transit.model.Stop;

/**
 * One object serves many callback interfaces. Each method casts parent to the type it needs, so an
 * instance works only for the callbacks that match what its constructor stored; the others throw
 * ClassCastException.
 * With a ResultListenerManager it is the favourites edit mode's action mode (ResultListenerManager.start).
 */
public class MenuCallbackHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ActionMode.Callback {
    public Object parent;

    public MenuCallbackHandler(Object parent) {
        this.parent = parent;
    }

    public MenuCallbackHandler() {
    }

    /** ConsentManager.requestConsentForm's success callback: resumes its continuation (parent). */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((Continuation) parent).resumeWith(Unit.INSTANCE);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The click is tracked before dispatch, so it is recorded even for ids this method does
        // not handle and returns false for.
        Analytics2.instance.trackMenuItem(((FavoritesFragment) ((ResultListenerManager) parent).favoritesFragment).requireContext(), item);
        int id = item.getItemId();
        if (id == R.id.menu_favorite_select_all) {
            ResultListenerManager f = (ResultListenerManager) parent;
            SelectionSet selection = (SelectionSet) f.selection;
            // Keep beginBatch and endBatch paired around the select calls so the whole select-all
            // runs as one batch.
            selection.beginBatch();
            FavoriteState model = (FavoriteState) f.model;
            for (RequestHolder requestHolder : (ArrayList<RequestHolder>) model.items) {
                selection.add(requestHolder);
            }
            selection.endBatch();
            mode.finish();
            return true;
        } else if (id == R.id.menu_favorite_select_clear) {
            ResultListenerManager f = (ResultListenerManager) parent;
            SelectionSet selection = (SelectionSet) f.selection;
            selection.clear();
            mode.finish();
            return true;
        } else if (id == R.id.menu_favorite_delete) {
            ResultListenerManager f = (ResultListenerManager) parent;
            Fragment fragment = (FavoritesFragment) f.favoritesFragment;
            SelectionSet selection = (SelectionSet) f.selection;
            List list = ListUtils2.toList(selection.selectedItems);
            if (list.isEmpty()) {
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.msg_favorites_select_no_items), 0).show();
                return true;
            }
            FavoriteState model = (FavoriteState) f.model;
            FavoriteGroup store = model.group;
            Iterable iterable = (Iterable) list;
            ArrayList settings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (RequestHolder holder : (Iterable<RequestHolder>) iterable) {
                settings.add(holder.settings);
            }
            FavoriteUndoState backup = store.createUndo(settings);
            // Without a backup there is nothing to undo, so deletion is only confirmed by a
            // dialog.
            if (backup == null) {
                AdDefaults.showDialog(fragment.requireContext(), 2131821253, 2131820958, new PendingIntentCreator(f, list, (byte) 4));
                return true;
            }
            // The ids are read before remove and clear, because those empty the selection the undo
            // action needs.
            long[] idArray = f.getSelectedIds();
            ((FavoriteState) f.model).remove(list);
            selection.clear();
            boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
            MainActivity u = (MainActivity) fragment.getActivity();
            u.showMessageSnackbar(R.string.msg_favorites_delete_successful, new UndoActionListener(f, backup, idArray, (byte) 1));
            ActionMode actionMode = (ActionMode) f.actionMode;
            // The action mode is finished only if one is still attached.
            if (actionMode != null) {
                actionMode.finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate(R.menu.activity_favorites_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Despite its name, isOneItemSelected is true for one or more selected items. Select all
        // shows only with nothing selected, and clear only with something selected.
        boolean noItemSelected = ((ResultListenerManager) parent).getSelectedIds().length == 0;
        boolean isOneItemSelected = !noItemSelected;
        menu.findItem(R.id.menu_favorite_select_all).setVisible(noItemSelected).setEnabled(noItemSelected);
        menu.findItem(R.id.menu_favorite_select_clear).setVisible(isOneItemSelected).setEnabled(isOneItemSelected);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Edit state and selection are reset before the adapter is told, so it redraws with edit
        // mode off.
        ResultListenerManager a = (ResultListenerManager) parent;
        a.editMode = false;
        ((SelectionSet) a.selection).clear();
        a.actionMode = null;
        FavoritesFragment fragment = (FavoritesFragment) a.hostFragment;
        FavoritesAdapter adapter = fragment.adapter;
        // A missing adapter is a lateinit failure and always throws.
        if (adapter != null) {
            adapter.notifyEditModeChanged();
        } else {
            UtilityHelpers.throwLateinitError("adapter");
            throw null;
        }
        fragment.updateViews();
    }
}
