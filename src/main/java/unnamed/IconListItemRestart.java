/*
 * Stores every argument of one showIconListItem call, so that its recompose scope can run the
 * composable again with the same inputs. Only the Composer comes from whoever calls invoke, and
 * the stored flags are adjusted before the call is repeated.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TransitComposables.showIconListItem: run again by its recompose scope with the same arguments
 * (the changed flags marked as forced).
 */
public final class IconListItemRestart implements Function2 {
    public final Drawable drawable;
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final Function0 onDoubleClick;
    /**
     * These are the changed flags of the original call; the same value is reused on every re-run.
     */
    public final int changed;

    public IconListItemRestart(Drawable drawable, String title, String subtitle, boolean isSelected, boolean isEnabled, Function0 onClick, Function0 onDoubleClick, int changed) {
        this.drawable = drawable;
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onDoubleClick = onDoubleClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 1 marks the call as forced, so the body runs instead of being skipped;
        // updateChangedFlags then adjusts the flags before they are passed on.
        TransitComposables.showIconListItem(drawable, title, subtitle, isSelected, isEnabled, onClick, onDoubleClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
