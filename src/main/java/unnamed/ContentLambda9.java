/*
 * Either draws a location list screen in Jetpack Compose or restarts it, depending on which
 * constructor built the lambda. Mode 1 passes every captured value back to
 * CheckUtils.LocationListScreen. Mode 0 emits a full-size Box and fills it with exactly one branch
 * chosen from uiState: a scrolling pull-to-refresh column when there is content, a loading view,
 * an error view, or nothing. Each layout node goes through startReusableNode, then createNode or
 * useNode, then the node setters, then a matching endNode. Every startReplaceGroup is closed
 * before its next sibling group starts.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Objects;
import androidx.compose.ui.ComposedModifierKt;

public final class ContentLambda9 implements Function2 {
   // 0 draws the content, any other value restarts the whole screen
   public final byte mode;
   public final RowSection appBar;
   public final StationInfo footer;
   public final Function2 content;
   public final Function0 onChecked;
   public final Function0 onRetry;
   /**
    * When true, the content branch places a tappable banner above the error list, and tapping it
    * calls onRetry.
    */
   public final boolean showRetry;
   /**
    * header and footer must be non-null whenever the content branch runs, because both are checked
    * with requireNonNull there.
    */
   public final MobilityStation header;
   public final LocationListState uiState;
   public final Function0 onSearch;
   public final Function0 trailingSlot;
   /**
    * Used as the refreshing flag for both the refresh state and the indicator.
    */
   public final boolean loading;
   public final Function0 bottomSlot;
   /**
    * The action callback for GenericError, in both the banner list and the full error view.
    */
   public final Function0 emptyText;
   /**
    * The action callback for the full error view when the error is a MessageError.
    */
   public final Function0 errorMessage;
   public final Function0 actionSlot;
   /**
    * Must hold only LoadError values. Each MessageError becomes a message banner and GenericError
    * becomes a retry banner; any other value throws.
    */
   public final List items;

   /**
    * Builds the restart form (mode 1). Its parameter order matches LocationListScreen, so the
    * default branch can pass the fields straight back.
    */
   public ContentLambda9(LocationListState uiState, MobilityStation header, StationInfo footer, List items, boolean loading, boolean showRetry, RowSection appBar, Function0 onChecked, Function0 errorMessage, Function0 emptyText, Function0 onRetry, Function0 onSearch, Function2 content, Function0 actionSlot, Function0 trailingSlot, Function0 bottomSlot, int changed) {
      this.mode = 1;
      this.uiState = uiState;
      this.header = header;
      this.footer = footer;
      this.items = items;
      this.loading = loading;
      this.showRetry = showRetry;
      this.appBar = appBar;
      this.onChecked = onChecked;
      this.errorMessage = errorMessage;
      this.emptyText = emptyText;
      this.onRetry = onRetry;
      this.onSearch = onSearch;
      this.content = content;
      this.actionSlot = actionSlot;
      this.trailingSlot = trailingSlot;
      this.bottomSlot = bottomSlot;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            // Only the low two bits of changed are read. With changed = 2 the first argument is
            // false, so the composer may skip and jump to the group end; changed = 0 or 3 gives
            // true and the body runs.
            if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // This one FillElement is used for the outer Box and, through the refresh modifier,
               // for the inner Box.
               FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
               qc0 boxAlignment = AlignmentValues.b_2;
               // The false argument keeps minimum constraints from reaching children. The inner
               // Box asks for the same policy again.
               ni4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
               // The composite key hash is folded from long to int with Long.hashCode before it
               // reaches the key setter.
               int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
               // On first composition (inserting), a new node is made from nodeFactory; otherwise
               // the existing node in this slot is reused. The setters below run in both cases, so
               // a reused node receives the current values.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               ic3 nodeFactory = NodeSetters.nodeFactory;
               if(inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
               NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
               Function2 setLocals = NodeSetters.setLocalMap;
               NodeUpdater.set(setLocals, composer, locals);
               Integer key = compositeKey;
               Function2 setCompositeKey = NodeSetters.setKeyHash;
               NodeUpdater.set(setCompositeKey, composer, key);
               // Called right after the key hash is applied and before the modifier is set.
               NodeUpdater.afterKeyHash(composer);
               Function2 setModifier = NodeSetters.setModifier;
               NodeUpdater.set(setModifier, composer, boxModifier);
               // Taken before the branch choice, but only the Column modifier in the content
               // branch uses it.
               xj6 scrollState = k59.j0(composer);
               LocationListState state = this.uiState;
               // Content is checked first, so it is shown even while loading is reported or an
               // error is set. isLoading and error are only consulted when there is no content.
               boolean hasContent = state.hasContent();
               lf5 error = state.error;
               Function0 retry = this.emptyText;
               GenericError genericError = GenericError.INSTANCE;
               if(hasContent) {
                  // Each branch has its own group key, so a change of branch replaces the emitted
                  // slots instead of reusing them.
                  composer.startReplaceGroup(595605955);
                  boolean refreshing = this.loading;
                  // refreshState is built from loading and onChecked and is shared by the inner
                  // Box modifier and the indicator below.
                  iu5 refreshState = ButtonCalls.F(refreshing, this.onChecked, 0.0F, 0.0F, composer, 0, 12);
                  Modifier refreshModifier = EffectCalls.S(fillMaxSize, refreshState, true);
                  ni4 innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                  int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                  Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, refreshModifier);
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                  NodeUpdater.set(setLocals, composer, innerLocals);
                  // For inner nodes, setCompositeKeyHash takes the key, the composer and the key
                  // setter in one call, instead of the separate set and afterKeyHash calls used
                  // for the outer Box.
                  NodeUpdater.setCompositeKeyHash(innerKey, composer, setCompositeKey, composer);
                  NodeUpdater.set(setModifier, composer, innerModifier);
                  qc0 indicatorAlignment = AlignmentValues.c;
                  hh0 boxScope = hh0.a;
                  Modifier emptyModifier = Modifier.Companion;
                  Modifier indicatorModifier = SurfaceCalls.i(boxScope.a(emptyModifier, indicatorAlignment), 100.0F);
                  xu1 localColors = AppThemeCalls.c;
                  // The indicator gets the same refreshing flag and state, and colour y from the
                  // theme colours read through composer.consume.
                  eu5.b(refreshing, refreshState, indicatorModifier, 0L, ((cu)composer.consume(localColors)).y, composer, 64);
                  // The column modifier starts from boxScope.b() and adds the shared scrollState.
                  Modifier scrollModifier = k59.m0(boxScope.b(), scrollState, false, true);
                  // Children are stacked from the top and centred horizontally.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
                  int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                  NodeUpdater.set(setLocals, composer, columnLocals);
                  NodeUpdater.setCompositeKeyHash(columnKey, composer, setCompositeKey, composer);
                  NodeUpdater.set(setModifier, composer, columnModifier);
                  if(this.showRetry) {
                     composer.startReplaceGroup(-1922377763);
                     // Modifiers apply in chain order. The 12 padding forms a margin outside the
                     // height constraint of 56, the 8-radius clip, the background colour B and the
                     // click area that calls onRetry. The 12/8 padding sits inside that area.
                     Modifier bannerModifier = Checks.padding(ModifierWrappers.clickable(MathUtils.background(ClipKt.clip(ModifierWrappers.heightIn(Checks.padding(emptyModifier,
                           12.0F, 12.0F, 12.0F, 12.0F), 56.0F, 2), RoundedCornerShapes.a(8.0F)), ((cu)composer.consume(localColors)).B, RectangleShapeKt.getRectangleShape()),
                           false, null, null, this.onRetry, 15), 12.0F, 8.0F, 12.0F, 8.0F);
                     // The same vertical alignment serves the row policy and the icon modifier.
                     pc0 verticalAlignment = AlignmentValues.l;
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                     int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, bannerModifier);
                     composer.startReusableNode();
                     if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                     NodeUpdater.set(setLocals, composer, rowLocals);
                     NodeUpdater.setCompositeKeyHash(rowKey, composer, setCompositeKey, composer);
                     NodeUpdater.set(setModifier, composer, rowModifier);
                     Modifier iconModifier = hv8.g(verticalAlignment, PaddingCalls.E(emptyModifier, 4.0F));
                     // Icon taken from a drawable resource id and tinted with theme colour l, the
                     // same colour as the text beside it.
                     IconCalls.a(gk1.S(2131165757, composer, 0), null, iconModifier, ((cu)composer.consume(localColors)).l, composer, 56, 0);
                     Modifier textModifier = Checks.padding(new ws3(1.0F, true), 6.0F, 2.0F, 6.0F, 2.0F);
                     // Text size 15 sp and line height 19 sp, both passed through AppThemeCalls.d,
                     // with the string taken from a resource id.
                     TextCalls.b(StringResources.stringResource(2131820685, composer), textModifier, ((cu)composer.consume(localColors)).l, AppThemeCalls.d(TextUnitKt.getSp(15), composer), null, null,
                           0L, null, null, AppThemeCalls.d(TextUnitKt.getSp(19), composer), 0, false, 0, 0, null, composer, 0, 0, 130032);
                     // Closes the banner Row node, then its group.
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     // An empty group with its own key stands in for the missing banner, so the
                     // group structure stays balanced.
                     composer.startReplaceGroup(-1920457685);
                     composer.endReplaceGroup();
                  }

                  composer.startReplaceGroup(-1170327130);
                  // The cast is unchecked, so an element that is not a LoadError fails with
                  // ClassCastException inside the loop.
                  for(LoadError item : (List<LoadError>)this.items) {
                     if(item instanceof MessageError) {
                        composer.startReplaceGroup(-1920284364);
                        ErrorBanners.ErrorBanner(null, CheckUtils.messageText(((MessageError)item).message, 0), composer, 0, 1);
                        composer.endReplaceGroup();
                        // Skips the GenericError check for message items.
                        continue;
                     }

                     // GenericError is matched by equality with its single INSTANCE.
                     if(!Intrinsics.areEqual(item, genericError)) {
                        // Any other LoadError kind stops composition by throwing whatever
                        // Strings.unexpectedBranch returns.
                        throw Strings.unexpectedBranch(-1170325300, composer, false);
                     }

                     composer.startReplaceGroup(-1919991414);
                     // The retry banner gets emptyText as its action.
                     RetryBanners.RetryBanner(null, StringResources.stringResource(2131821321, composer), retry, composer, 0, 1);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
                  MobilityStation station = this.header;
                  Objects.requireNonNull(station);
                  StationInfo info = this.footer;
                  Objects.requireNonNull(info);
                  // The station content is added last in the column, after the banner and the
                  // error list.
                  CheckUtils.StationContent(station, info, this.appBar, this.onSearch, this.content, this.actionSlot, this.trailingSlot, this.bottomSlot, composer, 4614);
                  // The first endNode closes the Column and the second closes the inner refresh
                  // Box; the outer Box stays open until after the branches.
                  composer.endNode();
                  composer.endNode();
                  composer.endReplaceGroup();
               } else if(state.isLoading()) {
                  composer.startReplaceGroup(600065305);
                  ButtonUtils.LoadingView(null, 0.0F, 0.0F, composer, 0, 7);
                  composer.endReplaceGroup();
               } else if(error.getValue() != null) {
                  composer.startReplaceGroup(600213888);
                  Object value = error.getValue();
                  Objects.requireNonNull(value);
                  LoadError loadError = (LoadError)value;
                  if(loadError instanceof MessageError) {
                     composer.startReplaceGroup(600290582);
                     // A MessageError shows its message text with errorMessage as the action.
                     ButtonUtils.ErrorView(null, CheckUtils.messageText(((MessageError)loadError).message, 0), this.errorMessage, composer, 0, 1);
                     composer.endReplaceGroup();
                  } else {
                     if(!loadError.equals(genericError)) {
                        throw Strings.unexpectedBranch(-257732926, composer, false);
                     }

                     composer.startReplaceGroup(600578386);
                     // GenericError shows a resource string with emptyText as the action, as its
                     // banner does.
                     ButtonUtils.ErrorView(null, StringResources.stringResource(2131821321, composer), retry, composer, 0, 1);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else {
                  // With no content, no loading and no error, the outer Box stays empty.
                  composer.startReplaceGroup(600882775);
                  composer.endReplaceGroup();
               }

               // Closes the outer Box for all four branches.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)o;
            // The flags for the restart call come from a fixed value passed through
            // updateChangedFlags.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(2097665);
            CheckUtils.LocationListScreen(this.uiState, this.header, this.footer, this.items, this.loading, this.showRetry, this.appBar, this.onChecked, this.errorMessage, this.emptyText, this.onRetry, this.onSearch, this.content, this.actionSlot,
                  this.trailingSlot, this.bottomSlot, composer, updatedFlags);
            return unit;
         }
      }
   }

   /**
    * Builds the drawing form (mode 0). It takes the same values as the restart constructor, in a
    * different order.
    */
   public ContentLambda9(LocationListState uiState, boolean loading, Function0 onChecked, Function0 errorMessage, Function0 emptyText, boolean showRetry, Function0 onRetry, List items, MobilityStation header, StationInfo footer, RowSection appBar, Function0 onSearch, Function2 content,
         Function0 actionSlot, Function0 trailingSlot, Function0 bottomSlot) {
      this.mode = 0;
      this.uiState = uiState;
      this.loading = loading;
      this.onChecked = onChecked;
      this.errorMessage = errorMessage;
      this.emptyText = emptyText;
      this.showRetry = showRetry;
      this.onRetry = onRetry;
      this.items = items;
      this.header = header;
      this.footer = footer;
      this.appBar = appBar;
      this.onSearch = onSearch;
      this.content = content;
      this.actionSlot = actionSlot;
      this.trailingSlot = trailingSlot;
      this.bottomSlot = bottomSlot;
   }
}
