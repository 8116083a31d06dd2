/*
 * Builds the items of several Jetpack Compose menus, choosing the menu by the tag byte and reading
 * its handlers and data from four untyped fields. invoke takes a ConnectionHelper3 receiver, the
 * Composer and an Integer of change flags. Each branch first fills in the flags for the receiver,
 * then either emits its items through CheckUtils or tells the composer to skip the whole group.
 * Branches 0 and 4 show a place or stop header with three or four icon items, branch 1 shows three
 * vector items, a divider and a custom item, and branch 2 keeps three click lambdas in remembered
 * slots. The fields must hold the types a tag expects before invoke runs, because each branch
 * casts them without checks.
 */
package unnamed;

import unnamed.outlined.CoreHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.LayoutNode;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import transit.model.Place;
import transit.model.Stop;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into ComposeContentLambda7 and that nothing the program runs reaches
 * (app composables that nothing constructs (place actions, message rows, dialogs): dead code); kept out of the build (build/excluded.txt, README).
 */
final class ComposeContentLambda7Unreached {
    /**
     * Selects the branch of invoke: 0, 1, 2 and 4 are handled, and any other value makes invoke
     * return null instead of Unit.
     */
    public byte tag;
    /**
     * Declared as ArrangementBase, but every branch casts it to a handler: a Function0 for tags 0,
     * 1 and 4 and a Function1 for tag 2, so the stored object must implement the one its tag
     * expects.
     */
    public ArrangementBase state;
    /**
     * Holds the subject or callback: a ComposeState for tag 0, a Function1 change callback for tag
     * 1, a Place for tag 2 and a Stop for tag 4.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * A Function0 handler for tags 0 and 4, and a MutableState for tags 1 and 2, where it is
     * passed on to the lambdas those branches build.
     */
    public Object fourth;

