/*
 * A Compose function with four shapes, one per constructor. It stores the arguments of a
 * composable and calls it when invoked with a Composer and an int. kind records which constructor
 * ran, and invoke switches on it: 0 builds an action row with remembered button callbacks, 1 calls
 * ThemedContainerHelper.Container, 2 calls ListTop.Header and 3 calls ListRow.Row. The fields
 * first, second, third, enabled and selected hold different types per kind, so each branch must
 * cast them the way its constructor filled them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DynamicContentLambda implements Function2 {
    public final byte kind;
    public final int flags;
    public final Object first;
    public final boolean selected;
    public final boolean enabled;
    public final Object second;
    public final Object third;

    public DynamicContentLambda(int initialFlags, boolean enabled, MultiRoleDelegate onClick, boolean selected, CacheHolder labelResId, String label) {
        // For kind 0, flags is the string resource ID of the title, enabled turns on the left
        // button and selected turns on the right one.
        this.kind = 0;
        this.flags = initialFlags;
        this.enabled = enabled;
        this.first = onClick;
        this.selected = selected;
        this.second = labelResId;
        this.third = label;
    }

    public DynamicContentLambda(Modifier modifier, boolean selected, Function0 onClick, Function0 onLongClick, int initialFlags, int axis) {
        this.kind = 1;
        this.first = modifier;
        this.enabled = selected;
        this.second = onClick;
        this.third = onLongClick;
        this.flags = initialFlags;
        // selected becomes true when axis is nonzero: axis 0 gives false and later passes 0 to
        // Container, while any other axis gives true and passes 1. The selected parameter itself
        // is stored in enabled.
        selected = axis != 0;
        this.selected = selected;
    }

    public DynamicContentLambda(boolean selected, boolean enabled, int initialFlags2, Long selectedId, Function0 onClick, Function0 onLongClick, int initialFlags) {
        this.kind = 2;
        // The two booleans are stored crosswise, and invoke passes enabled and then selected, so
        // Header receives the selected argument first and the enabled argument second.
        this.enabled = selected;
        this.selected = enabled;
        this.flags = initialFlags2;
        this.first = selectedId;
        this.second = onClick;
        this.third = onLongClick;
    }

    public DynamicContentLambda(boolean enabled, boolean selected, FieldInfo contentDescription, Function0 onClick, ResourceKey onLongClick, int initialFlags) {
        this.kind = 3;
        this.enabled = enabled;
        this.selected = selected;
        this.first = contentDescription;
        this.second = onClick;
        this.third = onLongClick;
        this.flags = initialFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MultiRoleDelegate multiRoleDelegate = (MultiRoleDelegate) this.first;
                CacheHolder cacheHolder = (CacheHolder) this.second;
                String message = (String) this.third;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is the low bit of the int, and the second is true unless the
                // low two bits equal 2; for example, 2 gives 0 and false. When shouldExecute
                // returns false, the group is skipped and the row is not rebuilt.
                if (composer2.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    String title = StringResources.stringResource(this.flags, composer2);
                    Function0 onRightButtonClick = null;
                    EmptyComposerState empty = Composer.Companion.getEmpty();
                    Function0 onLeftButtonClick;
                    if (this.enabled) {
                        // Each branch opens and closes its own replace group, even an empty one,
                        // so toggling enabled swaps a whole group and does not shift the
                        // remembered slots that follow.
                        composer2.startReplaceGroup(113436658);
                        boolean changed = composer2.changedInstance(multiRoleDelegate);
                        Object value = composer2.rememberedValue();
                        // The click action is rebuilt only when the delegate instance changed or
                        // nothing was remembered yet; otherwise the stored lambda is reused across
                        // recompositions.
                        if (changed || value == empty) {
                            value = new DeferredAction2(multiRoleDelegate, (byte) 15);
                            composer2.updateRememberedValue(value);
                        }
                        onLeftButtonClick = (Function0) value;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(113947971);
                        composer2.endReplaceGroup();
                        onLeftButtonClick = null;
                    }
                    if (this.selected) {
                        composer2.startReplaceGroup(114075351);
                        // The non-short-circuit | makes every changed check run, so each one
                        // records its current value even when an earlier check already reported a
                        // change.
                        boolean changed = composer2.changedInstance(cacheHolder) | composer2.changed(message) | composer2.changedInstance(multiRoleDelegate);
                        Object value = composer2.rememberedValue();
                        if (changed || value == empty) {
                            value = new ClickAction(cacheHolder, message, multiRoleDelegate, (byte) 15);
                            composer2.updateRememberedValue(value);
                        }
                        onRightButtonClick = (Function0) value;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(114704867);
                        composer2.endReplaceGroup();
                    }
                    // A turned-off side is passed as a null callback.
                    CancelCallback.ActionRow(title, onLeftButtonClick, onRightButtonClick, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Container gets the stored flags with the lowest bit set, followed by 1 or 0 from
                // selected.
                ThemedContainerHelper.Container((Modifier) this.first, this.enabled, (Function0) this.second, (Function0) this.third, composer3, AppUtils.interleaveBits(this.flags | 1), this.selected ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListTop.Header(this.enabled, this.selected, this.flags, (Long) this.first, (Function0) this.second, (Function0) this.third, composer4, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListRow.Row(this.enabled, this.selected, (FieldInfo) this.first, (Function0) this.second, (ResourceKey) this.third, composer5, AppUtils.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
