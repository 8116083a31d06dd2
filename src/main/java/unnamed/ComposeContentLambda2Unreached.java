/*
 * Runs one of ten composable bodies chosen by caseIndex: invoke copies the four untyped slots into
 * locals, casts them to the types that branch expects, and either hands them with the composer to
 * another composable or, in cases 2 and 3, emits layout nodes itself. Cases 2 and 3 follow one
 * node order: open the node, create it when inserting or reuse it otherwise, set measure policy,
 * local map, key hash and modifier, emit the children, then endNode. The nested
 * ComposeContentLambda2 class holds the same five fields as finals: one constructor fixes
 * caseIndex 1, one fixes 4, and one takes it from its caller.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.node.LayoutNode;
import java.time.LocalDate;
import java.util.List;
import transit.model.RouteCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into ComposeContentLambda2 and that nothing the program runs reaches
 * (app composables' restart lambdas that nothing constructs (text entry, image, stop rows, buttons): dead code); kept out of the build (build/excluded.txt, README).
 */
final class ComposeContentLambda2Unreached {
    /**
     * Picks the switch branch in invoke; only 0 to 9 have branches. The fields are public and
     * mutable, so caseIndex and every slot the chosen branch reads must be set before invoke runs.
     */
    public byte caseIndex;
    /**
     * Untyped slots that each branch casts to its own types; a slot holding another type throws
     * ClassCastException at that branch's cast, and the branches read the slots in differing
     * orders.
     */
    public Object arg1, arg2, arg3, arg4;