    /**
     * p1 is the menu receiver, p2 the Composer and p3 the change flags; other types fail with
     * ClassCastException, and a null p3 fails on unboxing. Handled tags return Unit.
     */
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        ArrangementBase state = this.state;
        Object first = this.first;
        switch (tag) {
            case 0:
                {
                    ComposeState location = (ComposeState) first;
                    Function0 action1 = (Function0) state;
                    Function0 action2 = (Function0) second;
                    Function0 action3 = (Function0) third;
                    Function0 action4 = (Function0) fourth;

                    ConnectionHelper3 event = (ConnectionHelper3) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;
                    // When bits 1 and 2 are both clear, nothing is known yet about the receiver,
                    // so the composer is asked: with bit 8 clear it compares with changed,
                    // otherwise with changedInstance, and the answer sets 4 if it differs or 2 if
                    // it is the same.
                    if ((val & 6) == 0) {
                        val |= ((val & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    // The group runs unless the bits masked by 19 (bits 0, 1 and 4) equal exactly
                    // 18. For example val 18 (2 plus 16) skips, val 19 runs because force bit 0 is
                    // set, and val 20 runs because 20 & 19 is 16.
                    boolean change = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change) {
                        // The header formats the name of location.item into a string resource, so
                        // the text is built again on each run of this group.
                        String locationName = StringResources.getFormattedString(2131821454, new Object[]{location.item.getName()}, composer);
                        // key2 keeps only bits 1 to 3, the receiver's change bits, and forwards
                        // them to header; key adds bit 15 (32768) for the icon items.
                        int key2 = val & 14;
                        CheckUtils.header(event, null, locationName, composer, key2);
                        Painter navPrev = ParcelReader2.loadIcon(2131165881, composer, 0);
                        String locationNavStart = StringResources.getString(2131821293, composer);
                        int key = key2 | 32768;
                        CheckUtils.iconMenuItem(event, null, false, action1, navPrev, locationNavStart, composer, key, 3);
                        // The maps item depends on a platform check. Both branches open a replace
                        // group with its own key, so the composer finds a group at this position
                        // whether or not the item is shown.
                        boolean showMaps = CompatibilityUtils.isMapsSupportedByPlatform();
                        if (showMaps) {
                            composer.startReplaceGroup(-1233661169);
                            CheckUtils.iconMenuItem(event, null, false, action2, ParcelReader2.loadIcon(2131165885, composer, 0), StringResources.getString(2131821296, composer), composer, key, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1233452322);
                            composer.endReplaceGroup();
                        }
                        // These two items always follow, so the menu has four items when maps are
                        // supported and three otherwise.
                        CheckUtils.iconMenuItem(event, null, false, action3, ParcelReader2.loadIcon(2131165880, composer, 0), StringResources.getString(2131821278, composer), composer, key, 3);
                        CheckUtils.iconMenuItem(event, null, false, action4, ParcelReader2.loadIcon(2131165882, composer, 0), StringResources.getString(2131821279, composer), composer, key, 3);
                    } else {
                        // Leaves this group's previous output in place when the receiver reported
                        // the same and no force bit is set.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 action1 = (Function0) state;
                    Function0 action2 = (Function0) second;
                    Function0 action3 = (Function0) third;
                    Function1 change = (Function1) first;
                    MutableState theme = (MutableState) fourth;

                    ConnectionHelper3 event = (ConnectionHelper3) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;
                    if ((val & 6) == 0) {
                        val |= ((val & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    // Same skip rule as tag 0: the group runs unless the masked flags equal 18.
                    boolean change1 = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change1) {
                        String navSettings = StringResources.getString(2131820836, composer);
                        Options navSettingsDesc = EffectKt.menuIconPrimary;
                        int key2 = val & 14;
                        // key adds bits 13 and 14 (8192 plus 16384 is 24576) to the forwarded
                        // receiver bits for the three vector items.
                        int key = key2 | 24576;
                        CheckUtils.vectorMenuItem(event, null, false, action1, navSettingsDesc, navSettings, composer, key, 3);
                        String navAction = StringResources.getString(2131820834, composer);
                        CheckUtils.vectorMenuItem(event, null, false, action2, EffectKt.menuIconSecondary, navAction, composer, key, 3);
                        String navHelp = StringResources.getString(2131820632, composer);
                        CheckUtils.vectorMenuItem(event, null, false, action3, EffectKt.menuIconTertiary, navHelp, composer, key, 3);
                        // The divider gets only the receiver bits, without the extra bits passed
                        // to the menu items.
                        CheckUtils.divider(event, null, composer, key2);
                        ed5 padding = new ed5(8.0F, 0.0F, 8.0F, 0.0F);
                        // The last item's content is a ContentLambda5 over change and theme,
                        // passed through UtilityHelpers.rememberStateHolder with a fixed key, and
                        // its flags are key2 | 3456.
                        CheckUtils.customItem(event, null, padding, UtilityHelpers.rememberStateHolder(-1841983164, new ContentLambda5(change, theme, (byte) 29), composer), composer, key2 | 3456);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Place location = (Place) first;
                    Function1 homeAction = (Function1) state;
                    Function1 workAction = (Function1) second;
                    Function1 lastRoutesHandler = (Function1) third;
                    MutableState theme = (MutableState) fourth;

                    ConnectionHelper3 event = (ConnectionHelper3) p1;
                    Composer composer = (Composer) p2;
                    int present = (Integer) p3;
                    if ((present & 6) == 0) {
                        present |= ((present & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    boolean notPresent = composer.shouldExecute((present & 19) != 18, present & 1);
                    if (notPresent) {
                        // Unlike tag 0, the header shows the place name as it is instead of a
                        // formatted string.
                        String locationName = location.getName();
                        int key2 = present & 14;
                        CheckUtils.header(event, null, locationName, composer, key2);
                        Painter navHome = ParcelReader2.loadIcon(2131165880, composer, 0);
                        String setHomeAction = StringResources.getString(2131821559, composer);
                        // Each lambda is rebuilt only when the check on its handler or on location
                        // reports true, or when the stored value is the Composer.Companion.getEmpty() marker; otherwise
                        // the instance from L() is reused. theme is not part of the check, so a
                        // new theme alone keeps the old lambda.
                        boolean hasUnchanged = composer.changed(homeAction) | composer.changedInstance(location);
                        Object homeActionUnchanged = composer.rememberedValue();
                        // The empty marker is read once and shared by all three checks below.
                        // Remembered slots are read in call order, so the three rememberedValue
                        // calls must stay in this order or each lambda would read another's slot.
                        Object cached1 = Composer.Companion.getEmpty();
                        int key = key2 | 32768;
                        if (hasUnchanged || homeActionUnchanged == cached1) {
                            homeActionUnchanged = new PlaceActionLambda(homeAction, location, theme, (byte) 0);
                            composer.updateRememberedValue(homeActionUnchanged);
                        }
                        // The remembered object is cast to Function0, so every value stored in
                        // this slot must be a Function0.
                        CheckUtils.iconMenuItem(event, null, false, (Function0) homeActionUnchanged, navHome, setHomeAction, composer, key, 3);
                        Painter navWork = ParcelReader2.loadIcon(2131165882, composer, 0);
                        String setWorkAction = StringResources.getString(2131821558, composer);
                        boolean hasChanged = composer.changed(workAction) | composer.changedInstance(location);
                        Object workActionChanged = composer.rememberedValue();
                        if (hasChanged || workActionChanged == cached1) {
                            workActionChanged = new PlaceActionLambda(workAction, location, theme, (byte) 1);
                            composer.updateRememberedValue(workActionChanged);
                        }
                        // Same caching rule as the home item, keyed on workAction and location.
                        CheckUtils.iconMenuItem(event, null, false, (Function0) workActionChanged, navWork, setWorkAction, composer, key, 3);
                        boolean pressChanged = composer.changed(lastRoutesHandler) | composer.changedInstance(location);
                        Object pressAction = composer.rememberedValue();
                        if (pressChanged || pressAction == cached1) {
                            pressAction = new PlaceActionLambda(lastRoutesHandler, location, theme, (byte) 2);
                            composer.updateRememberedValue(pressAction);
                        }
                        // The third item uses composableMenuItem with the shared icon and label
                        // values from UiHelpers2 instead of a painter and a string, and its flags
                        // are key2 | 221184.
                        CheckUtils.composableMenuItem(event, null, false, (Function0) pressAction, UiHelpers2.itemIcon, UiHelpers2.itemLabel, composer, key2 | 221184, 3);
                    } else {
                        // Reached when the flags equal 18 after masking; the remembered lambdas
                        // are then neither read nor rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Stop currentSpot = (Stop) first;
                    Function0 destAction1 = (Function0) state;
                    Function0 destAction2 = (Function0) second;
                    Function0 stopsAction = (Function0) third;
                    Function0 lastAction = (Function0) fourth;

                    ConnectionHelper3 event = (ConnectionHelper3) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;
                    if ((val & 6) == 0) {
                        val |= ((val & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    boolean change = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change) {
                        // Same layout as tag 0, but the header uses the stop's name as it is and
                        // the first item uses its own string resource.
                        String locationName = currentSpot.getName();
                        int key2 = val & 14;
                        CheckUtils.header(event, null, locationName, composer, key2);
                        Painter navPrev = ParcelReader2.loadIcon(2131165881, composer, 0);
                        String locationNavStart = StringResources.getString(2131821784, composer);
                        int key = key2 | 32768;
                        CheckUtils.iconMenuItem(event, null, false, destAction1, navPrev, locationNavStart, composer, key, 3);
                        boolean showMaps = CompatibilityUtils.isMapsSupportedByPlatform();
                        if (showMaps) {
                            // Both branches again open a replace group with distinct keys, so
                            // switching maps support on or off keeps the later items in step.
                            composer.startReplaceGroup(1808444902);
                            CheckUtils.iconMenuItem(event, null, false, destAction2, ParcelReader2.loadIcon(2131165885, composer, 0), StringResources.getString(2131821296, composer), composer, key, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1808673093);
                            composer.endReplaceGroup();
                        }
                        CheckUtils.iconMenuItem(event, null, false, stopsAction, ParcelReader2.loadIcon(2131165880, composer, 0), StringResources.getString(2131821278, composer), composer, key, 3);
                        CheckUtils.iconMenuItem(event, null, false, lastAction, ParcelReader2.loadIcon(2131165882, composer, 0), StringResources.getString(2131821279, composer), composer, key, 3);
                    } else {
                        // Leaves the stop menu's previous output in place when the receiver
                        // reported the same.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached for tags that no case handles, such as 3, and callers then get null rather than
        // Unit.
        return null;
    }

}
