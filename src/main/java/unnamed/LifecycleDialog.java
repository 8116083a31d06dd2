/*
 * A Dialog that serves as its own lifecycle, saved-state and back-dispatch owner. A lifecycle
 * registry is made on demand and dropped at stop. Back presses go through a lazily created holder,
 * and from API 33 the back dispatcher is bound to the platform dispatcher in onCreate. Every
 * content-setting method tags the decor view with this dialog first.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public class LifecycleDialog extends Dialog implements LifecycleOwner, SavedStateOwner, StateProvider {
    /**
     * Null until first requested and again after onStop, so read it through getLifecycleRegistry
     * rather than directly.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final LazyValue onBackPressedDispatcher;
    public final TaggedHolder savedStateController;
    public final LazyValue dispatcherLazy;

    public LifecycleDialog(Context context, int i) {
        super(context, i);
        // The saved-state controller wraps this dialog together with a listener holder of kind 11.
        // The two lazies below differ only in factory kind: kind 0 yields the back-press holder
        // and kind 1 the back dispatcher. Neither is built until it is first read.
        StateRestarter stateController = new StateRestarter(this, new DialogListenerHolder(this, (byte) 11));
        savedStateController = new TaggedHolder(stateController);
        DialogLazyFactory callback = new DialogLazyFactory(this, (byte) 0);
        this.onBackPressedDispatcher = new LazyValue(callback);
        DialogLazyFactory callback2 = new DialogLazyFactory(this, (byte) 1);
        this.dispatcherLazy = new LazyValue(callback2);
    }

    /**
     * Reaches Dialog.onBackPressed past this class's override, which instead forwards the press to
     * the lazily created holder.
     */
    public static final void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final DispatcherState getDispatcherState() {
        // Forces creation of the back dispatcher and returns its current state.
        return getBackDispatcher().getState().current;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Tagging happens before the content is added, so the tags are already on the decor view
        // when the content is attached.
        initViewTreeOwners();
        super.addContentView(view, params);
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry value;
        value = this.lifecycleRegistry;
        if (value == null) {
            // A new registry is made whenever the field is null, so the first call after onStop
            // starts a fresh lifecycle.
            LifecycleRegistry registry = new LifecycleRegistry(this, true);
            this.lifecycleRegistry = registry;
            value = registry;
        }
        return value;
    }

    public final BackDispatcher getBackDispatcher() {
        return (BackDispatcher) this.dispatcherLazy.getValue();
    }

    // Tags the decor view so that views inside the dialog can find this dialog as their owner.
    public final void initViewTreeOwners() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setTag(2131232172, this);
        Window window1 = getWindow();
        View decorView1 = window1.getDecorView();
        decorView1.setTag(2131232174, this);
        Window window2 = getWindow();
        View decorView2 = window2.getDecorView();
        decorView2.setTag(2131232175, this);
        Window window3 = getWindow();
        View decorView3 = window3.getDecorView();
        decorView3.setTag(2131232173, this);
    }

    @Override
    public final LifecycleObserverRegistry getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final void onBackPressed() {
        ((OnBackPressedHolder) this.onBackPressedDispatcher.getValue()).onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform OnBackInvokedDispatcher is passed on only from API 33. Older versions rely
        // on the onBackPressed override.
        if (Build.VERSION.SDK_INT >= 33) {
            BackDispatcher backDispatcher = getBackDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            backDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
        // State is restored before ON_CREATE is sent, so observers already see the restored state
        // when they are created.
        this.savedStateController.performRestore(savedInstanceState);
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        // Adds this dialog's saved state to the bundle produced by the Dialog superclass.
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting sends ON_RESUME directly. No separate start event is sent here.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // ON_DESTROY is sent before super.onStop runs. The registry is then dropped, so a later
        // start begins with a new one.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final MultiRoleHolder getSavedStateRegistry() {
        return (MultiRoleHolder) this.savedStateController.registry;
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int n) {
        initViewTreeOwners();
        super.setContentView(n);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