    /**
     * Takes the composer and the changed flags as Objects: composerObj must be a Composer and
     * changedObj an Integer. Returns Unit for every handled case and null for any other caseIndex.
     */
    public final Object invoke(Object composerObj, Object changedObj) {
        byte caseIndex = this.caseIndex;
        Function0 factory = NodeSetters.nodeFactory;
        // The composer's empty marker; each rememberedValue below is compared with it by identity
        // to tell a slot that holds nothing yet from one filled on an earlier composition.
        Object emptyState = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (caseIndex) {
            case 0:
                {
                    String firstText = (String) arg2;
                    String secondText = (String) arg1;
                    String thirdText = (String) arg3;
                    Function1 callback = (Function1) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Passes the slots as arg2, arg1, arg3, arg4, so the slot number is not the
                    // parameter position; the same holds in several branches below.
                    TextButtonKt.textEntry(firstText, secondText, thirdText, callback, composer, AppUtils.interleaveBits(1));
                    return unit;
                }
            case 1:
                {
                    ImageVariant imageVariant = (ImageVariant) arg1;
                    String text = (String) arg2;
                    Integer firstNumber = (Integer) arg3;
                    Integer secondNumber = (Integer) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposeUtilsKt.BlurHashImage(imageVariant, text, firstNumber, secondNumber, composer, AppUtils.interleaveBits(9));
                    return unit;
                }
            case 2:
                {
                    TransitSearchState searchState = (TransitSearchState) arg2;
                    ListState listState = (ListState) arg1;
                    Function0 primaryAction = (Function0) arg3;
                    Function0 secondaryAction = (Function0) arg4;
                    Composer composer = (Composer) composerObj;
                    // Unboxing throws NullPointerException when changedObj is null; the low two
                    // bits feed the skip check below.
                    int changedValue = (Integer) changedObj;
                    // One alignment shared by every ComposeLambdaSlot in this branch.
                    Alignment.Horizontal centerAlignment = CoroutineKeys.centerHorizontally;
                    // When the low two bits of changed equal 2 (for example changed = 2 or 6), the
                    // first argument is false. When shouldExecute refuses, the else branch skips
                    // the whole group rather than emitting it again.
                    if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                        // Built inside out: fillMaxSize(1.0) first, then scrollingModifier with
                        // searchState, then the three ListUtils wrappers, then attachState with
                        // searchState again; modifiers apply in chain order, so reordering these
                        // calls changes layout and scrolling.
                        Modifier columnModifier = ModifierHelper.attachState(
                                ListUtils.wrapOuter(ListUtils.wrapMiddle(
                                        ListUtils.wrapInner(ComposeUtils3.scrollingModifier(
                                                SizeKt.fillMaxSize(Modifier.Companion, 1.0F), searchState, false, true)))),
                                searchState);
                        MeasurePolicy columnPolicy = ViewHelper.columnPolicy(StationListKt.topArrangement, CoroutineKeys.start, composer, 6);
                        // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32));
                        // the key is read here, before the node opens, so it is this call site's
                        // key.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposeRuntimeKt.composed(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startDefaults();
                        // True when this position is being composed for the first time, so a new
                        // node comes from the factory; on recomposition the existing node is
                        // reused and the setters below only update it.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters are reused for the row node further down, which is why
                        // they are held in locals.
                        Function2 policySetter = NodeSetters.measurePolicySetter;
                        NodeUpdater.set(policySetter, composer, columnPolicy);
                        Function2 mapSetter = NodeSetters.localMapSetter;
                        NodeUpdater.set(mapSetter, composer, localMap);
                        Integer integer = hashCode;
                        Function2 hashSetter = NodeSetters.keyHashSetter;
                        NodeUpdater.set(hashSetter, composer, integer);
                        // Runs between the key-hash set and the modifier set; the row node later
                        // uses ViewHelper2.updateKeyHash for the same pair of steps.
                        NodeUpdater.afterKeyHash(composer);
                        Function2 modifierSetter = NodeSetters.modifierSetter;
                        NodeUpdater.set(modifierSetter, composer, composedModifier);
                        // Each of the three fields is read once here; a null one decides which
                        // group is emitted below.
                        ClickListener image = listState.image;
                        ClickListener subtitle = listState.subtitle;
                        ClickListener title = listState.title;
                        Modifier baseModifier = Modifier.Companion;
                        // Left without an initializer: the image branch assigns it inside its
                        // consume call and the other branch assigns it directly, so it is
                        // definitely assigned for the title and subtitle reads further down.
                        ProvidableCompositionLocal contextKey;
                        // Each side opens a replace group with its own key, so when image switches
                        // between null and non-null the old content is replaced instead of being
                        // matched against the other side's slots.
                        if (image != null) {
                            composer.startReplaceGroup(50973129);
                            // Padding of 24 on all sides, width held between 0 and 240, then
                            // placed with centerAlignment through ComposeLambdaSlot.
                            Modifier itemModifier = ModifierWrappers.widthIn(BannerKt.paddingAll(baseModifier, 24.0F), 0.0F, 240.0F, 1)
                                    .then(new ComposeLambdaSlot(centerAlignment));
                            ImageBuilder imageBuilder = new ImageBuilder(
                                    (Context) composer.consume(contextKey = ThemeKeys.localContext));
                            // The image field is resolved against the same context consumed for
                            // the builder.
                            imageBuilder.data = listState.image.resolve((Context) composer.consume(contextKey));
                            imageBuilder.prepare();
                            // The built request, the modifier above and a painter loaded from a
                            // resource go to RemoteImageKt.image with fixed flag values.
                            RemoteImageKt.image(imageBuilder.build(),
                                    itemModifier, null,
                                    Compose.loadPainter(2131166004, composer, 0), null,
                                    ListenerNotifier.defaultScale, composer, 32816, 64488);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(51665855);
                            contextKey = ThemeKeys.localContext;
                            Context context = (Context) composer.consume(contextKey);
                            // First composition loads the drawable once and stores it; later
                            // compositions get the stored Drawable back without another
                            // getDrawable call.
                            Object remembered = composer.rememberedValue();
                            if (remembered == emptyState) {
                                remembered = context.getDrawable(2131623939);
                                composer.updateRememberedValue(remembered);
                            }
                            Drawable drawable = (Drawable) remembered;
                            // Padding of 16 on all sides, then placed with centerAlignment like
                            // the image.
                            Modifier itemModifier = BannerKt.paddingAll(baseModifier, 16.0F)
                                    .then(new ComposeLambdaSlot(centerAlignment));
                            IconComponents.icon(DrawablePainterKt.painterFor(drawable, composer),
                                    null, itemModifier,
                                    null, null, 0.0F, null, composer, 56, 120);
                            composer.endReplaceGroup();
                        }
                        // The empty group on the other side keeps a group in this position whether
                        // or not a title exists, so the groups after it keep their places.
                        if (title != null) {
                            composer.startReplaceGroup(52294287);
                            Modifier itemModifier = BannerKt.paddingEach(baseModifier, 20.0F, 36.0F, 20.0F, 12.0F)
                                    .then(new ComposeLambdaSlot(centerAlignment));
                            // contextKey is the one assigned in whichever branch ran above.
                            String text = title.resolve((Context) composer.consume(contextKey));
                            // 17 sp for the size and 21 sp for the line height, each passed
                            // through ColorTokens.resolve with the composer; the subtitle below
                            // uses 15 and 19.
                            long fontSize = ColorTokens.resolve(TextUnits.sp(17), composer);
                            long lineHeight = ColorTokens.resolve(TextUnits.sp(21), composer);
                            FontWeightValue weight = FontWeightValue.emphasized;
                            // Styled with the theme's titleStyle, the emphasized weight and
                            // TextAlignment(3); the subtitle call differs by bodyStyle, no weight
                            // and its flag values.
                            TextComponents.text(text, itemModifier,
                                    ((Callbacks) composer.consume(ColorTokens.localTheme)).titleStyle, fontSize,
                                    null, weight, 0L, null,
                                    new TextAlignment(3), lineHeight, 0, false,
                                    0, 0, null, composer, 196608,
                                    0, 129488);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(52896431);
                            composer.endReplaceGroup();
                        }
                        // Same keyed group pattern as the title: content when subtitle is set, an
                        // empty group otherwise.
                        if (subtitle != null) {
                            composer.startReplaceGroup(52987075);
                            Modifier itemModifier = BannerKt.paddingEach(baseModifier, 20.0F, 12.0F, 20.0F, 24.0F)
                                    .then(new ComposeLambdaSlot(centerAlignment));
                            String text = subtitle.resolve((Context) composer.consume(contextKey));
                            long fontSize = ColorTokens.resolve(TextUnits.sp(15), composer);
                            long lineHeight = ColorTokens.resolve(TextUnits.sp(19), composer);
                            TextComponents.text(text, itemModifier, ((Callbacks) composer.consume(
                                    ColorTokens.localTheme)).bodyStyle, fontSize, null, null,
                                    0L, null, new TextAlignment(3),
                                    lineHeight, 0, false, 0, 0, null, composer,
                                    0, 0, 129520);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(53539247);
                            composer.endReplaceGroup();
                        }
                        // Full width with paddingSymmetric given 16 and 0, holding the buttons.
                        Modifier rowModifier = BannerKt.paddingSymmetric(ModifierWrappers.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2);
                        // Children are spaced 8 apart through Spacing, with ClickAction built
                        // around centerAlignment.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Spacing(8.0F, true,
                                        new ClickAction(centerAlignment, (byte) 2)),
                                CoroutineKeys.top, composer, 6);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier composedRowModifier = ComposeRuntimeKt.composed(composer, rowModifier);
                        // The row node is opened inside the still-open column node, so it becomes
                        // a child of the column.
                        composer.startDefaults();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policySetter, composer, rowPolicy);
                        NodeUpdater.set(mapSetter, composer, rowLocalMap);
                        // Sets the row's key hash and does the after-hash step in one call, in
                        // place of the two calls the column uses.
                        ViewHelper2.updateKeyHash(rowHashCode, composer, hashSetter, composer);
                        NodeUpdater.set(modifierSetter, composer, composedRowModifier);

