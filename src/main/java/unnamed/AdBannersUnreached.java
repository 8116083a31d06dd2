/*
 * Composes an ad banner slot as a full-width column. The column holds a box, and the box can show
 * one of two overlays: a tappable placeholder promotion or a bordered frame labelled "Ad". The box
 * also holds an Android view built by a remembered factory. Below the box sits an animated
 * section. Three remembered booleans (ad loaded, overlay shown, placeholder shown) are created
 * once and shared by the overlay choice, the view factory and the lower section. The restart block
 * set at the end lets Compose rerun this function alone with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Members of AdBanners that nothing in the program reaches (the placeholder banner of a single call site, which
 * nothing calls, and the property reference it reads): kept out of the build (build/excluded.txt, README).
 */
final class AdBannersUnreached {
    /**
     * Holds the property reference built in the static block. The placeholder branch passes it
     * when it reads the banner type through the remembered ButtonActionLambda.
     */
    public static final KProperty[] placeholderAdTypeProps;

    public static final void PlaceholderBanner(Modifier modifier4, String str, ScreenSize screenSize, boolean z, Composer composer, int i) {
        composer.startRestartGroup(773295604);
        // Each parameter adds one of two bits: str adds 32 if the composer saw it change and 16 if
        // not, and the size's ordinal adds 256 or 128. The constant true adds 2048 or 1024, and
        // 24576 is always set. The view factory's remember later tests the str and size bits.
        int i2 = i | (composer.changed(str) ? 32 : 16) | (composer.changed(screenSize.ordinal()) ? 256 : 128) | (composer.changed(true) ? 2048 : 1024) | 24576;
        // The body runs only when shouldExecute allows it; otherwise the whole group is skipped
        // and the content from the last pass stays.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // Remembered values are read by slot position. Each remember here must run on every
            // execution and in this order, or later reads would get another slot's value.
            Object rememberedValue = composer.rememberedValue();
            EmptyComposerState emptyComposerState = Composer.Companion.getEmpty();
            if (rememberedValue == emptyComposerState) {
                // Created only on first composition, while the slot still holds the empty marker;
                // later passes get the same state object back.
                rememberedValue = StateFlows.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            State adLoaded = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyComposerState) {
                // The overlay starts shown while the placeholder flag starts false. So the first
                // frame takes the bordered "Ad" frame branch, not the promotion.
                rememberedValue2 = StateFlows.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedValue2);
            }
            State showOverlay = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyComposerState) {
                rememberedValue3 = StateFlows.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            State showPlaceholder = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyComposerState) {
                rememberedValue4 = new AdBannerLambda((byte) 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 action = (Function0) rememberedValue4;
            action.getClass();
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyComposerState) {
                rememberedValue5 = new ButtonActionLambda(action);
                composer.updateRememberedValue(rememberedValue5);
            }
            ButtonActionLambda buttonActionLambda = (ButtonActionLambda) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyComposerState) {
                CompositionLocalAccessor compositionLocalAccessor = AppHelper.accessor;
                // Takes the graph's settings value once, when the slot is first filled; this line
                // does not pick up later settings changes.
                rememberedValue6 = StateFlows.mutableStateOf(AppContainer.INSTANCE.getGraph().settings.value);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState settingsState = (MutableState) rememberedValue6;
            // The ad handler comes from a composition local. The placeholder tap and the lower
            // section both act on whichever handler the caller provides.
            MenuActionHandler menuActionHandler = (MenuActionHandler) composer.consume(AdBanners.LocalAdBannerType);
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width first, and the caller's modifier is chained after that.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(modifier4);
            ColumnMeasurePolicy columnPolicy = ThemeTokens.columnMeasurePolicy(BannerKt.top, Alignment.Companion.getStart(), composer, 0);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeRuntimeKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission creates a layout node on first insertion and reuses it otherwise. It
            // then sets the measure policy, the locals, the key hash and the modifier. Each
            // startReusableNode must be matched by exactly one endNode further down.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory d = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(d);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = i4;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdater.update(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialize);
            Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i5 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposeRuntimeKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(d);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, c);
            NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap2);
            NodeUpdates.setCompositeKeyHash(i5, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialize2);
            // The overlay's content is chosen from the two remembered flags on every pass, so
            // changing either state switches the branch.
            if ((Boolean) showOverlay.getValue()) {
                composer.startReplaceGroup(1325644563);
                boolean booleanValue = (Boolean) showPlaceholder.getValue();
                BoxScopes boxScope = BoxScopes.INSTANCE;
                if (booleanValue) {
                    composer.startReplaceGroup(1325650143);
                    Modifier I = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    BannerType bannerType = (BannerType) buttonActionLambda.getValue(null, placeholderAdTypeProps[0]);
                    // The click reference is rebuilt only when the handler instance changes, so an
                    // unchanged handler keeps the same function object across recompositions.
                    boolean changed2 = composer.changedInstance(menuActionHandler);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed2 || rememberedValue7 == emptyComposerState) {
                        rememberedValue7 = new HandlerFunctionReference(1, menuActionHandler, MenuActionHandler.class, "onPlaceholderClick", "onPlaceholderClick(Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;)V", 0, (byte) 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // enabled is passed as true, so a tap on the promotion hands its banner type
                    // to the handler's onPlaceholderClick.
                    BannerKt.placeholderBanner(I, bannerType, true, (Function1) ((KFunction) rememberedValue7), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1326078501);
                    Modifier I2 = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    CompositionLocal localColors = AppTheme.LocalColors;
                    // The frame has 12 dp side padding, 8 dp rounded corners and the theme's
                    // border colour. Its content is centred both vertically and horizontally.
                    Modifier m3 = UiModifiers.border(I2, 1.0f, ((Colors) composer.consume(localColors)).borderColor, Shapes.rounded(8.0f));
                    ColumnMeasurePolicy a2 = ThemeTokens.columnMeasurePolicy(BannerKt.center, Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int i6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposeRuntimeKt.materializeModifier(composer, m3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(d);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, a2);
                    NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap3);
                    NodeUpdates.setCompositeKeyHash(i6, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialize3);
                    // The label clips to 4 dp corners, fills with the theme's label background,
                    // then pads 5 horizontally and 3 vertically around the text.
                    Modifier H = Paddings.padding(Backgrounds.background(ClipKt.clip(companion, Shapes.rounded(4.0f)), ((Colors) composer.consume(localColors)).labelBackground, BannerKt.rectangleShape), 5.0f, 3.0f, 5.0f, 3.0f);
                    long l = TextUnits.sp(13);
                    long l2 = TextUnits.sp(13);
                    long color = ((Colors) composer.consume(localColors)).content.color();
                    TextAlignment textAlignment = new TextAlignment(3);
                    Texts.text("Ad", H, color, l, null, null, 0L, null, textAlignment, l2, 0, false, 0, 0, null, composer, 3078, 6, 129520);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // The empty group in this branch keeps the group layout the same whichever way the
                // overlay flag goes.
                composer.startReplaceGroup(1327181202);
                composer.endReplaceGroup();
            }
            Modifier c2 = SizeKt.fillMaxWidth(companion, 1.0f);
            // Worked case: if only str changed, its bits read 32 and the size bits read 128, so
            // the factory is rebuilt with the new string. If neither changed (16 and 128), the old
            // factory is reused. Bits the caller passes in i fall under the same masks and can
            // also force a rebuild.
            boolean inputsChanged = ((i2 & 112) == 32) | ((i2 & 896) == 256);
            Object rememberedValue8 = composer.rememberedValue();
            if (inputsChanged || rememberedValue8 == emptyComposerState) {
                // The factory captures the size, the string and all three remembered states.
                rememberedValue8 = new LambdaFunction(screenSize, str, adLoaded, showOverlay, showPlaceholder, (byte) 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 factory = (Function1) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == emptyComposerState) {
                rememberedValue9 = new ViewUpdateLambda((byte) 2);
                composer.updateRememberedValue(rememberedValue9);
            }
            // This call is still inside the box, so the view is laid out in the same box as the
            // overlay drawn before it. The endNode that follows closes the box.
            UiModifiers.androidView(factory, c2, (Function1) rememberedValue9, composer, 432, 0);
            composer.endNode();
            composer.startReplaceGroup(-308693146);
            Modifier c3 = SizeKt.fillMaxWidth(companion, 1.0f);
            ((Boolean) adLoaded.getValue()).getClass();
            // The lower section gets the handler, the loaded state and the settings state through
            // a remembered composable lambda under its own group key.
            ScaffoldUtils.animatedVisibility(true, c3, null, null, null, RuntimeHelpers.rememberComposableLambda(-140924643, new SwitchFunction(menuActionHandler, adLoaded, settingsState, (byte) 1), composer), composer, 1573254, 28);
            composer.endReplaceGroup();
            composer.endNode();
            // Sets the flag that is handed on to the restart block.
            z = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Compose calls this block when the scope must recompose, rerunning the function with
            // the same modifier, string, size, flag and bits.
            endRestartGroup.block = new RecomposeLambda(modifier4, str, screenSize, z, i);
        }
    }

    static {
        // A reference with no receiver to the placeholderAdType property of AdBanners. It is
        // stored at index 0, the entry read for the banner type.
        PropertyReference propertyReference = new PropertyReference(NoReceiver.INSTANCE, AdBanners.class, "placeholderAdType", "<v#3>", 1);
        placeholderAdTypeProps = new KProperty[]{propertyReference};
    }
}
