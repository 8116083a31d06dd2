/*
 * Composable body of a sheet action menu; one class serves two menus, chosen by variant, which the
 * called constructor sets. Variant 0 draws a stop menu from a StopInfo: a title header, route and
 * stop rows only when the target is a Stop, a map row only when the platform supports maps, then
 * two fixed rows. Variant 1 draws a route-point menu: a header formatted with the route name,
 * action rows, a divider, a footer for a ColoredNamedParcelable, and a last row. Both branches
 * work out the change flags first and skip the whole group when allowed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import transit.model.Stop;

public final class StopMenuContent implements unnamed.TriInvoker {
    /**
     * 0 when built from a StopInfo and TransitSegment, 1 when built from a RoutePoint and
     * ColoredNamedParcelable. invoke casts source and callback according to this value, so it must
     * match what was stored.
     */
    public final byte variant;
    public final Object source;
    public final Function0 routeAction;
    public final Function0 stopAction;
    public final Function0 mapAction;
    public final Function0 favoriteAction;
    public final Function0 editAction;
    /**
     * Holds the TransitSegment in variant 0 and the ColoredNamedParcelable in variant 1.
     */
    public final Object callback;

    public StopMenuContent(unnamed.StopInfo source, Function0 routeAction, Function0 stopAction, Function0 mapAction, Function0 favoriteAction, Function0 editAction, unnamed.TransitSegment segment) {
        this.variant = 0;
        this.source = source;
        this.routeAction = routeAction;
        this.stopAction = stopAction;
        this.mapAction = mapAction;
        this.favoriteAction = favoriteAction;
        this.editAction = editAction;
        this.callback = segment;
    }

    /**
     * The argument order differs from the other constructor: callback comes before editAction
     * here.
     */
    public StopMenuContent(RoutePoint source, Function0 routeAction, Function0 stopAction, Function0 mapAction, Function0 favoriteAction, ColoredNamedParcelable callback, Function0 editAction) {
        this.variant = 1;
        this.source = source;
        this.routeAction = routeAction;
        this.stopAction = stopAction;
        this.mapAction = mapAction;
        this.favoriteAction = favoriteAction;
        this.callback = callback;
        this.editAction = editAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int changedFlags;
        switch (this.variant) {
            case 0: {
                SheetColumnScope sheetScope = (SheetColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changedFlags = (Integer) flagsArg;
                sheetScope.getClass();
                // If bits 2 and 4 (mask 6) are both clear, the scope's change state is not yet
                // known, so the composer is asked. Bit 8 picks changedInstance over changed, and
                // the answer ORs in 4 for changed or 2 for unchanged. Example: flags 0 and a
                // changed scope give 0|4 = 4.
                if ((6 & changedFlags) == 0) {
                    changedFlags = changedFlags | ((((8 & changedFlags) == 0 ? composer.changed(sheetScope) : composer.changedInstance(sheetScope)) ? 4 : 2));
                }
                // The first argument is false only when flags & 19 equals 18, for example flags 18
                // or 26, since bit 8 is outside the mask. Flags 4 give true. shouldExecute decides
                // from it and the low bit.
                if ((composer.shouldExecute((19 & changedFlags) != 18, changedFlags & 1))) {
                    unnamed.StopInfo stopInfo = (unnamed.StopInfo) this.source;
                    unnamed.TransitSegment segment = (unnamed.TransitSegment) this.callback;
                    // Only the scope's change bits (mask 14) are forwarded to each child call, so
                    // each child can skip work on its own.
                    unnamed.CheckUtils.SectionHeader(sheetScope, null, stopInfo.title, composer, 14 & changedFlags);
                    // The route and stop rows appear only for a Stop target; any other target type
                    // gets neither.
                    if ((stopInfo.target instanceof Stop)) {
                        // Each branch opens a group with a key of its own, the empty branch
                        // included, so the composer can tell which branch ran on the previous pass
                        // when the target type changes.
                        composer.startReplaceableGroup(708750968);
                        unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.routeAction, unnamed.ParcelReader2.painterResource(2131165881, composer, 0), unnamed.StringResources.getString(2131821293, composer), composer, 32768 | (14 & changedFlags), 3);
                        // The subtitle is a remembered composable lambda built from the segment
                        // rather than a plain string.
                        unnamed.CheckUtils.ActionRowWithSubtitle(sheetScope, null, false, this.stopAction, unnamed.UtilityHelpers.rememberStateHolder(-1013972473, new unnamed.ComposableLambdaSwitch(segment, (byte) 21), composer), unnamed.StringResources.getString(2131821298, composer), composer, 24576 | (14 & changedFlags), 3);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(709380423);
                        composer.endReplaceableGroup(false);
                    }
                    // The map row depends on the platform check at each composition; both outcomes
                    // again use separate group keys.
                    if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                        composer.startReplaceableGroup(709478910);
                        unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.mapAction, unnamed.ParcelReader2.painterResource(2131165885, composer, 0), unnamed.StringResources.getString(2131821296, composer), composer, 32768 | (14 & changedFlags), 3);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(709720679);
                        composer.endReplaceableGroup(false);
                    }
                    // The favorite and edit rows are drawn for every target type.
                    unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.favoriteAction, unnamed.ParcelReader2.painterResource(2131165880, composer, 0), unnamed.StringResources.getString(2131821278, composer), composer, 32768 | (14 & changedFlags), 3);
                    unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.editAction, unnamed.ParcelReader2.painterResource(2131165882, composer, 0), unnamed.StringResources.getString(2131821279, composer), composer, 32768 | (14 & changedFlags), 3);
                } else {
                    // Nothing the body reads has changed, so the previous output of this group is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SheetColumnScope sheetScope = (SheetColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changedFlags = (Integer) flagsArg;
                sheetScope.getClass();
                if ((6 & changedFlags) == 0) {
                    changedFlags = changedFlags | ((((8 & changedFlags) == 0 ? composer.changed(sheetScope) : composer.changedInstance(sheetScope)) ? 4 : 2));
                }
                if ((composer.shouldExecute((19 & changedFlags) != 18, changedFlags & 1))) {
                    unnamed.RoutePoint routePoint = (unnamed.RoutePoint) this.source;
                    unnamed.ColoredNamedParcelable coloredNamedParcelable = (unnamed.ColoredNamedParcelable) this.callback;
                    // The header text is a formatted string resource that takes the route's name
                    // as its only argument.
                    unnamed.CheckUtils.SectionHeader(sheetScope, null, unnamed.StringResources.getFormattedString(2131821455, new Object[]{routePoint.getRoute().getName()}, composer), composer, 14 & changedFlags);
                    unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.routeAction, unnamed.ParcelReader2.painterResource(2131165881, composer, 0), unnamed.StringResources.getString(2131821784, composer), composer, 32768 | (14 & changedFlags), 3);
                    if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                        composer.startReplaceableGroup(1848184293);
                        // In this variant the fields are filled by position from the second
                        // constructor. As a result the stopAction field drives the row with the
                        // map icon and text from variant 0, and the next two rows are bound to
                        // mapAction and favoriteAction.
                        unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.stopAction, unnamed.ParcelReader2.painterResource(2131165885, composer, 0), unnamed.StringResources.getString(2131821296, composer), composer, 32768 | (14 & changedFlags), 3);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1848412484);
                        composer.endReplaceableGroup(false);
                    }
                    unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.mapAction, unnamed.ParcelReader2.painterResource(2131165880, composer, 0), unnamed.StringResources.getString(2131821278, composer), composer, 32768 | (14 & changedFlags), 3);
                    unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.favoriteAction, unnamed.ParcelReader2.painterResource(2131165882, composer, 0), unnamed.StringResources.getString(2131821279, composer), composer, 32768 | (14 & changedFlags), 3);
                    // A divider separates the action rows from a footer that shows the
                    // ColoredNamedParcelable; the footer call also gets 3072 ORed into its flags.
                    unnamed.CheckUtils.Divider(sheetScope, null, composer, 14 & changedFlags);
                    unnamed.CheckUtils.SectionFooter(sheetScope, null, coloredNamedParcelable, null, composer, 14 & changedFlags | 3072);
                    // The last row is bound to editAction, with an icon of its own.
                    unnamed.CheckUtils.ActionRow(sheetScope, null, false, this.editAction, unnamed.ParcelReader2.painterResource(2131165648, composer, 0), unnamed.StringResources.getString(2131821298, composer), composer, 32768 | (14 & changedFlags), 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
