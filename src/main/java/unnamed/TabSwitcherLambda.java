/*
 * One Function2 serves both roles, chosen by the restart flag that each constructor sets: invoke
 * either re-enters TabSwitcher with the stored flags or renders the sheet. In content mode it
 * keeps three per-mode select actions in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUtilsKt.TabSwitcher's lambdas: the content (the GPX export sheet inside the theme: the
 * modes, the selected one marked, a mode tapped goes to onSelect through AboutLinkAction kinds 15
 * to 17, then Cancel and Export) and the restart, which runs TabSwitcher again.
 */
public final class TabSwitcherLambda implements Function2 {
    public final boolean restart;
    public final ExportMode selected;
    public final Function1 onSelect;
    public final Function0 onExport;
    public final Function0 onCancel;
    /**
     * Only restart mode reads these caller flags; the content constructor stores 0.
     */
    public final int changed;

    /** The content: the actions come cancel first, export second. */
    public TabSwitcherLambda(ExportMode selected, Function1 onSelect, Function0 onCancel, Function0 onExport) {
        this.restart = false;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onExport = onExport;
        this.onCancel = onCancel;
        this.changed = 0;
    }

    /** The restart: TabSwitcher's own argument order, export first, cancel second. */
    public TabSwitcherLambda(ExportMode selected, Function1 onSelect, Function0 onExport, Function0 onCancel, int changed) {
        this.restart = true;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onExport = onExport;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (restart) {
            // Bit 0 is set before updateChangedFlags adjusts the flags for the re-entered call.
            ComposeUtilsKt.TabSwitcher(selected, onSelect, onExport, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The low two bits of intValue equal to 2 allow skipping. For example, intValue 2 gives
        // false and may skip, while 3 gives true and runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object emptyState = Composer.Companion.getEmpty();
            boolean changed0 = composer.changed(onSelect);
            Object route = composer.rememberedValue();
            // Each action is rebuilt only when onSelect changed or its slot is still empty. The
            // three rememberedValue reads take consecutive slots, so their order must stay fixed
            // across compositions.
            if (changed0 || route == emptyState) {
                route = new AboutLinkAction(onSelect, (byte) 15);
                composer.updateRememberedValue(route);
            }
            boolean changed1 = composer.changed(onSelect);
            Object track = composer.rememberedValue();
            if (changed1 || track == emptyState) {
                track = new AboutLinkAction(onSelect, (byte) 16);
                composer.updateRememberedValue(track);
            }
            boolean changed2 = composer.changed(onSelect);
            Object both = composer.rememberedValue();
            if (changed2 || both == emptyState) {
                both = new AboutLinkAction(onSelect, (byte) 17);
                composer.updateRememberedValue(both);
            }
            // The three mode actions come first, then export, then cancel, matching Content's
            // parameter order.
            GpxExportSheet.Content(selected, (Function0) route, (Function0) track, (Function0) both, onExport, onCancel, composer, 0);
        } else {
            // Skipping keeps the group emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
