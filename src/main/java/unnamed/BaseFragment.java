package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * The base of MainActivity's screen fragments (FragmentNavigator keeps each in a FragmentState).
 * A screen that can be saved as a favourite says so in canCreateFavorite and gives its state in
 * createState; the menu (ScreenMenuHandler) then offers to add or remove it. MainActivity hands
 * each screen the content insets through applyInsets, and a screen's onLayoutReady runs once
 * after its first layout (the help overlays that point at toolbar items need them laid out).
 */
public abstract class BaseFragment extends Fragment {
    /** True from onViewCreated until the first layout has run onLayoutReady. */
    public boolean awaitingLayout;

    /** This screen's state as a favourite item; null when it has none. */
    public JsonItem createState() {
        return null;
    }

    /** Whether this screen can be saved as a favourite. */
    public boolean canCreateFavorite() {
        return false;
    }

    /** Runs once after the first layout of the view. */
    public void onLayoutReady() {
    }

    /** The insets of the activity's bars; by default the view is padded by them. */
    public void applyInsets(ContentInsets insets) {
        View view = getView();
        if (view != null) {
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    /** A long press on back; true when the screen used it. */
    public boolean handleBackLongPress() {
        return false;
    }

    public final MainActivity requireHostActivity() {
        return (MainActivity) requireActivity();
    }

    /** The activity hosting this screen, or null while detached. */
    public final AppCompatActivity getHostActivity() {
        return (AppCompatActivity) getActivity();
    }

    public final Context getThemedContext() {
        return requireContext();
    }

    /** The string resource in the fragment's current locale (Fragment.getString). */
    public final String resolveString(int id) {
        return getString(id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        awaitingLayout = true;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OnLayoutOnceListener(this, view));
        if (canCreateFavorite()) {
            requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 0), getViewLifecycleOwner());
        }
    }

    @Override
    public void onDestroyView() {
        awaitingLayout = false;
        // A help overlay (MainActivity's, over every screen) goes with the screen it was shown over.
        if (getParentFragment() == null && getActivity() instanceof MainActivity) {
            PlaceMenuHelper help = ((MainActivity) getActivity()).navigationHelper;
            if (help != null && help.payload != null) {
                help.dismissOverlay(false);
            }
        }
        super.onDestroyView();
    }

    /**
     * Adds this screen's state as a new favourite at the end of the list it was opened from
     * ("favorite_group"; the region's root list when absent), as the replace choice of the
     * favourite dialog (DialogClickHandler kind 0) stores its item; the widgets then refresh.
     */
    public void addFavorite() {
        JsonItem item = createState();
        if (item == null) {
            Toast.makeText(requireContext(), R.string.favorite_cannot_be_created, 0).show();
            return;
        }
        Bundle args = getArguments();
        long groupId = args != null ? args.getLong("favorite_group") : 0L;
        FavoriteGroup group = new FavoriteGroup(FavoritesStore.getRegionFavorites(AdEventFactory.getInstance().getRegionId()), groupId);
        synchronized (group.lock) {
            group.items.add(item);
            group.version++;
            group.save();
        }
        requireActivity().invalidateOptionsMenu();
        FavoritesWidgetManager widgets = WidgetManagerHolder.instance;
        widgets.resetAllTimestamps();
        widgets.saveState();
        widgets.scheduleNextUpdate();
    }
}
