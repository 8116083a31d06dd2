/*
 * Renders one lazy-list row as a door label. It builds annotated text from an optional phone
 * placeholder, an optional first-door placeholder, the station name and an optional platform
 * placeholder. It then passes that text to CardKt.renderText with an inline-content map that
 * supplies the placeholders' content. The map starts from the item scope's inline content and adds
 * icon entries for the phone and first-door cases under the same conditions as their placeholders.
 * Selection only changes the text weight.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.Map;

public final class DoorLabelContent implements TriInvoker {
    public final RoutePoint door;
    /**
     * Picks TextWeight.EMPHASIZED over NORMAL; it does not change which placeholders appear.
     */
    public final boolean isSelected;
    /**
     * The first-door placeholder and icon also need the door's own first-door flag to be true.
     */
    public final boolean isFirstDoor;
    public final boolean isPlatform;

    public DoorLabelContent(RoutePoint door, boolean isSelected, boolean isFirstDoor, boolean isPlatform) {
        this.door = door;
        this.isSelected = isSelected;
        this.isFirstDoor = isFirstDoor;
        this.isPlatform = isPlatform;
    }


    @Override
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // When neither bit of mask 6 is set, the composer is asked whether the item scope changed,
        // by instance when bit 8 is set, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(itemScope) : composer.changedInstance(itemScope)) ? 4 : 2;
        }

        // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {

            RoutePoint routePoint = this.door;
            // A pickup or a dropoff arranged by phone is enough to add the phone placeholder and
            // its icon.
            boolean showPhoneIcon = routePoint.getPickupType() == PickupType.ARRANGE_BY_PHONE || routePoint.getDropoffType() == DropoffType.ARRANGE_BY_PHONE;
            boolean isSelectedRaw = ComposeRuntimeKt.safeEquals(routePoint.getFirstDoorFlag(), true);
            AnnotatedString.Builder annotatedStringBuilder = new ContentWriter();
            String firstDoorText = "first_door";
            String platformText = "platform";

            // Text order is phone, first door, station name, platform, one space apart; with every
            // flag true and station Central it reads placeholder, placeholder, Central,
            // placeholder.
            if (showPhoneIcon) {
                ComposeUiUtils.appendPlaceholder(annotatedStringBuilder, "");
                annotatedStringBuilder.append(" ");
            }

            if (this.isFirstDoor && isSelectedRaw) {
                ComposeUiUtils.appendPlaceholder(annotatedStringBuilder, firstDoorText);
                annotatedStringBuilder.append(" ");
            }

            annotatedStringBuilder.append(routePoint.getStation().getName());
            if (this.isPlatform) {
                annotatedStringBuilder.append(" ");
                ComposeUiUtils.appendPlaceholder(annotatedStringBuilder, platformText);
            }

            Modifier2 labelText = annotatedStringBuilder.toAnnotatedString();

            MapBuilder inlineContentBuilder;
            composer.startReplaceGroup(-201226408);
            inlineContentBuilder = new IndexedHashMap();
            composer.startReplaceGroup(-201222490);
            // Each scope entry is copied under its own key, with its placeholder size converted
            // through ComposeUtils3.dpToSize and its content wrapped in a remembered holder.
            Iterator iterator = itemScope.inlineContent.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry inlineContentEntry = (Map.Entry) iterator.next();
                String key = (String) inlineContentEntry.getKey();
                Function2 content = (Function2) inlineContentEntry.getValue();
                // the placeholder is resolved before the content lambda is remembered
                ItemEntry value = new ItemEntry(ComposeUtils3.dpToSize(itemScope.getPlaceholder(key), composer), ComposeRuntimeKt.rememberStateHolder(-1078359505, new LambdaBlock(content, (byte) 10), composer));
                inlineContentBuilder.put(key, value);
            }

            composer.endReplaceGroup();

            // Each branch opens and closes a replace group with its own key, so the composer keeps
            // the two outcomes apart.
            if (showPhoneIcon) {
                composer.startReplaceGroup(1880806318);
                InlinePlaceholder offsetModifier = new InlinePlaceholder(4, ThemeTokens.resolveSize(StatementEvaluator.toSp(14), composer), ThemeTokens.resolveSize(StatementEvaluator.toSp(14), composer));
                Function2 emptyFunction = ListUtils.phoneIconContent;
                ItemEntry inlineContent = new ItemEntry(offsetModifier, emptyFunction);
                // A copied scope entry under the same key is replaced by this icon entry.
                inlineContentBuilder.put("", inlineContent);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1881322375);
                composer.endReplaceGroup();
            }

            if (this.isFirstDoor && isSelectedRaw) {
                composer.startReplaceGroup(1881409392);
                InlinePlaceholder offsetModifier = new InlinePlaceholder(4, ThemeTokens.resolveSize(StatementEvaluator.toSp(14), composer), ThemeTokens.resolveSize(StatementEvaluator.toSp(14), composer));
                Function2 emptyFunction = ListUtils.firstDoorIconContent;
                ItemEntry inlineContent = new ItemEntry(offsetModifier, emptyFunction);
                inlineContentBuilder.put(firstDoorText, inlineContent);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1881923527);
                composer.endReplaceGroup();
            }

            MapBuilder inlineContentMap = inlineContentBuilder.build();
            composer.endReplaceGroup();
            long contentColor = ThemeTokens.resolveSize(StatementEvaluator.toSp(14), composer);
            long borderColor = ThemeTokens.resolveSize(StatementEvaluator.toSp(17), composer);
            long containerColor = StatementEvaluator.toSp(0);
            TextWeight shape = this.isSelected ? TextWeight.EMPHASIZED : TextWeight.NORMAL;
            TextWeight selectedShape = shape;
            Callbacks theme = (Callbacks) composer.consume(ThemeTokens.colorsKey);
            // The text color comes from the theme read through ThemeTokens.colorsKey; the values
            // resolved from 14, 17 and 0 go in by position with the chosen weight and the inline
            // map.
            CardKt.renderText(labelText, null, theme.textColor, contentColor, selectedShape, containerColor, null, borderColor, 5, false, 1, 0, inlineContentMap, null, null, composer, 12582912, 3120, 217938);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
