/*
 * Holds a tag and up to five captured values, and its three-argument invoke renders one of three
 * composable bodies chosen by that tag. Tag 3 builds a row with an icon, a fallback text, a slot
 * lambda and an optional icon button. Tag 5 builds a row with a hint text over a slot lambda and
 * an optional icon button. Any other tag builds a menu of a header and icon items for a vehicle.
 * The constructors fix the tag and where each captured value goes, and each branch casts the
 * fields back to the types it needs, so a field's type depends on the tag. Each body writes layout
 * nodes straight into the Composer, opening and closing each node in strict pairs.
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


import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import unnamed.outlined.AppCompositionUtils;

public final class ComposeContentLambda7 implements TriInvoker {
    /**
     * Selects the branch of invoke: 3 and 5 pick their own bodies, and every other value falls to
     * the vehicle menu.
     */
    public final byte tag;
    /**
     * Typed ArrangementBase but read back as a Function0 action in every branch.
     */
    public final ArrangementBase state;
    /**
     * The four captured values change meaning with the tag; for tag 5, first is the
     * ConnectionHelper, second the hint message, third the text-field state and fourth the flag
     * state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a tag 5 instance, storing the arguments in the fields case 5 reads them from.
     */
    public ComposeContentLambda7(Function0 state, ConnectionHelper first, String second, MutableState third, MutableState fourth) {
        this.tag = 5;
        this.state = (ArrangementBase) state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Copies the fields into locals once, so each branch can cast them to its own types.
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        ArrangementBase state = this.state;
        Object first = this.first;
        switch (tag) {
            // In tag 3, first holds the message whose emptiness decides both the fallback text and
            // whether the button shows, second holds the connection and third the fallback text.
            case 3:
                {
                    VerticalBias align = CoroutineKeys.itemAlignment;
                    String message = (String) first;
                    Function0 action1 = (Function0) state;
                    ConnectionHelper connection = (ConnectionHelper) second;
                    String message2 = (String) third;
                    // fourth is cast to MutableState but read as State. Its value is read
                    // as a StatusFlag below and may be null.
                    State status = (MutableState) fourth;

                    Function2 targetElement = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;
                    // Bits 1 and 2 of val describe the slot lambda; when the caller left both
                    // clear, the composer is asked and 4 (changed) or 2 (same) is stored.
                    if ((val & 6) == 0) {
                        val |= composer.changedInstance(targetElement) ? 4 : 2;
                    }
                    // The first argument is false only when val & 19 equals 18, that is bits 1 and
                    // 4 set and bit 0 clear; e.g. val 16 with an unchanged slot becomes 18 and
                    // lets the composer skip, while a changed slot gives 20, 20 & 19 is 16, and
                    // the body runs.
                    boolean change = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change) {
                        Modifier verticalArrangement = Modifier.Companion;
                        Modifier modifier = ModifierWrappers.heightIn(verticalArrangement, 48.0F, 2);
                        // The row modifier chains the height wrapper, then a background in the
                        // theme's backgroundColor with an 8 rounded-corner shape.
                        Modifier sharedModifier = MathUtils.background(modifier, ((Callbacks) composer.consume(ThemeTokens.colorScheme)).backgroundColor, ShapeFactory.roundedCorner(8.0F));
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are gathered before the node opens, because the setters below
                        // write them into it.
                        MeasurePolicy alignMeasurePolicy = RowKt.rowMeasurePolicy(StationListKt.rowArrangement, CoroutineKeys.rowAlignment, composer, 0);
                        int measureIndex = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap updateContextKeys = composer.getCurrentCompositionLocalMap();
                        Modifier colorModifier = Checks.materialize(composer, sharedModifier);
                        UiNodeSupport.instance.getClass();
                        // Opens the row node: a new node is created while the composer is
                        // inserting, otherwise the existing one is reused; the matching endNode is
                        // the last call of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The setters must follow the node's creation or reuse; applyUpdates runs
                        // after the key hash and before the modifier is set.
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, alignMeasurePolicy);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setLocalMap, composer, updateContextKeys);
                        Integer hashKey = measureIndex;
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setKeyHash, composer, hashKey);
                        AppCompositionUtils.applyUpdates(composer);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, colorModifier);
                        Modifier boxModifier = FlagsAndMapUtils.paddingEdges(verticalArrangement, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        Modifier iconModifier = ColorUtils.alignVertically(align, boxModifier);
                        Painter errorResource = ParcelReader2.loadIcon(2131165891, composer, 0);
                        xu1 contentColor = sv0.a;
                        // The leading icon is tinted with the current content colour at half
                        // alpha.
                        ComposeBridge.icon(errorResource, null, iconModifier, ColorValue.withAlpha(0.5F, ((ColorBox) composer.consume(contentColor)).value()), composer, 56, 0);
                        // The box modifier combines a weight of 1, the shared vertical alignment
                        // and symmetric padding of 8.
                        Modifier modifier2 = FlagsAndMapUtils.paddingSymmetric(new WeightModifier(1.0F, true).then(new VerticalAlignModifier(align)), 8.0F, 8.0F);
                        MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);
                        int columnMeasureIndex = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnUpdateContextKeys = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Checks.materialize(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, columnMeasurePolicy);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setLocalMap, composer, columnUpdateContextKeys);
                        ColorUtils.applyKeyHash(columnMeasureIndex, composer, CoreHelpers.setKeyHash, composer);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, columnModifier);
                        // The fallback text shows only while message is empty; e.g. message ""
                        // with message2 "Go" gives "Go", while message "x" gives "".
                        String textToShow = message.length() == 0 ? message2 : "";
                        long textStyle = StatementEvaluator.sp(15);
                        long textColor = ColorValue.withAlpha(0.5F, ((ColorBox) composer.consume(contentColor)).value());
                        long textAlign = StatementEvaluator.sp(19);
                        ComposeBridge.text(textToShow, null, textColor, textStyle, null, null, 0L, null, null, textAlign, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        // The slot content composes inside the box after the text and receives
                        // only its own changed bits (val & 14); endNode then closes the box.
                        targetElement.invoke(composer, val & 14);
                        composer.endNode();
                        // The button shows when message is non-empty or, failing that, when the
                        // flag state holds a set StatusFlag; a null flag counts as unset.
                        boolean length = message.length() > 0;
                        if (!length) {
                            StatusFlag statement = (StatusFlag) status.getValue();
                            length = statement != null && statement.isSet();
                        }
                        if (!length) {
                            // Each branch opens a replace group with its own key, so gaining or
                            // losing the button replaces that part of the composition instead of
                            // mixing slots.
                            composer.startReplaceGroup(1924690408);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1923970061);
                            VerticalAlignModifier boxScope = new VerticalAlignModifier(align);
                            // The button lambda is rebuilt when the checks on message, action1 or
                            // connection report true, or on first use (Composer.Companion.getEmpty()); message2 and status
                            // take no part.
                            boolean hasMessageText = composer.changed(message) | composer.changed(action1) | composer.changedInstance(connection);
                            Object actionText = composer.rememberedValue();
                            if (hasMessageText || actionText == Composer.Companion.getEmpty()) {
                                actionText = new MessageActionLambda(message, action1, connection, (byte) 0);
                                composer.updateRememberedValue(actionText);
                            }
                            GeoUtils.iconButton((Function0) actionText, boxScope, false, ComposeUiUtils.buttonContent, composer, 24576, 12);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // When the check above allows skipping, the composer jumps past the whole
                        // group and keeps its previous output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Tag 5 reads the action from state, the connection from first and the hint message
            // from second, in the order the first constructor stores them.
            case 5:
                {
                    VerticalBias align = CoroutineKeys.itemAlignment;
                    Function0 destAction = (Function0) state;
                    ConnectionHelper connection = (ConnectionHelper) first;
                    String message = (String) second;
                    // third and fourth are cast to MutableState but read as State. status
                    // must hold a TextInputValue, and longText holds a StatusFlag or null.
                    State status = (MutableState) third;
                    State longText = (MutableState) fourth;

                    Function2 targetElement = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;

                    if ((val & 6) == 0) {
                        val |= composer.changedInstance(targetElement) ? 4 : 2;
                    }

                    boolean change = composer.shouldExecute((val & 19) != 18, val & 1);

                    if (!change) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier arrangement = Modifier.Companion;
                        // Unlike tag 3, the row modifier has no background and there is no leading
                        // icon before the box.
                        Modifier centerToBottom = ModifierWrappers.fillMaxSize(arrangement, 1.0F);
                        MeasurePolicy fillMaxWidth = RowKt.rowMeasurePolicy(StationListKt.rowArrangement, CoroutineKeys.rowAlignment, composer, 0);
                        int position = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap fillMaxHeight = composer.getCurrentCompositionLocalMap();
                        Modifier centerHorizontal = Checks.materialize(composer, centerToBottom);
                        UiNodeSupport.instance.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting())
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        else
                            composer.useNode();
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, fillMaxWidth);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setLocalMap, composer, fillMaxHeight);
                        Integer hashCode = position;
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setKeyHash, composer, hashCode);
                        AppCompositionUtils.applyUpdates(composer);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, centerHorizontal);
                        VerticalAlignModifier scope = new VerticalAlignModifier(align);
                        Modifier defaultMinSize = new WeightModifier(1.0F, true)
                                .then(scope);

                        Modifier padding = FlagsAndMapUtils.paddingSymmetric(defaultMinSize, 8.0F, 8.0F);

                        MeasurePolicy center = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);

                        int position1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap fillMaxHeight1 = composer.getCurrentCompositionLocalMap();
                        Modifier align1 = Checks.materialize(composer, padding);

                        composer.startReusableNode();
                        if (composer.getInserting())
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        else
                            composer.useNode();
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, center);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setLocalMap, composer, fillMaxHeight1);
                        ColorUtils.applyKeyHash(position1, composer, CoreHelpers.setKeyHash, composer);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, align1);

                        // The hint shows only while the text field's content is empty; e.g. text
                        // "ab" gives "", and an empty text gives message.
                        String displayedMessage = ((TextInputValue) status.getValue()).content.text.length() != 0 ? "" : message;
                        long style = StatementEvaluator.sp(17);
                        long style2 = StatementEvaluator.sp(21);

                        ColorBox contentColor = (ColorBox) composer.consume(sv0.a);
                        long fontColor = ColorValue.withAlpha(0.5F, contentColor.value());

                        TextWeight textAlign = TextWeight.emphasis;
                        ComposeBridge.text(displayedMessage, null, fontColor, style, null, textAlign, 0L, null, null, style2, 0, false, 0, 0, null, composer, 199680, 6, 130002);
                        targetElement.invoke(composer, val & 14);
                        composer.endNode();

                        // The text is read again here, and the button shows when it is non-empty
                        // or when longText holds a set StatusFlag.
                        boolean showError = ((TextInputValue) status.getValue()).content.text.length() > 0;

                        if (!showError) {
                            StatusFlag longError = (StatusFlag) longText.getValue();
                            showError = longError != null && longError.isSet();
                        }

                        if (!showError) {
                            composer.startReplaceGroup(1084889782);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1084174240);
                            VerticalAlignModifier boxScope = new VerticalAlignModifier(align);
                            // The remembered action is rebuilt on first use or when destAction or
                            // the connection change; status is captured into it but not compared.
                            boolean hasMessageText = composer.changed(destAction) | composer.changedInstance(connection);
                            Object actionText = composer.rememberedValue();
                            if (hasMessageText || actionText == Composer.Companion.getEmpty()) {
                                actionText = new StatusActionLambda(destAction, connection, status, (byte) 19);
                                composer.updateRememberedValue(actionText);
                            }
                            // Uses its own button content, separate from the one in tag 3.
                            GeoUtils.iconButton((Function0) actionText, boxScope, false, ColorTimeUtils.buttonContent, composer, 24576, 12);
                            composer.endReplaceGroup();
                        }

                        composer.endNode();
                    }
                    return unit;
                }
            // Any other tag builds the vehicle menu: first is the vehicle, state the map action
            // and second to fourth the copy, ticket and help actions.
            default:
                {
                    VehicleListItem vehicle = (VehicleListItem) first;
                    Function0 mapAction = (Function0) state;
                    Function0 copyAction = (Function0) second;
                    Function0 actionTicket = (Function0) third;
                    Function0 actionHelp = (Function0) fourth;
                    ConnectionHelper3 event = (ConnectionHelper3) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;
                    if ((val & 6) == 0) {
                        // For the event receiver, bit 3 of val picks the check: changedInstance
                        // when it is set, otherwise equality through changed.
                        val |= ((val & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    boolean change1 = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change1) {
                        String title = vehicle.licensePlate.asText();
                        // key2 keeps only the event's changed bits, and each menu item gets them
                        // with 32768 added.
                        int key2 = val & 14;
                        CheckUtils.header(event,  null, title, composer, key2);
                        Painter vector = ParcelReader2.loadIcon(2131165881, composer, 0);
                        String desc = StringResources.getString(2131821898, composer);
                        int key = key2 | 32768;
                        CheckUtils.iconMenuItem(event,  null, false, mapAction, vector, desc, composer, key, 3);
                        // The copy item is emitted only when the platform check passes; the empty
                        // group in the other branch keeps the two cases distinct in the group
                        // structure.
                        boolean present = CompatibilityUtils.isMapsSupportedByPlatform();
                        if (present) {
                            composer.startReplaceGroup(-1641798686);
                            CheckUtils.iconMenuItem(event,  null, false, copyAction, ParcelReader2.loadIcon(2131165885, composer, 0), StringResources.getString(2131821296, composer), composer, key, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1641570495);
                            composer.endReplaceGroup();
                        }
                        // The ticket and help items always follow, so the menu has four or five
                        // entries counting the header.
                        CheckUtils.iconMenuItem(event,  null, false, actionTicket, ParcelReader2.loadIcon(2131165880, composer, 0), StringResources.getString(2131821278, composer), composer, key, 3);
                        CheckUtils.iconMenuItem(event,  null, false, actionHelp, ParcelReader2.loadIcon(2131165882, composer, 0), StringResources.getString(2131821279, composer), composer, key, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
        }
    }

    /**
     * Builds a tag 1 instance, which invoke handles in its default branch.
     */
    public ComposeContentLambda7(Function0 state, Function0 second, Function0 third, Function1 first, MutableState fourth) {
        this.tag = 1;
        this.state = (ArrangementBase) state;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Sets the tag and every field directly; the caller must pass values whose types match what
     * the chosen branch casts them to.
     */
    public ComposeContentLambda7(Object first, ArrangementBase state, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
