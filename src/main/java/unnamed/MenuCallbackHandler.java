/*
 * Serves as the favourites edit screen's action mode and as a consent-update callback, reading
 * everything from the single parent object. For the action mode, onCreateActionMode inflates the
 * menu, onPrepareActionMode toggles select-all and clear by selection size, onActionItemClicked
 * turns each item into a dialog, toast or store change, and onDestroyActionMode leaves edit mode.
 * All of these share the selection, model, database and action mode held by the
 * ResultListenerManager. Clearing the selection or finishing the mode runs onDestroyActionMode,
 * which resets that shared state.
 */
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
import androidx.appcompat.app.AlertDialog;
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
    /**
     * Public and non-final, so it can be assigned after construction; every callback dereferences
     * it.
     */
    public Object parent;

    public MenuCallbackHandler(Object parent) {
        this.parent = parent;
    }

    /**
     * Leaves parent null, so any callback invoked before parent is assigned fails with a
     * NullPointerException.
     */
    public MenuCallbackHandler() {
    }

    /** ConsentManager.requestConsentForm's success callback: resumes its continuation (parent). */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((Continuation) parent).resumeWith(Unit.INSTANCE);
    }

    /**
     * Every click is first reported to analytics, even for ids not handled here. Known ids return
     * true after their work, including early exits that only show a toast; unknown ids return
     * false to report the item as not handled.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Analytics2.instance.trackMenuItem(((ResultListenerManager) parent).favoritesFragment.requireContext(), item);
        int id = item.getItemId();
        if (id == R.id.menu_favorite_select_all) {
            ResultListenerManager f = (ResultListenerManager) parent;
            SelectionSet selection = (SelectionSet) f.selection;
            // Adding every model item between beginBatch and endBatch groups the adds into one
            // batch on the selection set.
            selection.beginBatch();
            FavoriteState model = (FavoriteState) f.model;
            for (RequestHolder requestHolder : model.items) {
                selection.add(requestHolder);
            }
            selection.endBatch();
            // Invalidating reruns onPrepareActionMode, which hides select-all and shows clear once
            // the model has supplied at least one item.
            mode.invalidate();
            return true;
        } else if (id == R.id.menu_favorite_select_clear) {
            ResultListenerManager f = (ResultListenerManager) parent;
            SelectionSet selection = (SelectionSet) f.selection;
            selection.clear();
            // Finishing the mode triggers onDestroyActionMode, which clears the selection again
            // and leaves edit mode.
            mode.finish();
            return true;
        } else if (id == R.id.menu_favorite_move) {
            ResultListenerManager f = (ResultListenerManager) parent;
            // Takes the selected favourites as a list; an empty selection only shows a short toast
            // (duration 0 is Toast.LENGTH_SHORT).
            List list = ListUtils2.toList(((SelectionSet) f.selection).selectedItems);
            if (list.isEmpty()) {
                Toast.makeText(f.favoritesFragment.requireContext(), f.favoritesFragment.requireContext().getString(R.string.msg_favorites_select_no_items), 0).show();
                return true;
            }
            FavoriteState model = (FavoriteState) f.model;
            Context context = f.favoritesFragment.requireContext();
            ArrayList data = new ArrayList<>();
            // When the group has no active service, a target with id 0 and the parenthesised
            // no-service name goes first, so it heads the dialog.
            if (!model.group.hasActiveService()) {
                String name = StringConcat.join("(", context.getString(R.string.name_no_service), ")");
                data.add(new IdNamePair(0L, name));
            }
            FavoriteGroup store = model.group;
            ArrayList services;
            // Only GroupFavorite entries are move targets; they are gathered into a new list while
            // the store's lock is held, and the dialog is built from that list after the lock is
            // released.
            synchronized (store.lock) {
                Iterable entries = store.items;
                services = new ArrayList<>();
                for (Object entry : entries) {
                    if (entry instanceof GroupFavorite) {
                        services.add(entry);
                    }
                }
            }
            for (GroupFavorite service : (ArrayList<GroupFavorite>) services) {
                long serviceId = service.groupId;
                String serviceName = service.base.title;
                // A group without a title still gets a row, labelled with the generic no-name
                // string.
                if (serviceName == null) {
                    serviceName = context.getString(R.string.name_no_name);
                }
                data.add(new IdNamePair(serviceId, serviceName));
            }
            AlertDialog.Builder listener = new AlertDialog.Builder(f.favoritesFragment.requireContext());
            listener.setTitle(R.string.title_favorite_move);
            if (!data.isEmpty()) {
                // Names keep the order of data, so row i of the dialog and data.get(i) describe
                // the same target; e.g. with no active service and two groups, row 0 is id 0 and
                // rows 1 and 2 are the groups.
                ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(data, 10));
                for (IdNamePair pair : (ArrayList<IdNamePair>) data) {
                    names.add(pair.name);
                }
                CharSequence[] items = (CharSequence[]) names.toArray(new String[0]);
                MoveTargetListener targetListener = new MoveTargetListener(data, f, list);
                listener.setItems(items, targetListener);
                listener.show();
                return true;
            }
            // Reached only when data is empty: the group has an active service and holds no
            // GroupFavorite entries.
            Toast.makeText(f.favoritesFragment.requireContext(), f.favoritesFragment.requireContext().getString(R.string.msg_favorites_move_no_services), 0).show();
            return true;
        } else if (id == R.id.menu_favorite_import) {
            ResultListenerManager f = (ResultListenerManager) parent;
            // Import and export open the same text-input dialog with an empty initial value; only
            // the title and the FavoritesTransferAction mode byte (0 here, 1 for export) differ.
            AdDefaults.showDialog(f.favoritesFragment.requireContext(), R.string.favorites_transfer_input_title_2, R.string.favorites_transfer_input_message, "", 16385, new FavoritesTransferAction(f, (byte) 0));
            return true;
        } else if (id == R.id.menu_favorite_export) {
            ResultListenerManager f = (ResultListenerManager) parent;
            AdDefaults.showDialog(f.favoritesFragment.requireContext(), R.string.favorites_transfer_input_title, R.string.favorites_transfer_input_message, "", 16385, new FavoritesTransferAction(f, (byte) 1));
            return true;
        } else if (id == R.id.menu_favorite_edit) {
            ResultListenerManager a = (ResultListenerManager) parent;
            Fragment fragment = a.favoritesFragment;
            Set allItems = ((SelectionSet) a.selection).selectedItems;
            // Editing needs exactly one selected favourite; none or several only show a toast.
            if (allItems.isEmpty()) {
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.msg_favorites_select_no_items), 0).show();
                return true;
            }
            if (allItems.size() > 1) {
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.msg_favorites_select_multiple_items), 0).show();
                return true;
            }
            RequestHolder parcel = (RequestHolder) allItems.iterator().next();
            JsonItem contentProvider = parcel.settings;
            String text = "";
            String notificationTitle = contentProvider.getBody().title;
            // A non-empty custom title becomes the initial text; otherwise a default is derived
            // for valid content, and anything else starts from an empty string.
            if (notificationTitle != null && notificationTitle.length() != 0) {
                text = contentProvider.getBody().title;
            } else if (contentProvider.isValid()) {
                // Without a custom title, the default one is built from the favorite's content
                if (contentProvider instanceof DepartureContent) {
                    Database database = (Database) a.database;
                    Stop[] stops = (Stop[]) database.getStopsByIds(((DepartureContent) contentProvider).stopIds);
                    // Several stops: normalized names go into a HashSet, so duplicates collapse
                    // and the order follows the set, not the stop array. E.g. stops named A, A, B
                    // give "A, B, " and cutting the last two characters leaves "A, B"; the set is
                    // never empty here, so the cut stays in range.
                    if (stops.length > 1) {
                        HashSet names = new HashSet<>();
                        for (Stop stop : stops) {
                            NameNormalizer formatter = ((Database) a.database).source.nameFormatter;
                            names.add(formatter.normalizeDeviceModel(stop.getName()));
                        }
                        StringBuilder builder = new StringBuilder();
                        Iterator iterator = names.iterator();
                        while (iterator.hasNext()) {
                            Object name = iterator.next();
                            builder.append((String) name);
                            builder.append(", ");
                        }
                        text = builder.substring(0, builder.length() - 2);
                    } else if (stops.length == 1) {
                        Stop stop = stops[0];
                        text = stop.getName();
                    }
                } else if (contentProvider instanceof RouteFavorite) {
                    Database database = (Database) a.database;
                    RouteFavorite routeFavorite = (RouteFavorite) contentProvider;
                    int[] routeIds = routeFavorite.nativeRouteIds;
                    database.getRoutes(routeIds);
                    NativeStop stop = ((Database) a.database).getStop(routeFavorite.nativeStopId);
                    StringBuilder builder = new StringBuilder();
                    builder.append(stop.name);
                    // Lines are looked up as active at the current time in whole Unix seconds,
                    // narrowed to int.
                    RouteLine[] lines = (RouteLine[]) ((Database) a.database).getActiveLinesOnDays(routeIds, (int) (System.currentTimeMillis() / 1000L));
                    LineSummary groups = LineGroups.groupLines((Database) a.database, lines, stop);
                    StringBuilder routeNames = new StringBuilder();
                    Map byName = groups.byLine;
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        String key = (String) entry.getKey();
                        LineStatus value = (LineStatus) entry.getValue();
                        // When the summary hides inactive lines, those names are skipped; the rest
                        // are joined by commas.
                        if (groups.hideInactive && value.inactive) {
                            continue;
                        }
                        if (routeNames.length() > 0) {
                            routeNames.append(", ");
                        }
                        routeNames.append(key);
                    }
                    if (routeNames.length() > 0) {
                        builder.append(" \u25b6 ");
                        builder.append(routeNames);
                    } else {
                        builder.append(", ");
                        builder.append(fragment.requireContext().getString(R.string.favorites_list_item_label));
                    }
                    text = builder.toString();
                } else if (contentProvider instanceof TripFavorite) {
                    TripFavorite trip = (TripFavorite) contentProvider;
                    Place origin = trip.origin;
                    Place destination = trip.destination;
                    // Trip favourites show origin and destination, described with the from and to
                    // templates, joined by an arrow.
                    String from = DateFormatter.format(fragment.requireContext(), origin, R.string.place_description_from);
                    String to = DateFormatter.format(fragment.requireContext(), destination, R.string.place_description_to);
                    text = from + " \u25b6 " + to;
                }
            }
            // The dialog starts with the derived text; PendingIntentCreator mode 5 receives the
            // chosen favourite.
            AdDefaults.showDialog(fragment.requireContext(), R.string.title_favorite_edit, R.string.favorites_transfer_input_message, text, 16385, new PendingIntentCreator(a, parcel, (byte) 5));
            return true;
        } else if (id == R.id.menu_favorite_delete) {
            ResultListenerManager f = (ResultListenerManager) parent;
            Fragment fragment = f.favoritesFragment;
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
            // Builds an undo snapshot of the settings before anything is removed; when none is
            // available, nothing is deleted here and a confirmation dialog (PendingIntentCreator
            // mode 4, holding the list) takes over.
            FavoriteUndoState backup = store.createUndo(settings);
            if (backup == null) {
                AdDefaults.showDialog(fragment.requireContext(), R.string.favorites_restore_confirm_title, R.string.favorites_restore_confirm_message, new PendingIntentCreator(f, list, (byte) 4));
                return true;
            }
            // The ids are read before the selection is cleared below, and travel with the undo
            // snapshot to the snackbar's undo action.
            long[] idArray = f.getSelectedIds();
            ((FavoriteState) f.model).remove(list);
            selection.clear();
            boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
            // The host activity must be a MainActivity; the cast throws otherwise.
            MainActivity u = (MainActivity) fragment.getActivity();
            u.showMessageSnackbar(R.string.msg_favorites_delete_successful, new UndoActionListener(f, backup, idArray, (byte) 1));
            ActionMode actionMode = (ActionMode) f.actionMode;
            // The mode may already be gone; finishing it runs onDestroyActionMode, which clears
            // the selection once more.
            if (actionMode != null) {
                actionMode.finish();
            }
            return true;
        } else if (id == R.id.menu_favorite_color) {
            ResultListenerManager a = (ResultListenerManager) parent;
            Fragment fragment = a.favoritesFragment;
            Set selected = ((SelectionSet) a.selection).selectedItems;
            if (selected.isEmpty()) {
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.msg_favorites_select_no_items), 0).show();
                return true;
            }
            // The picker starts from the color of the first selected favourite returned by
            // ListUtils2.first; with several selected, the others' colors are ignored.
            JsonItem settings = ((RequestHolder) ListUtils2.first(selected)).settings;
            int color = settings.getBody().color != 0 ? settings.getBody().color : 0;
            ColorPickerDialog colorPicker = new ColorPickerDialog();
            Bundle args = new Bundle();
            args.putInt("selected_color", color);
            colorPicker.setArguments(args);
            // Shown on the parent fragment manager under the tag "dialog"; the chosen color is not
            // handled in this method.
            colorPicker.show(fragment.getParentFragmentManager(), "dialog");
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflates the favourites edit menu into the mode's menu; returning true lets the action
        // mode start.
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate(R.menu.activity_favorites_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Exactly one of the two items is visible: select-all when nothing is selected, clear when
        // one or more items are. E.g. two selected ids make noItemSelected false, so only clear
        // shows.
        boolean noItemSelected = ((ResultListenerManager) parent).getSelectedIds().length == 0;
        boolean isOneItemSelected = !noItemSelected;
        menu.findItem(R.id.menu_favorite_select_all).setVisible(noItemSelected).setEnabled(noItemSelected);
        menu.findItem(R.id.menu_favorite_select_clear).setVisible(isOneItemSelected).setEnabled(isOneItemSelected);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Runs when the mode ends, including through clear or delete: edit mode is switched off,
        // the selection emptied and the stored mode dropped, so delete's null check skips
        // finishing it again.
        ResultListenerManager a = (ResultListenerManager) parent;
        a.editMode = false;
        ((SelectionSet) a.selection).clear();
        a.actionMode = null;
        FavoritesFragment fragment = a.hostFragment;
        FavoritesAdapter adapter = fragment.adapter;
        // A missing adapter is reported as an uninitialised lateinit property instead of being
        // skipped.
        if (adapter != null) {
            adapter.notifyEditModeChanged();
        } else {
            UtilityHelpers.throwLateinitError("adapter");
            throw null;
        }
        // Views are refreshed last, after the adapter has seen the edit-mode change.
        fragment.updateViews();
    }
}
