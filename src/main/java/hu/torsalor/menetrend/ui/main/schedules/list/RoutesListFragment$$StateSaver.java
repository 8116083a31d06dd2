/*
 * Copies the fragment's three @State fields to and from a Bundle under the keys gridMode,
 * selectedRoutes and selectedTabIndex, through one shared InjectionHelper. save and restore must
 * use identical keys and matching types, or a value written by one is lost to the other.
 */
package hu.torsalor.menetrend.ui.main.schedules.list;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class RoutesListFragment$$StateSaver<T extends RoutesListFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper(
            "hu.torsalor.menetrend.ui.main.schedules.list.RoutesListFragment$$StateSaver",
            BUNDLERS);

    /**
     * Each field is overwritten from the bundle: gridMode is read as a boolean, selectedRoutes as
     * a parcelable list and selectedTabIndex as an int, matching the putters used in save.
     */
    @java.lang.Override
    public void restore(T target, Bundle state) {
        InjectionHelper helper = HELPER;
        target.gridMode = helper.getBoolean(state, "gridMode");
        target.selectedRoutes = helper.getParcelableArrayList(state, "selectedRoutes");
        target.selectedTabIndex = helper.getInt(state, "selectedTabIndex");
    }

    @java.lang.Override
    public void save(T target, Bundle state) {
        InjectionHelper helper = HELPER;
        helper.putBoolean(state, "gridMode", target.gridMode);
        helper.putParcelableArrayList(state, "selectedRoutes", target.selectedRoutes);
        helper.putInt(state, "selectedTabIndex", target.selectedTabIndex);
    }
}