                        // The primary button appears only when primaryEnabled is true; the
                        // secondary one only when secondaryLabel is not null, so the row can hold
                        // zero, one or two buttons.
                        if (listState.primaryEnabled) {
                            composer.startReplaceGroup(1899798714);
                            // Weight(1.0F, true) with a minimum height of 48.
                            Modifier buttonModifier = ModifierWrappers.heightIn(new Weight(1.0F, true),
                                    48.0F, 2);
                            CornerShape shape = ShapeFactory.rounded(16.0F);
                            ButtonDefaultsValue defaults = ColorTokens2.defaults;
                            ProvidableCompositionLocal themeKey = ColorTokens.localTheme;
                            // Uses primaryAction and the theme's buttonBackground and
                            // buttonContent colours; the label lambda gets listState with the byte
                            // 0.
                            TextButtonKt.button(primaryAction, buttonModifier,
                                    false, null, shape, ColorTokens2.buttonColors(
                                    ((Callbacks) composer.consume(themeKey)).buttonBackground,
                                    ((Callbacks) composer.consume(themeKey)).buttonContent,
                                    composer, 24576, 12),
                                    null, LambdaFactory.lambda(-94890302,
                                            new ButtonLabelLambda(listState, (byte)0), composer),
                                    composer, 805330944, 332);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1900943947);
                            composer.endReplaceGroup();
                        }

                        // Tests secondaryLabel, not a flag, so a label alone decides whether this
                        // button exists.
                        if (listState.secondaryLabel != null) {
                            composer.startReplaceGroup(1901064010);
                            Modifier buttonModifier = ModifierWrappers.heightIn(new Weight(1.0F, true),
                                    48.0F, 2);
                            CornerShape shape = ShapeFactory.rounded(16.0F);
                            ButtonDefaultsValue defaults = ColorTokens2.defaults;
                            ProvidableCompositionLocal themeKey = ColorTokens.localTheme;
                            // Same call shape as the primary button, with secondaryAction, the
                            // theme's accent colours and the byte 1 for the label lambda.
                            TextButtonKt.button(secondaryAction, buttonModifier, false, null, shape, ColorTokens2.buttonColors(
                                    ((Callbacks) composer.consume(themeKey)).accentBackground,
                                    ((Callbacks) composer.consume(themeKey)).accentContent,
                                    composer, 24576, 12),
                                    null, LambdaFactory.lambda(348666681,
                                            new ButtonLabelLambda(listState, (byte)1), composer),
                                    composer, 805330944, 332);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1902193867);
                            composer.endReplaceGroup();
                        }
                        // Closes the row; the spacer that follows is therefore a sibling of the
                        // row inside the column, and the second endNode closes the column.
                        composer.endNode();
                        // Full width with a minimum height of 16, emitted after the buttons row.
                        UiComponents.spacer(composer,
                                ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(baseModifier, 1.0F),
                                        16.0F, 2));
                        composer.endNode();
                    } else {
                        // Keeps what the previous composition emitted for this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) arg2;
                    StateBox stateBox = (StateBox) arg1;
                    ContentBlock content = (ContentBlock) arg3;
                    OverlayBox overlay = (OverlayBox) arg4;
                    Composer composer = (Composer) composerObj;
                    int changedValue = (Integer) changedObj;
                    // Same skip rule as case 2.
                    if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                        // Remembered once, so the modifier gets the same Function1 instance on
                        // every recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyState) {
                            remembered = new StateBoxCallback(stateBox, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered callback is attached to the caller's modifier before the
                        // box node uses it.
                        Modifier boxModifier = IconComponents.withCallback(modifier, (Function1) remembered);
                        // A Box policy with top-start alignment and true as the second argument.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                                CoroutineKeys.topStart, true);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposeRuntimeKt.composed(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startDefaults();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.measurePolicySetter, composer, boxPolicy);
                        NodeUpdater.set(NodeSetters.localMapSetter, composer, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.keyHashSetter, composer, integer);
                        NodeUpdater.afterKeyHash(composer);
                        NodeUpdater.set(NodeSetters.modifierSetter, composer, composedModifier);
                        // Emitted inside the open box node with a changed value of 0, so the
                        // content is the box's first child.
                        content.invoke(composer, Integer.valueOf(0));
                        // Remembered values are read back in call order, so this second slot pairs
                        // with the action and the one above with the callback; swapping the two
                        // reads would hand each stored object to the wrong cast.
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == emptyState) {
                            rememberedAction = new StateBoxAction(stateBox, (byte) 3);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // Rendered after the content inside the same box, so the overlay is a
                        // later child than the content.
                        overlay.render((Function0) rememberedAction, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    List list = (List) arg2;
                    KindType kind = (KindType) arg1;
                    Function1 callback = (Function1) arg4;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Same fixed-flags forwarding as case 0.
                    NearbyScreenKt.nearbyList(list, kind, callback, action, composer, AppUtils.interleaveBits(1));
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) arg2;
                    HorizontalAlignment alignment = (HorizontalAlignment) arg1;
                    PaddingScope paddingScope = (PaddingScope) arg3;
                    ContentBlock content = (ContentBlock) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Same forwarding with its own constant for interleaveBits.
                    ClassifierKt.classifierLayout(modifier, alignment, paddingScope, content, composer,
                            AppUtils.interleaveBits(1572913));
                    return unit;
                }
            case 6:
                {
                    Function0 action = (Function0) arg2;
                    Modifier modifier = (Modifier) arg1;
                    Sized sized = (Sized) arg3;
                    Measure measure = (Measure) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Forwards the action, modifier and the two typed slots to BannerKt.banner
                    // with fixed flags.
                    BannerKt.banner(action, modifier, sized, measure, composer, AppUtils.interleaveBits(1));
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) arg1;
                    IconPainter painter = (IconPainter) arg3;
                    String text = (String) arg2;
                    Function0 action = (Function0) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Slot order here is arg1, arg3, arg2, arg4.
                    IconComponents.iconEntry(modifier, painter, text, action,
                            composer, AppUtils.interleaveBits(65));
                    return unit;
                }
            case 8:
                {
                    ContainerScope scope = (ContainerScope) arg2;
                    CardViewModel viewModel = (CardViewModel) arg1;
                    PanelState panelState = (PanelState) arg3;
                    ContentBlock content = (ContentBlock) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Forwards scope, view model, panel state and content with fixed flags.
                    ComposeRuntimeKt.section(scope, viewModel, panelState, content,
                            composer, AppUtils.interleaveBits(1));
                    return unit;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) arg2;
                    LocalDate firstDate = (LocalDate) arg1;
                    LocalDate secondDate = (LocalDate) arg3;
                    LocalDate thirdDate = (LocalDate) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The three dates go through in slot order arg1, arg3, arg4, after the
                    // modifier from arg2.
                    CheckUtils.dateRange(modifier, firstDate, secondDate, thirdDate,
                            composer, AppUtils.interleaveBits(1));
                    return unit;
                }
        }
        // Reached for any caseIndex without a branch; callers get null instead of Unit.
        return null;
    }

    /** The constructors that built only the moved kinds. */
    static final class ComposeContentLambda2 {
        /**
         * Final here, unlike the outer class, so each object keeps the kind it was built with.
         */
        public final byte caseIndex;
        public final Object arg1, arg2, arg3, arg4;

    /**
     * Fixes caseIndex 1 and fills the slots with the types case 1 casts to; the int parameter is
     * not stored.
     */
    public ComposeContentLambda2(ImageVariant arg1, String arg2, Integer arg3, Integer arg4, int unused) {
        this.caseIndex = (byte) 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }


    /**
     * Fixes caseIndex 4 and stores each argument in the slot case 4 reads it from; the int
     * parameter is not stored.
     */
    public ComposeContentLambda2(List arg2, KindType arg1, Function1 arg4, Function0 arg3, int unused) {
        this.caseIndex = (byte) 4;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
    }


    /**
     * Takes caseIndex from the caller, so any branch can be chosen; the third slot is typed
     * ContentSlot.
     */
    public ComposeContentLambda2(Object arg2, Object arg1, ContentSlot arg3, Object arg4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }


    }
}
