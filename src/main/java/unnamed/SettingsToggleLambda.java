/*
 * Renders one settings switch row per call as a three-argument Compose callback, with the row
 * chosen by which. Each case casts its arguments to an ItemScope, a Composer and an int of flags,
 * remembers a boolean setting under a fixed key, and builds title, subtitle and trailing content
 * from that setting. It then hands them, together with the stored modifier, to
 * SettingsRows.ToggleRow. Cases 0 to 8 each select one setting and any other value takes the
 * default branch; every path returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SettingsToggleLambda implements TriInvoker {
    /**
     * Chooses the row: values 0 to 8 pick a specific case, and any other value renders the
     * "show_app_news_notifications" row.
     */
    public final byte which;
    /**
     * Modifier passed unchanged to every row built here.
     */
    public final Modifier layoutConfig;

    /**
     * The parameters come in the opposite order to the fields.
     */
    public SettingsToggleLambda(Modifier layoutConfig, byte which) {
        this.which = which;
        this.layoutConfig = layoutConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases differ only in setting key, boolean argument, content class and the byte codes
        // given to that class; case 6 also omits the trailing content.
        switch (this.which) {
            // Key "map_show_zoom_buttons" remembered with false; content from SwitchContentLambda
            // codes 12, 13 and 14.
            case 0:
                // Each cast throws ClassCastException if the caller passes another type, and a
                // flags argument that is not a Number fails the same way.
                ItemScope items = (ItemScope) obj;
                Composer composer_ = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws NullPointerException on a null scope, although the scope is not used
                // further.
                items.getClass();
                // Bit 0 of the flags is passed on. The first argument is false only when bit 4 is
                // set and bit 0 is clear: 16 gives false, while 17 and 0 give true. When
                // shouldExecute returns false, the else branch skips to the group end instead of
                // rebuilding the row.
                if (composer_.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The remember call sits in its own replace group; every startReplaceGroup
                    // here is closed before the next opens, and dropping either half would leave
                    // the composer's groups unbalanced.
                    composer_.startReplaceGroup(865160628);
                    // Remembers the setting state for this key, with false as the boolean
                    // argument; the three content holders below all wrap this same state.
                    SettingState rememberSettingState = SettingStateFactory.remember("map_show_zoom_buttons", false, composer_);
                    composer_.endReplaceGroup();
                    // The title holder is created without a surrounding group, unlike subtitle and
                    // trailing.
                    ComposableContent title = UtilityHelpers.rememberStateHolder(-1170708525, new SwitchContentLambda(rememberSettingState, (byte) 12), composer_);
                    ((Boolean) rememberSettingState.state.getValue()).getClass();
                    composer_.startReplaceGroup(-994391241);
                    // Subtitle and trailing each get their own replace group, and the same group
                    // keys recur in every case.
                    ComposableContent subtitle = UtilityHelpers.rememberStateHolder(-563268064, new SwitchContentLambda(rememberSettingState, (byte) 13), composer_);
                    composer_.endReplaceGroup();
                    composer_.startReplaceGroup(-994337673);
                    ComposableContent trailing = UtilityHelpers.rememberStateHolder(-717041119, new SwitchContentLambda(rememberSettingState, (byte) 14), composer_);
                    composer_.endReplaceGroup();
                    // The state, the three content holders and the stored modifier are passed
                    // together in one call.
                    SettingsRows.ToggleRow(rememberSettingState, title, this.layoutConfig, subtitle, trailing, composer_, 48);
                } else {
                    // Skipping keeps the row composed earlier instead of rebuilding it.
                    composer_.skipToGroupEnd();
                }
                // Each case returns Unit, so the callback's result carries no data.
                return Unit.INSTANCE;
            // Key "routes_select_closest_stop" remembered with true; content from
            // SwitchContentLambda codes 15, 16 and 17.
            case 1:
                ItemScope items2 = (ItemScope) obj;
                Composer composer_2 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                items2.getClass();
                // Same skip rule as case 0, applied to this call's flags.
                if (composer_2.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer_2.startReplaceGroup(865160628);
                    SettingState rememberSettingState2 = SettingStateFactory.remember("routes_select_closest_stop", true, composer_2);
                    composer_2.endReplaceGroup();
                    ComposableContent title2 = UtilityHelpers.rememberStateHolder(-1170708525, new SwitchContentLambda(rememberSettingState2, (byte) 15), composer_2);
                    ((Boolean) rememberSettingState2.state.getValue()).getClass();
                    composer_2.startReplaceGroup(-994391241);
                    ComposableContent subtitle2 = UtilityHelpers.rememberStateHolder(-563268064, new SwitchContentLambda(rememberSettingState2, (byte) 16), composer_2);
                    composer_2.endReplaceGroup();
                    composer_2.startReplaceGroup(-994337673);
                    ComposableContent trailing2 = UtilityHelpers.rememberStateHolder(-717041119, new SwitchContentLambda(rememberSettingState2, (byte) 17), composer_2);
                    composer_2.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState2, title2, this.layoutConfig, subtitle2, trailing2, composer_2, 48);
                } else {
                    composer_2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "routes_show_whole_day" remembered with false; content from SwitchContentLambda
            // codes 18, 19 and 20.
            case 2:
                ItemScope items3 = (ItemScope) obj;
                Composer composer_3 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                items3.getClass();
                if (composer_3.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer_3.startReplaceGroup(865160628);
                    SettingState rememberSettingState3 = SettingStateFactory.remember("routes_show_whole_day", false, composer_3);
                    composer_3.endReplaceGroup();
                    ComposableContent title3 = UtilityHelpers.rememberStateHolder(-1170708525, new SwitchContentLambda(rememberSettingState3, (byte) 18), composer_3);
                    ((Boolean) rememberSettingState3.state.getValue()).getClass();
                    composer_3.startReplaceGroup(-994391241);
                    ComposableContent subtitle3 = UtilityHelpers.rememberStateHolder(-563268064, new SwitchContentLambda(rememberSettingState3, (byte) 19), composer_3);
                    composer_3.endReplaceGroup();
                    composer_3.startReplaceGroup(-994337673);
                    ComposableContent trailing3 = UtilityHelpers.rememberStateHolder(-717041119, new SwitchContentLambda(rememberSettingState3, (byte) 20), composer_3);
                    composer_3.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState3, title3, this.layoutConfig, subtitle3, trailing3, composer_3, 48);
                } else {
                    composer_3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "show_terminus_arrivals" remembered with true; content from SwitchContentLambda
            // codes 24, 25 and 26, so codes 21 to 23 are not used here.
            case 3:
                ItemScope items4 = (ItemScope) obj;
                Composer composer_4 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                items4.getClass();
                if (composer_4.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer_4.startReplaceGroup(865160628);
                    SettingState rememberSettingState4 = SettingStateFactory.remember("show_terminus_arrivals", true, composer_4);
                    composer_4.endReplaceGroup();
                    ComposableContent title4 = UtilityHelpers.rememberStateHolder(-1170708525, new SwitchContentLambda(rememberSettingState4, (byte) 24), composer_4);
                    ((Boolean) rememberSettingState4.state.getValue()).getClass();
                    composer_4.startReplaceGroup(-994391241);
                    ComposableContent subtitle4 = UtilityHelpers.rememberStateHolder(-563268064, new SwitchContentLambda(rememberSettingState4, (byte) 25), composer_4);
                    composer_4.endReplaceGroup();
                    composer_4.startReplaceGroup(-994337673);
                    ComposableContent trailing4 = UtilityHelpers.rememberStateHolder(-717041119, new SwitchContentLambda(rememberSettingState4, (byte) 26), composer_4);
                    composer_4.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState4, title4, this.layoutConfig, subtitle4, trailing4, composer_4, 48);
                } else {
                    composer_4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "download_minimaps" remembered with true; content from SwitchContentLambda codes
            // 27, 28 and 29.
            case 4:
                ItemScope items5 = (ItemScope) obj;
                Composer composer_5 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                items5.getClass();
                if (composer_5.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer_5.startReplaceGroup(865160628);
                    SettingState rememberSettingState5 = SettingStateFactory.remember("download_minimaps", true, composer_5);
                    composer_5.endReplaceGroup();
                    ComposableContent title5 = UtilityHelpers.rememberStateHolder(-1170708525, new SwitchContentLambda(rememberSettingState5, (byte) 27), composer_5);
                    ((Boolean) rememberSettingState5.state.getValue()).getClass();
                    composer_5.startReplaceGroup(-994391241);
                    ComposableContent subtitle5 = UtilityHelpers.rememberStateHolder(-563268064, new SwitchContentLambda(rememberSettingState5, (byte) 28), composer_5);
                    composer_5.endReplaceGroup();
                    composer_5.startReplaceGroup(-994337673);
                    ComposableContent trailing5 = UtilityHelpers.rememberStateHolder(-717041119, new SwitchContentLambda(rememberSettingState5, (byte) 29), composer_5);
                    composer_5.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState5, title5, this.layoutConfig, subtitle5, trailing5, composer_5, 48);
                } else {
                    composer_5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "keep_screen_on" remembered with false; from this case on, content comes from
            // SettingToggleContent, here codes 0, 1 and 2.
            case 5:
                ItemScope items6 = (ItemScope) obj;
                Composer composer_6 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                items6.getClass();
                if (composer_6.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer_6.startReplaceGroup(865160628);
                    SettingState rememberSettingState6 = SettingStateFactory.remember("keep_screen_on", false, composer_6);
                    composer_6.endReplaceGroup();
                    ComposableContent title6 = UtilityHelpers.rememberStateHolder(-1170708525, new SettingToggleContent(rememberSettingState6, (byte) 0), composer_6);
                    ((Boolean) rememberSettingState6.state.getValue()).getClass();
                    composer_6.startReplaceGroup(-994391241);
                    ComposableContent subtitle6 = UtilityHelpers.rememberStateHolder(-563268064, new SettingToggleContent(rememberSettingState6, (byte) 1), composer_6);
                    composer_6.endReplaceGroup();
                    composer_6.startReplaceGroup(-994337673);
                    ComposableContent trailing6 = UtilityHelpers.rememberStateHolder(-717041119, new SettingToggleContent(rememberSettingState6, (byte) 2), composer_6);
                    composer_6.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState6, title6, this.layoutConfig, subtitle6, trailing6, composer_6, 48);
                } else {
                    composer_6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "planner_accessible_only" remembered with false; SettingToggleContent codes 9
            // and 10 supply only the title and subtitle.
            case 6:
                ItemScope items7 = (ItemScope) obj;
                Composer composer_8 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                items7.getClass();
                if (composer_8.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    composer_8.startReplaceGroup(865160628);
                    SettingState rememberSettingState7 = SettingStateFactory.remember("planner_accessible_only", false, composer_8);
                    composer_8.endReplaceGroup();
                    ComposableContent title7 = UtilityHelpers.rememberStateHolder(-1170708525, new SettingToggleContent(rememberSettingState7, (byte) 9), composer_8);
                    ((Boolean) rememberSettingState7.state.getValue()).getClass();
                    composer_8.startReplaceGroup(-994391241);
                    ComposableContent subtitle7 = UtilityHelpers.rememberStateHolder(-563268064, new SettingToggleContent(rememberSettingState7, (byte) 10), composer_8);
                    composer_8.endReplaceGroup();
                    // The trailing group opens with a key one lower than in the other cases and
                    // closes empty, so no trailing holder is remembered here.
                    composer_8.startReplaceGroup(-994337674);
                    composer_8.endReplaceGroup();
                    // Null is passed as trailing, so this row is built without trailing content.
                    SettingsRows.ToggleRow(rememberSettingState7, title7, this.layoutConfig, subtitle7, null, composer_8, 48);
                } else {
                    composer_8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "show_update_notifications" remembered with true; content from
            // SettingToggleContent codes 11, 12 and 13.
            case 7:
                ItemScope items8 = (ItemScope) obj;
                Composer composer_10 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                items8.getClass();
                if (composer_10.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer_10.startReplaceGroup(865160628);
                    SettingState rememberSettingState8 = SettingStateFactory.remember("show_update_notifications", true, composer_10);
                    composer_10.endReplaceGroup();
                    ComposableContent title8 = UtilityHelpers.rememberStateHolder(-1170708525, new SettingToggleContent(rememberSettingState8, (byte) 11), composer_10);
                    ((Boolean) rememberSettingState8.state.getValue()).getClass();
                    composer_10.startReplaceGroup(-994391241);
                    ComposableContent subtitle8 = UtilityHelpers.rememberStateHolder(-563268064, new SettingToggleContent(rememberSettingState8, (byte) 12), composer_10);
                    composer_10.endReplaceGroup();
                    composer_10.startReplaceGroup(-994337673);
                    ComposableContent trailing8 = UtilityHelpers.rememberStateHolder(-717041119, new SettingToggleContent(rememberSettingState8, (byte) 13), composer_10);
                    composer_10.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState8, title8, this.layoutConfig, subtitle8, trailing8, composer_10, 48);
                } else {
                    composer_10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key "show_traffic_news_notifications" remembered with true; content from
            // SettingToggleContent codes 14, 15 and 16.
            case 8:
                ItemScope items9 = (ItemScope) obj;
                Composer composer_12 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                items9.getClass();
                if (composer_12.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    composer_12.startReplaceGroup(865160628);
                    SettingState rememberSettingState9 = SettingStateFactory.remember("show_traffic_news_notifications", true, composer_12);
                    composer_12.endReplaceGroup();
                    ComposableContent title9 = UtilityHelpers.rememberStateHolder(-1170708525, new SettingToggleContent(rememberSettingState9, (byte) 14), composer_12);
                    ((Boolean) rememberSettingState9.state.getValue()).getClass();
                    composer_12.startReplaceGroup(-994391241);
                    ComposableContent subtitle9 = UtilityHelpers.rememberStateHolder(-563268064, new SettingToggleContent(rememberSettingState9, (byte) 15), composer_12);
                    composer_12.endReplaceGroup();
                    composer_12.startReplaceGroup(-994337673);
                    ComposableContent trailing9 = UtilityHelpers.rememberStateHolder(-717041119, new SettingToggleContent(rememberSettingState9, (byte) 16), composer_12);
                    composer_12.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState9, title9, this.layoutConfig, subtitle9, trailing9, composer_12, 48);
                } else {
                    composer_12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any which value outside 0 to 8 lands here: key "show_app_news_notifications"
            // remembered with true, with content from SettingToggleContent codes 17, 18 and 19.
            default:
                ItemScope items10 = (ItemScope) obj;
                Composer composer_14 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                items10.getClass();
                if (composer_14.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer_14.startReplaceGroup(865160628);
                    SettingState rememberSettingState10 = SettingStateFactory.remember("show_app_news_notifications", true, composer_14);
                    composer_14.endReplaceGroup();
                    ComposableContent title10 = UtilityHelpers.rememberStateHolder(-1170708525, new SettingToggleContent(rememberSettingState10, (byte) 17), composer_14);
                    ((Boolean) rememberSettingState10.state.getValue()).getClass();
                    composer_14.startReplaceGroup(-994391241);
                    ComposableContent subtitle10 = UtilityHelpers.rememberStateHolder(-563268064, new SettingToggleContent(rememberSettingState10, (byte) 18), composer_14);
                    composer_14.endReplaceGroup();
                    composer_14.startReplaceGroup(-994337673);
                    ComposableContent trailing10 = UtilityHelpers.rememberStateHolder(-717041119, new SettingToggleContent(rememberSettingState10, (byte) 19), composer_14);
                    composer_14.endReplaceGroup();
                    SettingsRows.ToggleRow(rememberSettingState10, title10, this.layoutConfig, subtitle10, trailing10, composer_14, 48);
                } else {
                    composer_14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
