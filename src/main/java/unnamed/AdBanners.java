package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Ad banner composables. LocalAdBannerType supplies the handler that receives placeholder clicks.
 * Without a provider, it falls back to the default built in the static block.
 */
public abstract class AdBanners {
    public static final KProperty[] placeholderAdTypeProps;
    public static final CompositionLocal LocalAdBannerType;

    /**
     * Shows one banner view with an overlay in the same box. All state lives in this call's
     * remembered slots, so each call site gets its own banner rather than one from a pool.
     */
    public static final void PlaceholderBanner(Modifier modifier4, String str, ScreenSize screenSize, boolean z, Composer composer, int i) {
        composer.startRestartGroup(773295604);
        // Each argument owns three bits of the flags. For str, 32 marks changed and 16 unchanged.
        // screenSize uses 256/128 and the boolean slot uses 2048/1024. 24576 sets both low bits of
        // the fifth slot.
        int i2 = i | (composer.changed(str) ? 32 : 16) | (composer.changed(screenSize.ordinal()) ? 256 : 128) | (composer.changed(true) ? 2048 : 1024) | 24576;
        // The body is skipped only when the masked bits read 9362, meaning every tracked argument
        // reported unchanged. Bit 0 forces execution.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // Remembered slots are read back in call order. Adding, removing or moving any
            // remember block shifts every later slot and mixes up the states.
            Object rememberedValue = composer.rememberedValue();
            EmptyComposerState emptyComposerState = ComposerDefaults.Empty;
            if (rememberedValue == emptyComposerState) {
                // Starting values are nothing loaded, overlay shown and placeholder hidden. The
                // first frame therefore shows the bordered "Ad" label.
                rememberedValue = StateFlows.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            State adLoaded = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyComposerState) {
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
                // Wraps the remembered action as the delegate read below for the placeholder type.
                // Both are created once and kept for the life of this call.
                rememberedValue5 = new ButtonActionLambda(action);
                composer.updateRememberedValue(rememberedValue5);
            }
            ButtonActionLambda buttonActionLambda = (ButtonActionLambda) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyComposerState) {
                CompositionLocalAccessor compositionLocalAccessor = AppHelper.accessor;
                // Settings are copied once, on first composition. Recomposition does not re-read
                // them here.
                rememberedValue6 = StateFlows.mutableStateOf(AppContainer.INSTANCE.getGraph().settings.value);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState settingsState = (MutableState) rememberedValue6;
            MenuActionHandler menuActionHandler = (MenuActionHandler) composer.consume(LocalAdBannerType);
            Modifier.Companion companion = Modifier.Companion;
            // Full width comes first, so the caller's modifier is applied inside it.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(modifier4);
            ColumnMeasurePolicy columnPolicy = ThemeTokens.columnMeasurePolicy(BannerKt.top, Alignments.start, composer, 0);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeRuntimeKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The node is created only while inserting. On later passes the existing node is
            // reused and only the setters below run.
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
            MeasurePolicy c = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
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
            // Every startReplaceGroup must be closed with end(false), and every startReusableNode
            // with end(true), on all branches. Otherwise the group structure goes out of step.
            if ((Boolean) showOverlay.getValue()) {
                composer.startReplaceGroup(1325644563);
                boolean booleanValue = (Boolean) showPlaceholder.getValue();
                BoxScopes boxScope = BoxScopes.INSTANCE;
                if (booleanValue) {
                    composer.startReplaceGroup(1325650143);
                    // 12 of padding on the left and right, aligned within the box.
                    Modifier I = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    BannerType bannerType = (BannerType) buttonActionLambda.getValue(null, AdBanners.placeholderAdTypeProps[0]);
                    boolean changed2 = composer.changedInstance(menuActionHandler);
                    Object rememberedValue7 = composer.rememberedValue();
                    // Rebuilt when the handler instance changes, so clicks always reach the
                    // current handler.
                    if (changed2 || rememberedValue7 == emptyComposerState) {
                        rememberedValue7 = new HandlerFunctionReference(1, menuActionHandler, MenuActionHandler.class, "onPlaceholderClick", "onPlaceholderClick(Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;)V", 0, (byte) 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    BannerKt.placeholderBanner(I, bannerType, true, (Function1) ((KFunction) rememberedValue7), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1326078501);
                    Modifier I2 = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    CompositionLocal localColors = AppTheme.LocalColors;
                    Modifier m3 = UiModifiers.border(I2, 1.0f, ((Colors) composer.consume(localColors)).borderColor, Shapes.rounded(8.0f));
                    ColumnMeasurePolicy a2 = ThemeTokens.columnMeasurePolicy(BannerKt.center, Alignments.centerHorizontally, composer, 54);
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
                    Modifier H = Paddings.padding(Backgrounds.background(Clips.clip(companion, Shapes.rounded(4.0f)), ((Colors) composer.consume(localColors)).labelBackground, BannerKt.rectangleShape), 5.0f, 3.0f, 5.0f, 3.0f);
                    long l = TextUnits.sp(13);
                    long l2 = TextUnits.sp(13);
                    long color = ((Colors) composer.consume(localColors)).content.color();
                    TextAlignment textAlignment = new TextAlignment(3);
                    Texts.text("Ad", H, color, l, null, null, 0L, null, textAlignment, l2, 0, false, 0, 0, null, composer, 3078, 6, 129520);
                    // Closes the bordered column node first, then the replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1327181202);
                composer.endReplaceGroup();
            }
            Modifier c2 = SizeKt.fillMaxWidth(companion, 1.0f);
            // 112 masks str's bits and 896 masks screenSize's bits; 32 and 256 mean changed. A new
            // str or screen size rebuilds the view factory, while other changes keep it.
            boolean inputsChanged = ((i2 & 112) == 32) | ((i2 & 896) == 256);
            Object rememberedValue8 = composer.rememberedValue();
            if (inputsChanged || rememberedValue8 == emptyComposerState) {
                rememberedValue8 = new LambdaFunction(screenSize, str, adLoaded, showOverlay, showPlaceholder, (byte) 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 factory = (Function1) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == emptyComposerState) {
                rememberedValue9 = new ViewUpdateLambda((byte) 2);
                composer.updateRememberedValue(rememberedValue9);
            }
            UiModifiers.androidView(factory, c2, (Function1) rememberedValue9, composer, 432, 0);
            // Closes the box that holds the overlay and the view.
            composer.endNode();
            composer.startReplaceGroup(-308693146);
            Modifier c3 = SizeKt.fillMaxWidth(companion, 1.0f);
            ((Boolean) adLoaded.getValue()).getClass();
            // The content lambda is remembered under its own key. It receives the handler, the
            // load state and the settings copy.
            ScaffoldUtils.animatedVisibility(true, c3, null, null, null, RuntimeHelpers.rememberComposableLambda(-140924643, new SwitchFunction(menuActionHandler, adLoaded, settingsState, (byte) 1), composer), composer, 1573254, 28);
            composer.endReplaceGroup();
            // Closes the outer column.
            composer.endNode();
            z = true;
        } else {
            // Nothing changed, so the whole group is reused as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, recomposition calls back in with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeLambda(modifier4, str, screenSize, z, i);
        }
    }

    static {
        // Property reference used as the key when reading the placeholder type delegate in
        // PlaceholderBanner.
        PropertyReference propertyReference = new PropertyReference(NoReceiver.INSTANCE, AdBanners.class, "placeholderAdType", "<v#3>", 1);
        placeholderAdTypeProps = new KProperty[]{propertyReference};
        AdBannerLambda defaultHandler = new AdBannerLambda((byte) 1);
        // Default value for LocalAdBannerType when no provider is present.
        LocalAdBannerType = new CompositionLocal(defaultHandler, (byte) 0);
    }

    /**
     * Shows a banner taken from rowSection's pool under key str. i2 marks defaulted arguments: 1
     * for the modifier, 4 for str and 16 for z2.
     */
    public static final void CachedAdBanner(Modifier modifier4, RowSection rowSection, String str, boolean z, boolean z2, Composer composer, int i, int i2) {
        // rowSection must not be null. getClass throws NullPointerException before any group is
        // started.
        rowSection.getClass();
        composer.startRestartGroup(-722859005);
        int i5 = i2 & 1;
        Modifier modifier4Materialize;
        int i3;
        if (i5 != 0) {
            i3 = i | 6;
            modifier4Materialize = modifier4;
        } else if ((i & 6) == 0) {
            modifier4Materialize = modifier4;
            i3 = (composer.changed(modifier4) ? 4 : 2) | i;
        } else {
            modifier4Materialize = modifier4;
            i3 = i;
        }
        if ((i & 48) == 0) {
            // With bit 64 set, rowSection is compared by instance; otherwise it is compared by
            // equals.
            i3 |= ((i & 64) == 0 ? composer.changed(rowSection) : composer.changedInstance(rowSection)) ? 32 : 16;
        }
        int i6 = i2 & 4;
        String strUuid;
        if (i6 != 0) {
            i3 |= 384;
            strUuid = str;
        } else if ((i & 384) == 0) {
            strUuid = str;
            i3 |= composer.changed(str) ? 256 : 128;
        } else {
            strUuid = str;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z2) ? 16384 : 8192;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            // Defaults are resolved only inside the executed branch: an empty modifier, a UUID key
            // and z2 set to true.
            if (i5 != 0) {
                modifier4Materialize = Modifier.Companion;
            }
            if (i6 != 0) {
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == ComposerDefaults.Empty) {
                    // The UUID is remembered, so a call without a key keeps the same pool entry
                    // across recompositions.
                    rememberedValue4 = UUID.randomUUID().toString();
                    rememberedValue4.getClass();
                    composer.updateRememberedValue(rememberedValue4);
                }
                strUuid = (String) rememberedValue4;
            }
            if (i7 != 0) {
                z2 = true;
            }
            int i8 = i3 & 896;
            // 256 within the 896 mask means str changed. Only then, or on first composition, is
            // the pool consulted again.
            boolean keyChanged = i8 == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (keyChanged || rememberedValue5 == ComposerDefaults.Empty) {
                strUuid.getClass();
                // Lookup and insert run under rowSection's monitor, so concurrent callers with the
                // same key end up with one banner.
                synchronized (rowSection) {
                    Logger logger = Loggers.instance;
                    if (!rowSection.activeBanners.containsKey(strUuid)) {
                        rowSection.releasedBanners.getClass();
                    }
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    Logger.log(objArr);
                    LinkedHashMap activeBanners = rowSection.activeBanners;
                    Object banner = activeBanners.get(strUuid);
                    if (banner == null) {
                        // Example: with capacity 4, 3 active plus 1 released gives 4 ≥ 4, so a
                        // released banner is reused. With 2 active plus 1 released, a new one is
                        // created even though one is free.
                        int size = rowSection.activeBanners.size();
                        BannerDeque releasedBanners = rowSection.releasedBanners;
                        // Once the pool is full, reuse the released banner for this key, or else the oldest released one.
                        if (size + releasedBanners.size >= rowSection.capacity) {
                            Iterator iterator = releasedBanners.iterator();
                            PooledAdInfo pooledAdInfo = null;
                            while (iterator.hasNext()) {
                                PooledAdInfo candidate = (PooledAdInfo) iterator.next();
                                if (RuntimeHelpers.areEqual(candidate.key, strUuid)) {
                                    pooledAdInfo = candidate;
                                    break;
                                }
                            }
                            if (pooledAdInfo == null) {
                                BannerDeque deque = rowSection.releasedBanners;
                                pooledAdInfo = (PooledAdInfo) (!deque.isEmpty() ? deque.removeFirst() : null);
                            }
                            if (pooledAdInfo != null) {
                                rowSection.releasedBanners.remove(pooledAdInfo);
                                banner = pooledAdInfo.banner;
                            } else {
                                // The pool is full with nothing released, so a new banner is
                                // created anyway. Capacity is therefore not a hard limit on active
                                // banners.
                                banner = rowSection.createBanner();
                            }
                        } else {
                            banner = rowSection.createBanner();
                        }
                        // Later calls with this key get this same banner while it stays in
                        // activeBanners.
                        activeBanners.put(strUuid, banner);
                    }
                    rememberedValue5 = (BannerState) banner;
                }
                // Remembered, so the pool lock is not taken again on ordinary recompositions.
                composer.updateRememberedValue(rememberedValue5);
            }
            BannerState bannerState = (BannerState) rememberedValue5;
            MenuActionHandler menuActionHandler = (MenuActionHandler) composer.consume(LocalAdBannerType);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(modifier4Materialize);
            ColumnMeasurePolicy columnPolicy = ThemeTokens.columnMeasurePolicy(BannerKt.top, Alignments.start, composer, 0);
            int i9 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier4Materialize3 = ComposeRuntimeKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory d = LayoutNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(d);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = i9;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdater.update(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, modifier4Materialize3);
            Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy c = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int i10 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4Materialize4 = ComposeRuntimeKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(d);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, c);
            NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap2);
            NodeUpdates.setCompositeKeyHash(i10, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier4Materialize4);
            BoxScopes boxScope = BoxScopes.INSTANCE;
            if ((Boolean) bannerState.showOverlay.getValue()) {
                composer.startReplaceGroup(855160906);
                if ((Boolean) bannerState.showPlaceholder.getValue()) {
                    composer.startReplaceGroup(855175135);
                    Modifier I = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    // The placeholder type comes from the pooled state, so it travels with the
                    // banner when it is reused.
                    BannerType bannerType = (BannerType) bannerState.placeholderTypeDelegate.getValue(bannerState, BannerState.properties[0]);
                    boolean changed = composer.changedInstance(menuActionHandler);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed || rememberedValue6 == ComposerDefaults.Empty) {
                        rememberedValue6 = new HandlerFunctionReference(1, menuActionHandler, MenuActionHandler.class, "onPlaceholderClick", "onPlaceholderClick(Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;)V", 0, (byte) 2);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    BannerKt.placeholderBanner(I, bannerType, true, (Function1) ((KFunction) rememberedValue6), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(855612142);
                    Modifier I2 = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    CompositionLocal localColors = AppTheme.LocalColors;
                    Modifier m3 = UiModifiers.border(I2, 1.0f, ((Colors) composer.consume(localColors)).borderColor, Shapes.rounded(8.0f));
                    ColumnMeasurePolicy a2 = ThemeTokens.columnMeasurePolicy(BannerKt.center, Alignments.centerHorizontally, composer, 54);
                    int i11 = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4Materialize5 = ComposeRuntimeKt.materializeModifier(composer, m3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(d);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, a2);
                    NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap3);
                    NodeUpdates.setCompositeKeyHash(i11, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier4Materialize5);
                    Modifier modifier4H = Paddings.padding(Backgrounds.background(Clips.clip(companion, Shapes.rounded(4.0f)), ((Colors) composer.consume(localColors)).labelBackground, BannerKt.rectangleShape), 5.0f, 3.0f, 5.0f, 3.0f);
                    long jL = TextUnits.sp(13);
                    long jL2 = TextUnits.sp(13);
                    Texts.text("Ad", modifier4H, ((Colors) composer.consume(localColors)).content.color(), jL, null, null, 0L, null, new TextAlignment(3), jL2, 0, false, 0, 0, null, composer, 3078, 6, 129520);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(856714843);
                composer.endReplaceGroup();
            }
            Modifier c2 = SizeKt.fillMaxWidth(companion, 1.0f);
            boolean changed2 = composer.changedInstance(bannerState);
            Object rememberedValue7 = composer.rememberedValue();
            // The factory is rebuilt whenever a different pooled banner is handed out.
            if (changed2 || rememberedValue7 == ComposerDefaults.Empty) {
                rememberedValue7 = new CachedBannerViewFactory(bannerState, (byte) 3);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 factory = (Function1) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            EmptyComposerState emptyComposerState = ComposerDefaults.Empty;
            if (rememberedValue8 == emptyComposerState) {
                rememberedValue8 = new ViewUpdateLambda((byte) 3);
                composer.updateRememberedValue(rememberedValue8);
            }
            UiModifiers.androidView(factory, c2, (Function1) rememberedValue8, composer, 432, 0);
            // Rebuilt when the key or rowSection changes, so the dispose callback always holds the
            // pair in use.
            boolean disposeInputsChanged = i8 == 256 | ((i3 & 112) == 32 || (i3 & 64) != 0 && composer.changedInstance(rowSection));
            Object rememberedValue2 = composer.rememberedValue();
            if (disposeInputsChanged || rememberedValue2 == emptyComposerState) {
                rememberedValue2 = new ArrayFunction(rowSection, strUuid, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on strUuid. The effect is disposed and restarted when the key changes, and
            // disposed when this call leaves composition.
            Effects.disposableEffect(strUuid, (Function1) rememberedValue2, composer);
            composer.endNode();
            // z2 defaults to true; false leaves out the section below.
            if (z2) {
                composer.startReplaceGroup(-1240390680);
                Modifier modifier4C = SizeKt.fillMaxWidth(companion, 1.0f);
                // Shown once the banner has loaded, or always when z is true.
                ScaffoldUtils.animatedVisibility((Boolean) bannerState.adLoaded.getValue() || z, modifier4C, null, null, null, RuntimeHelpers.rememberComposableLambda(91718266, new SwitchLambda(bannerState, menuActionHandler, (byte) 0), composer), composer, 1573254, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1237600587);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and key are passed back with i2 unchanged. Since the default
            // bit for str is still set, the key is read from its remembered slot again and stays
            // the same UUID.
            endRestartGroup.block = new ActionLambda2(modifier4Materialize, rowSection, strUuid, z, z2, i, i2);
        }
    }
}
