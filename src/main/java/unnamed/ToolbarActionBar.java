/*
 * Backs the ActionBar API with a Toolbar by routing most calls through a ToolbarWidgetWrapper,
 * whose displayOptions bits decide what is shown: 0x8 gates the title and 0x4 gates the home-as-up
 * navigation icon. Once setTitle marks a title as explicitly set, setWindowTitle and the
 * constructor's initial title no longer apply. Menu refreshes are posted to the toolbar for the
 * next animation frame. The options menu has its presenter and builder callbacks wired in lazily
 * on first use through ensureMenu.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar
{
    public final ToolbarWidgetWrapper toolbarWrapper;
    public boolean windowFocused;
    public boolean menuInflated;
    public boolean titleSet;
    public final ArrayList pendingActions;
    public final TaskRunnable refreshRunnable;
    public final TypedHolder menuCallback;
    public final Window.Callback windowCallback;

    public ToolbarActionBar(final Toolbar toolbar, final CharSequence charSequence, final WindowCallbackWrapper callback) {
        this.pendingActions = new ArrayList();
        this.refreshRunnable = new TaskRunnable(this, (byte) 20);
        final MenuItemClickHandler menuItemListener = new MenuItemClickHandler(this, (byte) 5);
        toolbar.getClass();
        this.toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        callback.getClass();
        this.windowCallback = callback;
        this.toolbarWrapper.windowCallback = callback;
        // Menu item clicks go to a handler bound to this bar; the window callback is stored both
        // on this bar and on the wrapper.
        toolbar.setOnMenuItemClickListener(menuItemListener);
        // The initial title is applied only when no explicit title has been set yet, and it is
        // shown on the toolbar only if display option 0x8 is on.
        if (!this.toolbarWrapper.titleSet) {
            this.toolbarWrapper.title = charSequence;
            if ((this.toolbarWrapper.displayOptions & 0x8) != 0x0) {
                toolbar.setTitle(charSequence);
                if (this.toolbarWrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
        this.menuCallback = new TypedHolder(this, (byte) 29);
    }

    @Override
    public final void dispatchMenuVisibilityChanged(final boolean windowFocused) {
        // Only real changes are acted on; repeated calls with the same value return without
        // touching the pending list.
        if (windowFocused != this.windowFocused) {
            this.windowFocused = windowFocused;
            if (this.pendingActions.size() > 0) {
                this.pendingActions.get(0).getClass();
                io.sentry.c2.g();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        // Removing any queued refresh before posting keeps at most one refresh pending, so several
        // invalidations within one frame run the refresh once.
        this.toolbarWrapper.toolbar.removeCallbacks(this.refreshRunnable);
        final View toolbarView = this.toolbarWrapper.toolbar;
        final TaskRunnable taskRunnable = this.refreshRunnable;
        final WeakHashMap animatorMap = ViewCompat.animatorMap;
        toolbarView.postOnAnimation(taskRunnable);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Drops a queued refresh so it cannot run against the toolbar after the bar is destroyed.
        this.toolbarWrapper.toolbar.removeCallbacks(this.refreshRunnable);
    }

    @Override
    public final boolean onKeyShortcut(final int n, final KeyEvent keyEvent) {
        final Menu ensureMenu = this.ensureMenu();
        if (ensureMenu != null) {
            // Qwerty mode is on unless the device keyboard is numeric (keyboard type 1), so
            // shortcuts match alphabetic keys on full keyboards.
            ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return ensureMenu.performShortcut(n, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(final KeyEvent keyEvent) {
        // Opens the overflow only on key release (action 1), yet returns true for both press and
        // release, so the menu key is always consumed.
        if (keyEvent.getAction() == 1) {
            this.openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.toolbar.showOverflowMenu();
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(final boolean b) {
        final ToolbarWidgetWrapper toolbarWrapper = this.toolbarWrapper;
        // Clears bit 0x4 and then sets it from b, leaving the other bits alone: options 0xC with b
        // false become 0x8, and 0x8 with b true becomes 0xC.
        toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & 0xFFFFFFFB) | (b ? 0x4 : 0x0));
    }

    @Override
    public final void setElevation(final float n) {
        final View toolbarView = this.toolbarWrapper.toolbar;
        final WeakHashMap animatorMap = ViewCompat.animatorMap;
        toolbarView.setElevation(0.0F);
    }

    @Override
    public final void setHomeActionContentDescription(final int n) {
        this.toolbarWrapper.setNavigationContentDescription(n);
    }

    @Override
    public final void setHomeAsUpIndicator(final Drawable icon) {
        final ToolbarWidgetWrapper toolbarWrapper = this.toolbarWrapper;
        toolbarWrapper.navigationIcon = icon;
        // The icon is stored even when it is hidden. With home-as-up on, a null icon falls back to
        // the wrapper's default; with it off, the toolbar shows no icon.
        if ((toolbarWrapper.displayOptions & 0x4) != 0x0) {
            final Toolbar toolbar = toolbarWrapper.toolbar;
            Drawable shownIcon = icon;
            if (icon == null) {
                shownIcon = toolbarWrapper.defaultNavigationIcon;
            }
            toolbar.setNavigationIcon(shownIcon);
        }
        else {
            toolbarWrapper.toolbar.setNavigationIcon((Drawable)null);
        }
    }

    @Override
    public final void setSubtitle(final CharSequence charSequence) {
        this.toolbarWrapper.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(final CharSequence charSequence) {
        final ToolbarWidgetWrapper toolbarWrapper = this.toolbarWrapper;
        // Setting titleSet first marks the title as explicit, so later setWindowTitle calls are
        // ignored. When 0x8 is on, the accessibility pane title is updated here as well.
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = charSequence;
        if ((toolbarWrapper.displayOptions & 0x8) != 0x0) {
            final Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle(charSequence);
            if (toolbarWrapper.titleSet) {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
            }
        }
    }

    @Override
    public final void setWindowTitle(final CharSequence charSequence) {
        final ToolbarWidgetWrapper toolbarWrapper = this.toolbarWrapper;
        // Window titles apply only until an explicit title has been set.
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = charSequence;
            if ((toolbarWrapper.displayOptions & 0x8) != 0x0) {
                final Toolbar toolbar = toolbarWrapper.toolbar;
                toolbar.setTitle(charSequence);
                if (toolbarWrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    @Override
    public final boolean closeOptionsMenu() {
        final ActionMenuView menuView = this.toolbarWrapper.toolbar.mMenuView;
        // Returns false when there is no menu view or presenter; otherwise it reports whether the
        // overflow was hidden.
        return menuView != null && null != menuView.mPresenter && menuView.mPresenter.hideOverflowMenu();
    }

    @Override
    public final boolean collapseActionView() {
        final ExpandedActionViewMenuPresenter presenter = this.toolbarWrapper.toolbar.mExpandedMenuPresenter;
        // True means an expanded action view existed and was collapsed; false means nothing was
        // expanded.
        if (presenter != null && presenter.mCurrentExpandedItem != null) {
            MenuItemImpl item;
            if ((item = presenter.mCurrentExpandedItem) == null) {
                item = null;
            }
            if (item != null) {
                presenter.mCurrentExpandedItem.collapseActionView();
            }
            return true;
        }
        return false;
    }

    public final Menu ensureMenu() {
        final boolean menuInflated = this.menuInflated;
        final ToolbarWidgetWrapper toolbarWrapper = this.toolbarWrapper;
        // menuInflated guards the one-time wiring of the presenter and builder callbacks onto the
        // toolbar, and onto its menu view if that already exists; later calls just return the
        // menu.
        if (!menuInflated) {
            final ActionMenuPresenterCallback presenterCallback = new ActionMenuPresenterCallback(this);
            final MenuBuilderCallback builderCallback = new MenuBuilderCallback(this, (byte) 0);
            final Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.mActionMenuPresenterCallback = presenterCallback;
            toolbar.mMenuBuilderCallback = builderCallback;
            final ActionMenuView menuView = toolbar.mMenuView;
            if (menuView != null) {
                menuView.mActionMenuPresenterCallback = presenterCallback;
                menuView.mMenuBuilderCallback = builderCallback;
            }
            this.menuInflated = true;
        }
        return toolbarWrapper.toolbar.getMenu();
    }
}
