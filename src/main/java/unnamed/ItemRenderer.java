/*
 * Renders one row of a list for a given index, as the body of a four-argument callback that
 * receives the item scope, the index, a Composer and a change mask. Kinds 0, 1 and 2 read an
 * ItemData from items and show it through ButtonKt.showIconListItem with a resolved subtitle and
 * two remembered click callbacks; they differ only in group keys and in the ItemCallback kind
 * bytes they pass (4 and 5, 0 and 1, 2 and 3). Any other kind reads an EndpointPair and renders it
 * with one remembered click callback. scope and state hold the functions each kind captures.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ItemRenderer implements QuadFunction {
    public final byte kind;
    public final ArrayList items;
    public final Function scope;
    public final Object state;

    /**
     * The constructor's callback argument is stored as state; kind must match the element type in
     * items and the function types the chosen branch casts scope and state to.
     */
    public ItemRenderer(ArrayList items, Function scope, Object callback, byte kind) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
        this.state = callback;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) {
        String title;
        int subtitleRes;
        Composer composer;
        int bitmask;

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        // The empty sentinel is read once and compared by identity with each rememberedValue to
        // tell an unfilled slot from a stored callback.
        EmptyComposerState emptyState = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                composer = (Composer) p3;
                bitmask = ((Number) p4).intValue();
                Function1 toggleCallback1 = (Function1) this.state;
                Function1 selectCallback1 = (Function1) this.scope;

                int bits = bitmask;
                // Bits 1-2 of the mask describe the item scope and bits 4-5 the index; when the
                // caller left them unset the composer is asked, setting 4 or 32 for changed and 2
                // or 16 for unchanged.
                if ((bitmask & 6) == 0) {
                    bits |= composer.changed(itemScope) ? 4 : 2;
                }

                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }

                // Skipping is possible only when bits & 0x93 equals 146, that is scope unchanged
                // (2), index unchanged (16), bit 7 set and bit 0 clear; an incoming mask of 0 with
                // both unchanged gives 18, so the first argument is true and the row is composed.
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    // index comes straight from the caller; one outside items makes ArrayList.get
                    // throw IndexOutOfBoundsException.
                    ItemData item = (ItemData) this.items.get(index);
                    composer.startReplaceableGroup(-1377860972);
                    Drawable itemIcon = item.icon;
                    ItemText itemText = item.text;
                    title = itemText.title;
                    subtitleRes = itemText.subtitleRes;

                    String subtitle;
                    // A subtitleRes of 0 means no subtitle; that branch still opens and closes an
                    // empty group under its own key.
                    if (subtitleRes != 0) {
                        subtitle = Strings.stringResource(composer, -875725422, subtitleRes, composer, false);
                    } else {
                        subtitle = null;
                        composer.startReplaceableGroup(-1377632101);
                        composer.endReplaceGroup();
                    }

                    boolean selected = item.selected;
                    boolean enabled = item.enabled;

                    // A new select callback is built only when the select function or the item
                    // instance changed or the slot is still empty; otherwise the stored object is
                    // reused across recompositions.
                    boolean changed = composer.changed(selectCallback1) | composer.changedInstance(item);
                    Object selectCallback0 = composer.rememberedValue();
                    if (changed || selectCallback0 == emptyState) {
                        selectCallback0 = new ItemCallback(selectCallback1, item, (byte) 4);
                        composer.updateRememberedValue(selectCallback0);
                    }
                    Function0 action1 = (Function0) selectCallback0;

                    // The toggle callback takes the next remembered slot, so these two remember
                    // steps must keep this order on every composition.
                    changed = composer.changed(toggleCallback1) | composer.changedInstance(item);
                    Object toggleCallback0 = composer.rememberedValue();
                    if (changed || toggleCallback0 == emptyState) {
                        toggleCallback0 = new ItemCallback(toggleCallback1, item, (byte) 5);
                        composer.updateRememberedValue(toggleCallback0);
                    }
                    ButtonKt.showIconListItem(itemIcon, title, subtitle, selected, enabled, action1, (Function0) toggleCallback0, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    // When skipped, skipToGroupEnd leaves this group's earlier output and
                    // remembered callbacks as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Same steps as kind 0 under different group keys; the callbacks use ItemCallback
            // kinds 0 and 1.
            case 1: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                composer = (Composer) p3;
                bitmask = ((Number) p4).intValue();
                Function1 toggleCallback1 = (Function1) this.state;
                Function1 selectCallback1 = (Function1) this.scope;

                int bits = bitmask;
                if ((bitmask & 6) == 0) {
                    bits |= composer.changed(itemScope) ? 4 : 2;
                }

                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    ItemData item = (ItemData) this.items.get(index);
                    composer.startReplaceableGroup(-192798260);
                    Drawable itemIcon = item.icon;
                    ItemText itemText = item.text;
                    title = itemText.title;
                    subtitleRes = itemText.subtitleRes;

                    String subtitle;
                    if (subtitleRes != 0) {
                        subtitle = Strings.stringResource(composer, 1933449050, subtitleRes, composer, false);
                    } else {
                        subtitle = null;
                        composer.startReplaceableGroup(-192569389);
                        composer.endReplaceGroup();
                    }

                    boolean selected = item.selected;
                    boolean enabled = item.enabled;

                    boolean changed = composer.changed(selectCallback1) | composer.changedInstance(item);
                    Object selectCallback0 = composer.rememberedValue();
                    if (changed || selectCallback0 == emptyState) {
                        selectCallback0 = new ItemCallback(selectCallback1, item, (byte) 0);
                        composer.updateRememberedValue(selectCallback0);
                    }
                    Function0 action = (Function0) selectCallback0;

                    changed = composer.changed(toggleCallback1) | composer.changedInstance(item);
                    Object toggleCallback0 = composer.rememberedValue();
                    if (changed || toggleCallback0 == emptyState) {
                        toggleCallback0 = new ItemCallback(toggleCallback1, item, (byte) 1);
                        composer.updateRememberedValue(toggleCallback0);
                    }
                    ButtonKt.showIconListItem(itemIcon, title, subtitle, selected, enabled, action, (Function0) toggleCallback0, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Same steps as kind 0 under different group keys; the callbacks use ItemCallback
            // kinds 2 and 3.
            case 2: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                composer = (Composer) p3;
                bitmask = ((Number) p4).intValue();
                Function1 toggleCallback1 = (Function1) this.state;
                Function1 selectCallback1 = (Function1) this.scope;

                int bits = bitmask;
                if ((bitmask & 6) == 0) {
                    bits |= composer.changed(itemScope) ? 4 : 2;
                }

                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    ItemData item = (ItemData) this.items.get(index);
                    composer.startReplaceableGroup(-1241833675);
                    Drawable itemIcon = item.icon;
                    ItemText itemText = item.text;
                    title = itemText.title;
                    subtitleRes = itemText.subtitleRes;

                    String subtitle;
                    if (subtitleRes != 0) {
                        subtitle = Strings.stringResource(composer, 929777873, subtitleRes, composer, false);
                    } else {
                        subtitle = null;
                        composer.startReplaceableGroup(-1241604804);
                        composer.endReplaceGroup();
                    }

                    boolean selected = item.selected;
                    boolean enabled = item.enabled;

                    boolean changed = composer.changed(selectCallback1) | composer.changedInstance(item);
                    Object selectCallback0 = composer.rememberedValue();
                    if (changed || selectCallback0 == emptyState) {
                        selectCallback0 = new ItemCallback(selectCallback1, item, (byte) 2);
                        composer.updateRememberedValue(selectCallback0);
                    }
                    Function0 action1 = (Function0) selectCallback0;

                    changed = composer.changed(toggleCallback1) | composer.changedInstance(item);
                    Object toggleCallback0 = composer.rememberedValue();
                    if (changed || toggleCallback0 == emptyState) {
                        toggleCallback0 = new ItemCallback(toggleCallback1, item, (byte) 3);
                        composer.updateRememberedValue(toggleCallback0);
                    }
                    ButtonKt.showIconListItem(itemIcon, title, subtitle, selected, enabled, action1, (Function0) toggleCallback0, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Every kind above 2 lands here: items must hold EndpointPair values, scope a
            // Function2 and state an ActionHandler.
            default: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                composer = (Composer) p3;
                bitmask = ((Number) p4).intValue();
                ActionHandler callback = (ActionHandler) this.state;
                Function2 endpointContent = (Function2) this.scope;

                int bits = bitmask;
                if ((bitmask & 6) == 0) {
                    bits |= composer.changed(itemScope) ? 4 : 2;
                }

                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    EndpointPair endpoint = (EndpointPair) this.items.get(index);
                    composer.startReplaceableGroup(1406308820);

                    // The click handler is rebuilt when any of its three captured values changed
                    // or the slot is empty; changedInstance compares the handler and endpoint by
                    // identity.
                    boolean changed = composer.changed(endpointContent) | composer.changedInstance(callback) | composer.changedInstance(endpoint);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptyState) {
                        onClick = new ActionInvoker2(endpointContent, callback, endpoint, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }

                    Checks.renderEndpoint(null, endpoint, (Function0) onClick, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
