/*
 * Shows one pooled Android ad banner view inside a full-width column. Over the view it draws
 * either a placeholder, after a failure, or a small "Ad" label, and below it an optional animated
 * section. The banner object is taken from the RowSection pool under a lock and remembered until
 * the key changes. The key is either passed in or a remembered random id. A disposable effect
 * keyed by the same id gets a callback built from the pool and that id. The click handler used by
 * the placeholder and the animated section is read from LocalAdBannerType.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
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

public abstract class AdBanners {
    /**
     * Static composition local, so a change in the provided value recomposes the whole providing
     * subtree instead of only its readers; CachedAdBanner reads it as a MenuActionHandler.
     */
    public static final ProvidableCompositionLocal LocalAdBannerType;

    static {
        // Default value for LocalAdBannerType when no provider is present: a handler on the application context
        // (the default lambda of the first commit, AdBannerLambda kind 1, exists nowhere). The theme's part
        // ComposeContentLambda kind 27 provides a handler on the screen's context.
        Function0 defaultHandler = () -> new MenuActionHandler(AdEventFactory.getAppContext());
        LocalAdBannerType = CompositionLocalKt.staticCompositionLocalOf(defaultHandler);
    }

    /**
     * i carries the Compose changed bits, three per parameter starting at bit value 2 for the
     * modifier; i2 carries the default bits, 1 for the modifier, 4 for the key and 16 for z2,
     * while rowSection and z have no default. A defaulted key becomes a remembered random UUID,
     * and a defaulted z2 becomes true.
     */
    public static final void CachedAdBanner(Modifier modifier4, RowSection rowSection, String str, boolean z, boolean z2, Composer composer, int i, int i2) {
        // Null check on the pool, made before any group is opened, so a null RowSection throws
        // here.
        rowSection.getClass();
        composer.startRestartGroup(-722859005);
        int i5 = i2 & 1;
        Modifier modifier4Materialize;
        int i3;
        // A defaulted modifier is marked static (6) so it is never compared; Modifier.Companion is
        // filled in only once the body is known to run.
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
        // Bit 64 marks rowSection as being of unknown stability, so it is compared by instance
        // with changedInstance instead of by equals.
        if ((i & 48) == 0) {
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
        // 9362 is the sum of the "same" bits 2, 16, 128, 1024 and 8192 of the five parameters. The
        // body is skipped only when every parameter is unchanged or static and bit 1, which forces
        // recomposition, is clear.
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            if (i5 != 0) {
                modifier4Materialize = Modifier.Companion;
            }
            if (i6 != 0) {
                // Remembering the random UUID keeps a defaulted key stable at this call site;
                // without it every recomposition would draw a new key and take another banner from
                // the pool.
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = UUID.randomUUID().toString();
                    rememberedValue4.getClass();
                    composer.updateRememberedValue(rememberedValue4);
                }
                strUuid = (String) rememberedValue4;
            }
            if (i7 != 0) {
                z2 = true;
            }
            // i8 isolates the key's change bits: 256 means changed, 128 unchanged and 384 static.
            // A defaulted key therefore runs the pool lookup only on first composition.
            int i8 = i3 & 896;
            boolean keyChanged = i8 == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (keyChanged || rememberedValue5 == Composer.Companion.getEmpty()) {
                strUuid.getClass();
                // Holding the pool's monitor makes the lookup, the capacity check and the
                // take-or-create step one atomic step against other code synchronising on the same
                // RowSection.
                synchronized (rowSection) {
                    LogFacade logger = Diagnostics.logger;
                    if (!rowSection.lookup.containsKey(strUuid)) {
                        rowSection.items.getClass();
                    }
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    LogFacade.logError(objArr);
                    LinkedHashMap activeBanners = rowSection.lookup;
                    Object banner = activeBanners.get(strUuid);
                    // A key already present in lookup keeps its banner; only a key not yet active
                    // draws one from the pool.
                    if (banner == null) {
                        // Example with columns 3: two active and one released gives 3 >= 3, so a
                        // released banner is reused. One active and one released gives 2 < 3, so a
                        // new view is created even though one is released.
                        int size = rowSection.lookup.size();
                        ArrayDeque releasedBanners = rowSection.items;
                        // Once the pool is full, reuse the released banner for this key, or else the oldest released one.
                        if (size + releasedBanners.size() >= rowSection.columns) {
                            Iterator iterator = releasedBanners.iterator();
                            PooledAdInfo pooledAdInfo = null;
                            while (iterator.hasNext()) {
                                PooledAdInfo candidate = (PooledAdInfo) iterator.next();
                                if (RuntimeHelpers.areEqual(candidate.lastUsedSlotId, strUuid)) {
                                    pooledAdInfo = candidate;
                                    break;
                                }
                            }
                            // No released banner was last used by this key, so the head of the
                            // deque is taken. It is null only when nothing is released, and then a
                            // new view is created even though the pool is full.
                            if (pooledAdInfo == null) {
                                ArrayDeque deque = rowSection.items;
                                pooledAdInfo = (PooledAdInfo) (!deque.isEmpty() ? deque.removeFirst() : null);
                            }
                            if (pooledAdInfo != null) {
                                rowSection.items.remove(pooledAdInfo);
                                banner = pooledAdInfo.adType;
                            } else {
                                banner = rowSection.createRowView();
                            }
                        } else {
                            banner = rowSection.createRowView();
                        }
                        // Registering under the key marks the banner active, and it then counts
                        // toward the capacity check for later keys.
                        activeBanners.put(strUuid, banner);
                    }
                    rememberedValue5 = (PlaceholderBannerView) banner;
                }
                // Stored in the slot, so later recompositions with the same key reuse this banner
                // without taking the lock again.
                composer.updateRememberedValue(rememberedValue5);
            }
            // Remembered slots are matched by position, so the sequence of rememberedValue calls
            // in this function must stay the same on every pass.
            PlaceholderBannerView bannerState = (PlaceholderBannerView) rememberedValue5;
            // Handler from the nearest provider of LocalAdBannerType, or the default built in the
            // static block.
            MenuActionHandler menuActionHandler = (MenuActionHandler) composer.consume(LocalAdBannerType);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(modifier4Materialize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BannerKt.top, Alignment.Companion.getStart(), composer, 0);
            // The composite key hash lets the node save and restore state tied to its position in
            // the composition.
            int i9 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier4Materialize3 = Checks.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 d = NodeSetters.nodeFactory;
            // Outer column node: created on first insertion, otherwise the existing node is
            // reused. The last endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(d);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = i9;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdater.update(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, modifier4Materialize3);
            // Inner box holding the overlay and the banner view; it is closed by the endNode right
            // after the disposable effect.
            Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i10 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4Materialize4 = Checks.materializeModifier(composer, boxModifier);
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
            // Nothing is drawn over the banner while it is not visible. The empty replace group
            // keeps the slot layout aligned across both branches.
            if ((Boolean) bannerState.isVisible$delegate.getValue()) {
                composer.startReplaceGroup(855160906);
                // After a failure, a placeholder for the banner's type is drawn with a 12 dp start
                // and end inset. Its click goes to the handler's onPlaceholderClick, and the bound
                // reference is rebuilt only when the handler instance changes.
                if ((Boolean) bannerState.hasFailed$delegate.getValue()) {
                    composer.startReplaceGroup(855175135);
                    Modifier I = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    BannerType bannerType = (BannerType) bannerState.adType$delegate.getValue();
                    boolean changed = composer.changedInstance(menuActionHandler);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ActionDispatchLambda(1, menuActionHandler, MenuActionHandler.class, "onPlaceholderClick", "onPlaceholderClick(Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;)V", 0, (byte) 2);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    BannerKt.placeholderBanner(I, bannerType, true, (Function1) ((KFunction) rememberedValue6), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    // Otherwise a column with a 1 dp outline and 8 dp rounded corners, centred in
                    // the box, shows a small "Ad" chip on the chip background colour.
                    composer.startReplaceGroup(855612142);
                    Modifier I2 = Paddings.paddingWithDefaults(boxScope.alignedModifier(), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    CompositionLocal localColors = ThemeTokens.LocalColors;
                    Modifier m3 = UiModifiers.border(I2, 1.0f, ((AppColors) composer.consume(localColors)).outline, Shapes.rounded(8.0f));
                    MeasurePolicy a2 = ColumnKt.columnMeasurePolicy(BannerKt.center, Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int i11 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4Materialize5 = Checks.materializeModifier(composer, m3);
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
                    Modifier modifier4H = Paddings.padding(Backgrounds.background(ClipKt.clip(companion, Shapes.rounded(4.0f)), ((AppColors) composer.consume(localColors)).chipBackground, BannerKt.rectangleShape), 5.0f, 3.0f, 5.0f, 3.0f);
                    long jL = TextUnits.sp(13);
                    long jL2 = TextUnits.sp(13);
                    ComposeBridge.text("Ad", modifier4H, ((AppColors) composer.consume(localColors)).content, jL, null, null, 0L, null, BannerKt.textAlignment(3), jL2, 0, false, 0, 0, null, composer, 3078, 6, 129520);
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
            if (changed2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // The view factory is rebuilt only when bannerState is a different instance, as
                // happens when the key changes and another pooled banner is drawn.
                rememberedValue7 = new CachedBannerViewFactory(bannerState, (byte) 3);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 factory = (Function1) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            Object emptyComposerState = Composer.Companion.getEmpty();
            if (rememberedValue8 == emptyComposerState) {
                // The update callback captures nothing, so it is created once and kept for the
                // life of this call site.
                rememberedValue8 = new ViewUpdateLambda((byte) 3);
                composer.updateRememberedValue(rememberedValue8);
            }
            UiModifiers.androidView(factory, c2, (Function1) rememberedValue8, composer, 432, 0);
            // The disposal callback is rebuilt when the key changed or when the pool changed: (i3
            // & 112) == 32 is the changed flag of rowSection, and bit 64 forces a fresh instance
            // check.
            boolean disposeInputsChanged = i8 == 256 | ((i3 & 112) == 32 || (i3 & 64) != 0 && composer.changedInstance(rowSection));
            Object rememberedValue2 = composer.rememberedValue();
            if (disposeInputsChanged || rememberedValue2 == emptyComposerState) {
                rememberedValue2 = new ArrayFunction(rowSection, strUuid, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed by the id: when the id changes or this call leaves the composition, the
            // previous effect is disposed, and for a new id a new one is started.
            Effects.disposableEffect(strUuid, (Function1) rememberedValue2, composer);
            composer.endNode();
            // z2 turns on the section below the banner, which animates in once the banner reports
            // loaded or when z forces it visible.
            if (z2) {
                composer.startReplaceGroup(-1240390680);
                Modifier modifier4C = SizeKt.fillMaxWidth(companion, 1.0f);
                AnimatedVisibilityCalls.c((Boolean) bannerState.isLoaded.getValue() || z, modifier4C, null, null, null, RuntimeHelpers.rememberComposableLambda(91718266, new SwitchLambda(bannerState, menuActionHandler, (byte) 0), composer), composer, 1573254, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1237600587);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and key, so a scoped recomposition
        // calls this function again with the same id and so the same banner.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionLambda2(modifier4Materialize, rowSection, strUuid, z, z2, i, i2));
        }
    }
}
