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
 * Six renderings share this one class. tag picks the branch in invoke, and the five
 * Object/ArrangementBase fields hold different types per tag, cast back there. A field whose type
 * does not match its tag's cast throws ClassCastException when invoke runs.
 */
public final class ComposeContentLambda7 implements TriInvoker {
    public final byte tag;
    public final ArrangementBase state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds tag 5. The parameter order matches the casts in case 5: state is the action,
     * first the connection, second the message, third and fourth the two value holders.
     */
    public ComposeContentLambda7(Function0 state, ConnectionHelper first, String second, MutableState third, MutableState fourth) {
        this.tag = 5;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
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
                    // The bit set is filled in only when both bits of 6 are clear: 4 if the check
                    // on event reports true, 2 otherwise. Bit 8 chooses between g and i for that
                    // check. Example: val 0 becomes 2 or 4, and val 8 becomes 10 or 12.
                    if ((val & 6) == 0) {
                        val |= ((val & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    // (val & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is
                    // clear, e.g. val 18. When O returns false, the whole branch is replaced by a
                    // single R() call.
                    boolean change = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change) {
                        String locationName = StringResources.getFormattedString(2131821454, new Object[]{location.item.getName()}, composer);
                        // key2 keeps bits 2, 4 and 8 of the flags, and each icon item gets key2 |
                        // 32768. Example: val 6 gives key2 6 and key 32774.
                        int key2 = val & 14;
                        CheckUtils.header(event, null, locationName, composer, key2);
                        Painter navPrev = ParcelReader2.loadIcon(2131165881, composer, 0);
                        String locationNavStart = StringResources.getString(2131821293, composer);
                        int key = key2 | 32768;
                        CheckUtils.iconMenuItem(event, null, false, action1, navPrev, locationNavStart, composer, key, 3);
                        // The maps item appears only when the platform supports maps. Both
                        // branches call Y with their own constant and end with q(false), so the
                        // calls stay paired whichever way the check goes; keep that pairing if
                        // items are added.
                        boolean showMaps = CompatibilityUtils.isMapsSupportedByPlatform();
                        if (showMaps) {
                            composer.startReplaceGroup(-1233661169);
                            CheckUtils.iconMenuItem(event, null, false, action2, ParcelReader2.loadIcon(2131165885, composer, 0), StringResources.getString(2131821296, composer), composer, key, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1233452322);
                            composer.endReplaceGroup();
                        }
                        CheckUtils.iconMenuItem(event, null, false, action3, ParcelReader2.loadIcon(2131165880, composer, 0), StringResources.getString(2131821278, composer), composer, key, 3);
                        CheckUtils.iconMenuItem(event, null, false, action4, ParcelReader2.loadIcon(2131165882, composer, 0), StringResources.getString(2131821279, composer), composer, key, 3);
                    } else {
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
                    boolean change1 = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change1) {
                        String navSettings = StringResources.getString(2131820836, composer);
                        Options navSettingsDesc = EffectKt.menuIconPrimary;
                        int key2 = val & 14;
                        // These vector items use key2 | 24576 rather than the 32768 of the icon
                        // menus; e.g. key2 4 gives 24580.
                        int key = key2 | 24576;
                        CheckUtils.vectorMenuItem(event, null, false, action1, navSettingsDesc, navSettings, composer, key, 3);
                        String navAction = StringResources.getString(2131820834, composer);
                        CheckUtils.vectorMenuItem(event, null, false, action2, EffectKt.menuIconSecondary, navAction, composer, key, 3);
                        String navHelp = StringResources.getString(2131820632, composer);
                        CheckUtils.vectorMenuItem(event, null, false, action3, EffectKt.menuIconTertiary, navHelp, composer, key, 3);
                        CheckUtils.divider(event, null, composer, key2);
                        ed5 padding = new ed5(8.0F, 0.0F, 8.0F, 0.0F);
                        // The custom item wraps change and theme through rememberStateHolder with
                        // a fixed key, and its flags add 3456 to key2.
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
                        Object cached1 = Composer.Companion.getEmpty();
                        int key = key2 | 32768;
                        if (hasUnchanged || homeActionUnchanged == cached1) {
                            homeActionUnchanged = new PlaceActionLambda(homeAction, location, theme, (byte) 0);
                            composer.updateRememberedValue(homeActionUnchanged);
                        }
                        CheckUtils.iconMenuItem(event, null, false, (Function0) homeActionUnchanged, navHome, setHomeAction, composer, key, 3);
                        Painter navWork = ParcelReader2.loadIcon(2131165882, composer, 0);
                        String setWorkAction = StringResources.getString(2131821558, composer);
                        boolean hasChanged = composer.changed(workAction) | composer.changedInstance(location);
                        Object workActionChanged = composer.rememberedValue();
                        if (hasChanged || workActionChanged == cached1) {
                            // The byte passed to PlaceActionLambda stays tied to its handler: 0
                            // with homeAction, 1 with workAction, 2 with lastRoutesHandler.
                            workActionChanged = new PlaceActionLambda(workAction, location, theme, (byte) 1);
                            composer.updateRememberedValue(workActionChanged);
                        }
                        CheckUtils.iconMenuItem(event, null, false, (Function0) workActionChanged, navWork, setWorkAction, composer, key, 3);
                        boolean pressChanged = composer.changed(lastRoutesHandler) | composer.changedInstance(location);
                        Object pressAction = composer.rememberedValue();
                        if (pressChanged || pressAction == cached1) {
                            pressAction = new PlaceActionLambda(lastRoutesHandler, location, theme, (byte) 2);
                            composer.updateRememberedValue(pressAction);
                        }
                        // This last item passes key2 | 221184, unlike the 32768 of the two items
                        // above.
                        CheckUtils.composableMenuItem(event, null, false, (Function0) pressAction, UiHelpers2.itemIcon, UiHelpers2.itemLabel, composer, key2 | 221184, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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
                    // Unlike the menu branches, this check always uses i on targetElement, with no
                    // choice by bit 8.
                    if ((val & 6) == 0) {
                        val |= composer.changedInstance(targetElement) ? 4 : 2;
                    }
                    boolean change = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change) {
                        Modifier verticalArrangement = Modifier.Companion;
                        Modifier modifier = ModifierWrappers.heightIn(verticalArrangement, 48.0F, 2);
                        Modifier sharedModifier = MathUtils.background(modifier, ((Callbacks) composer.consume(ThemeTokens.colorScheme)).backgroundColor, ShapeFactory.roundedCorner(8.0F));
                        MeasurePolicy alignMeasurePolicy = RowKt.rowMeasurePolicy(StationListKt.rowArrangement, CoroutineKeys.rowAlignment, composer, 0);
                        int measureIndex = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap updateContextKeys = composer.getCurrentCompositionLocalMap();
                        Modifier colorModifier = Checks.materialize(composer, sharedModifier);
                        UiNodeSupport.instance.getClass();
                        // Each c0() in this branch is matched by one q(true): the inner one right
                        // after targetElement runs, the outer one at the end of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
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
                        ComposeBridge.icon(errorResource, null, iconModifier, ColorValue.withAlpha(0.5F, ((ColorBox) composer.consume(contentColor)).value()), composer, 56, 0);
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
                        // The hint shows message2 only while message is empty; otherwise an empty
                        // string is drawn. Example: message "" gives message2, and message "a"
                        // gives "".
                        String textToShow = message.length() == 0 ? message2 : "";
                        long textStyle = StatementEvaluator.sp(15);
                        long textColor = ColorValue.withAlpha(0.5F, ((ColorBox) composer.consume(contentColor)).value());
                        long textAlign = StatementEvaluator.sp(19);
                        ComposeBridge.text(textToShow, null, textColor, textStyle, null, null, 0L, null, null, textAlign, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        // targetElement receives bits 2, 4 and 8 of the incoming flags.
                        targetElement.invoke(composer, val & 14);
                        composer.endNode();
                        // The trailing button shows when message is non-empty or, failing that,
                        // when status holds a StatusFlag that isSet. A null value counts as not
                        // set.
                        boolean length = message.length() > 0;
                        if (!length) {
                            StatusFlag statement = (StatusFlag) status.getValue();
                            length = statement != null && statement.isSet();
                        }
                        if (!length) {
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
                        composer.endNode();
                    } else {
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
                        String locationName = currentSpot.getName();
                        int key2 = val & 14;
                        CheckUtils.header(event, null, locationName, composer, key2);
                        Painter navPrev = ParcelReader2.loadIcon(2131165881, composer, 0);
                        String locationNavStart = StringResources.getString(2131821784, composer);
                        int key = key2 | 32768;
                        CheckUtils.iconMenuItem(event, null, false, destAction1, navPrev, locationNavStart, composer, key, 3);
                        // Same optional maps item as in case 0, with its own Y constants; keep Y
                        // and q(false) paired in both branches.
                        boolean showMaps = CompatibilityUtils.isMapsSupportedByPlatform();
                        if (showMaps) {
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
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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

                        // Shows message only while the entered text is empty. Example: text ""
                        // gives message, and text "x" gives "". A null status value throws
                        // NullPointerException here.
                        String displayedMessage = ((TextInputValue) status.getValue()).content.text.length() != 0 ? "" : message;
                        long style = StatementEvaluator.sp(17);
                        long style2 = StatementEvaluator.sp(21);

                        ColorBox contentColor = (ColorBox) composer.consume(sv0.a);
                        long fontColor = ColorValue.withAlpha(0.5F, contentColor.value());

                        TextWeight textAlign = TextWeight.emphasis;
                        ComposeBridge.text(displayedMessage, null, fontColor, style, null, textAlign, 0L, null, null, style2, 0, false, 0, 0, null, composer, 199680, 6, 130002);
                        targetElement.invoke(composer, val & 14);
                        composer.endNode();

                        // The button shows when the entered text is non-empty or when longText
                        // holds a set flag; a null flag counts as not set.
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
                            // status is handed to the lambda but is not in the check, so a change
                            // of status alone keeps the cached StatusActionLambda. It is rebuilt
                            // only when the checks on destAction or connection report true, or on
                            // first use.
                            boolean hasMessageText = composer.changed(destAction) | composer.changedInstance(connection);
                            Object actionText = composer.rememberedValue();
                            if (hasMessageText || actionText == Composer.Companion.getEmpty()) {
                                actionText = new StatusActionLambda(destAction, connection, status, (byte) 19);
                                composer.updateRememberedValue(actionText);
                            }
                            GeoUtils.iconButton((Function0) actionText, boxScope, false, ColorTimeUtils.buttonContent, composer, 24576, 12);
                            composer.endReplaceGroup();
                        }

                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Any tag other than 0 to 5 also lands here and renders this vehicle menu.
                    VehicleListItem vehicle = (VehicleListItem) first;
                    Function0 mapAction = (Function0) state;
                    Function0 copyAction = (Function0) second;
                    Function0 actionTicket = (Function0) third;
                    Function0 actionHelp = (Function0) fourth;
                    ConnectionHelper3 event = (ConnectionHelper3) p1;
                    Composer composer = (Composer) p2;
                    int val = (Integer) p3;
                    if ((val & 6) == 0) {
                        val |= ((val & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2;
                    }
                    boolean change1 = composer.shouldExecute((val & 19) != 18, val & 1);
                    if (change1) {
                        String title = vehicle.licensePlate.asText();
                        int key2 = val & 14;
                        CheckUtils.header(event,  null, title, composer, key2);
                        Painter vector = ParcelReader2.loadIcon(2131165881, composer, 0);
                        String desc = StringResources.getString(2131821898, composer);
                        int key = key2 | 32768;
                        CheckUtils.iconMenuItem(event,  null, false, mapAction, vector, desc, composer, key, 3);
                        // Same optional maps item as in cases 0 and 4; keep Y and q(false) paired
                        // in both branches.
                        boolean present = CompatibilityUtils.isMapsSupportedByPlatform();
                        if (present) {
                            composer.startReplaceGroup(-1641798686);
                            CheckUtils.iconMenuItem(event,  null, false, copyAction, ParcelReader2.loadIcon(2131165885, composer, 0), StringResources.getString(2131821296, composer), composer, key, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1641570495);
                            composer.endReplaceGroup();
                        }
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
     * Always builds tag 1. first is the Callback and state the first Action, matching the casts in
     * case 1.
     */
    public ComposeContentLambda7(Function0 state, Function0 second, Function0 third, Function1 first, MutableState fourth) {
        this.tag = 1;
        this.state = state;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * General form for the remaining tags. tag is stored unchecked, so a value outside 0 to 5
     * falls through to the default branch.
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
