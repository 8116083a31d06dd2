/*
 * Renders the stop-details sheet through direct Compose runtime calls, with a single Function2
 * class standing in for three composable bodies chosen by caseIndex. Case 0 draws a rounded
 * surface in the theme background colour and gives it, as content, a new case-2 instance carrying
 * the same captured values. Case 1 forwards all captured values to
 * ComposeHelpers2.ShowScaffoldContent. Case 2 emits the scrollable column itself: a divider, then
 * the loaded details, a loading indicator or an error message depending on the EventChannel, and
 * finally a spacer as tall as the navigation bars. Both constructors fill the same untyped fields,
 * which each case casts back before use.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.MutableState;
import unnamed.outlined.CoreHelpers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import coil.request.ImageRequest;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.wajahatiqbal.blurhash.BlurHashPainter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import unnamed.outlined.AppCompositionUtils;

/**
 * One lambda object serving several composable bodies, picked by caseIndex. Fields are untyped
 * slots whose meaning depends on the case. Cases 0 to 2 read them as stop-details values (kind 3's
 * item rendering, which no caller builds, is in MessageItemLambdaUnreached).
 */
public final class MessageItemLambda implements Function2 {
    /**
     * Only 0, 1 and 2 have a branch; any other value throws NoWhenBranchMatchedException.
     */
    public final byte caseIndex;

    // Primary header arguments (e.g. LocationListState, DataSource)
    public final Object owner;

    // Secondary header or primary body arguments (e.g., StopDetailsData, Config)
    public final Object item;

    // Remaining varied config parameters (Actions, flags, lists, etc.)
    public final Object primaryContent;
    /**
     * Holds a Function0; case 2 passes it to the error message as its action, and case 1 hands it
     * to ShowScaffoldContent right after primaryContent.
     */
    public final Object secondaryContent;
    /**
     * List of MessageEvent; case 2 renders each MessageTextEvent as a message line, draws nothing
     * for NoMessage and throws for any other event type.
     */
    public final Object items;
    /**
     * When true, case 2 may add one action row: for online data if present, else for offline data
     * that has a latitude. When false that block is an empty group.
     */
    public final boolean showExtras;
    /**
     * Click action of the action row shown for online data.
     */
    public final Object extraContentA;
    /**
     * Click action of the action row shown for offline data with a latitude.
     */
    public final Object extraContentB;
    /**
     * Case 2 wraps this in a remembered ItineraryCallback1 and passes it to the link label as its
     * Function1 handler.
     */
    public final Object footerA;
    /**
     * Case 2 makes the image card clickable with this action.
     */
    public final Object footerB;

    /**
     * Constructor taking the case index explicitly.
     */
    public MessageItemLambda(
            EventChannel stopState,
            StopDetailsData content,
            Function0 action1,
            Function0 action2,
            List<? extends MessageEvent> messages,
            boolean hasHighlight,
            Function0 cardAction,
            Function0 shareAction,
            Function0 toggleCollapse,
            Function0 openShare,
            byte targetCase) {
        // Each argument goes to the slot of the same role; case 0 uses this overload with (byte) 2
        // to build the body it places inside its surface.
        this.caseIndex = targetCase;
        this.owner = stopState;
        this.item = content;
        this.primaryContent = action1;
        this.secondaryContent = action2;
        this.items = messages;
        this.showExtras = hasHighlight;
        this.extraContentA = cardAction;
        this.extraContentB = shareAction;
        // The toggleCollapse argument lands in footerA, which case 2 uses for the link label, and
        // openShare lands in footerB, which case 2 uses for the image card.
        this.footerA = toggleCollapse;
        this.footerB = openShare;
    }

    /**
     * Constructor for Case 1.
     */
    public MessageItemLambda(
            EventChannel stopState,
            StopDetailsData content,
            List<? extends MessageEvent> messages,
            boolean hasHighlight,
            Function0 action1,
            Function0 action2,
            Function0 cardAction,
            Function0 shareAction,
            Function0 toggleCollapse,
            Function0 openShare,
            int targetCase) {
        // This overload always produces case 1.
        this.caseIndex = 1;
        this.owner = stopState;
        this.item = content;
        // The list and flag come before the two actions here, the reverse of the other overload's
        // order, yet each value ends in the same field.
        this.items = messages;
        this.showExtras = hasHighlight;
        this.primaryContent = action1;
        this.secondaryContent = action2;
        this.extraContentA = cardAction;
        this.extraContentB = shareAction;
        this.footerA = toggleCollapse;
        this.footerB = openShare;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // For cases 0 and 2, p1 is the Composer and p2 an Integer of changed flags; case 1 reads
        // only p1 and builds its own flags value.
        switch (caseIndex) {
            case 0 -> {
                // Destructure captured dependencies
                final EventChannel stopState = (EventChannel) owner;
                final StopDetailsData content = (StopDetailsData) item;

                Function0 action1 = (Function0) primaryContent;
                Function0 action2 = (Function0) secondaryContent;
                List<MessageEvent> items = (List<MessageEvent>) this.items;
                Function0 cardAction = (Function0) extraContentA;
                Function0 shareAction = (Function0) extraContentB;
                Function0 openShare = (Function0) footerA;
                Function0 toggleCollapse = (Function0) footerB;

                // Destructure target arguments
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;

                // The low two bits of flags say whether the inputs changed: a value of 2 means
                // unchanged, so the composer may skip the body and jump to the group end instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier policy = AppUtils.appendModifier(
                            Modifier.Companion,
                            ComposeUtilsKt.rememberViewRef(composer),
                            null
                    );
                    // Theme colours come from the ThemeTokens.LocalColors composition local, so
                    // the surface follows the current theme.
                    long backgroundColor = ((AppColors) composer.consume(ThemeTokens.LocalColors)).backgroundColor;

                    // The content lambda is remembered under key 761029778 and is a case-2
                    // instance; the locals read from footerA and footerB are passed back so that,
                    // through the constructor's parameter order, each value returns to the slot it
                    // was read from.
                    SurfaceCalls.a(
                            policy, Shapes.rounded(16.0f, 16.0f, 12), backgroundColor, 0L, 0.0f,
                            ComposeRuntimeKt.rememberStateHolder(
                                    761029778,
                                    new MessageItemLambda(stopState, content, action1, action2, items, this.showExtras, cardAction, shareAction, openShare, toggleCollapse, (byte) 2),
                                    composer),
                            composer, 1572864, 56);
                } else {
                    // Skipping keeps the previously emitted surface and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Destructure captured dependencies
                final EventChannel stopState = (EventChannel) owner;
                final StopDetailsData content = (StopDetailsData) item;
                List<MessageEvent> items = (List<MessageEvent>) this.items;

                Function0 action1 = (Function0) primaryContent;
                Function0 action2 = (Function0) secondaryContent;
                Function0 cardAction = (Function0) extraContentA;
                Function0 shareAction = (Function0) extraContentB;
                Function0 openShare = (Function0) footerA;
                Function0 toggleCollapse = (Function0) footerB;

                // Destructure target arguments
                Composer composer = (Composer) p1;

                // Case 1 ignores p2; the flags it sends are whatever AppUtils.interleaveBits
                // derives from 65.
                int changedFlags = AppUtils.interleaveBits(65);
                EventChannel state = stopState;
                ComposeHelpers2.ShowScaffoldContent(
                        state, content, items, this.showExtras, action1, action2, cardAction, shareAction, openShare, toggleCollapse, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Destructure captured dependencies
                final Function2 layoutNodeSetLayout = CoreHelpers.bytesSeven;
                // The four setters from CoreHelpers are applied to every node this body starts,
                // always in the same order: the one given the measure policy, the one given the
                // composition-local map, the hash update, then the one given the resolved
                // modifier.
                final Function2 layoutNodeSetRecompose = CoreHelpers.bytesTen;
                final Function2 layoutNodeSetDensity = CoreHelpers.bytesEight;
                final Function2 layoutNodeSetUpdate = CoreHelpers.bytesNine;

                final EventChannel stopState = (EventChannel) owner;
                final StopDetailsData content = (StopDetailsData) item;

                Function0 action1 = (Function0) primaryContent;
                Function0 action2 = (Function0) secondaryContent;
                List<MessageEvent> items = (List<MessageEvent>) this.items;
                Function0 cardAction = (Function0) extraContentA;
                Function0 shareAction = (Function0) extraContentB;
                Function0 openShare = (Function0) footerA;
                Function0 toggleCollapse = (Function0) footerB;

                // Destructure target arguments
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;

                // Horizontal alignment shared by every column in this body.
                Alignment.Horizontal centerEnd = CoroutineKeys.START;

                // Same skip rule as case 0: with flags whose low bits are 2 the composer may skip
                // to the group end and leave the whole sheet as it was.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The ScrollState returned here is given to the scrolling modifier of the
                    // outer column.
                    ScrollState searchState = ComposeUtils3.rememberEmptyArgs(composer);

                    // Setup modifier chain
                    Modifier rowScope = Modifier.Companion;
                    Modifier fillModifier = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                    Modifier animatedModifier = ComposeUiUtils.animateFadeIn(
                            ComposeUtils3.scrollingModifier(fillModifier, searchState, false, true)
                    );
                    Modifier padded = FlagsAndMapUtils.paddingFromEdgesOrDefaults(animatedModifier, 0.0f, 8.0f, 0.0f, 20.0f, 5);

                    // The measure policy, key hash, composition-local map and resolved modifier
                    // are collected before the node starts, since the setters applied right after
                    // it need all four.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(StationListKt.TOP_ARRANGEMENT, centerEnd, composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = Checks.resolveModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();

                    // Starts the outer column node: on first composition the composer is inserting
                    // and a node is created from nodeFactory, on later passes the existing node is
                    // reused. It stays open until the endNode after the bottom spacer, so
                    // everything emitted in between becomes its children.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    // The same factory is used for every node this body creates.
                    Function0 factory = NodeSetters.nodeFactory;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Apply modifiers
                    AppCompositionUtils.updateIfChanged(layoutNodeSetUpdate, composer, measurePolicy);
                    AppCompositionUtils.updateIfChanged(layoutNodeSetDensity, composer, localMap);
                    ColorUtils.updateHash(currentCompositeKeyHash, composer, layoutNodeSetRecompose, composer);
                    AppCompositionUtils.updateIfChanged(layoutNodeSetLayout, composer, resolvedModifier);

                    // Spacer block
                    Modifier sectionPadding = FlagsAndMapUtils.paddingFromEdgesOrDefaults(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, CoroutineKeys.CENTER), 0f, 0f, 0f, 8f, 7);
                    // The divider is the first child of the outer column and is drawn in every
                    // state, including loading and error.
                    MapContent.drawDivider(sectionPadding, composer, 0);

                    // Checked in order: data present, then loading, then a non-null error; when
                    // none holds only the divider and the bottom spacer appear.
                    boolean loaded = stopState.hasData();
                    MutableState errorState = stopState.error;
                    NoMessage noMessage = NoMessage.INSTANCE;

                    if (loaded) {
                        // Every branch opens its own replace group with a distinct key, and empty
                        // branches still open and close one, so the slot table keeps a stable
                        // shape when the branch taken changes between recompositions.
                        composer.startReplaceGroup(-1017252832);
                        content.getClass();

                        // capacityCells is later cast to a list of LabelEntry and drives the
                        // detail rows; licensePlate feeds the header time text.
                        List allEvents = content.capacityCells;
                        Timestamp2 lastMessage = content.licensePlate;
                        // Null when there is no timestamp. Otherwise the label and text, e.g.
                        // label "Plate" with text "ABC-123" gives "Plate: ABC-123", or just
                        // "ABC-123" when there is no label.
                        String time;

                        // Determine time string
                        if (lastMessage != null) {
                            LinkTemplate timeTemplate = lastMessage.typeLabel;
                            composer.startReplaceGroup(-1017711291);
                            StringBuilder sb = new StringBuilder();
                            if (timeTemplate != null) {
                                composer.startReplaceGroup(-1192349291);
                                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                                sb.append(timeTemplate.resolve(context));
                                sb.append(": ");
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1192150364);
                                composer.endReplaceGroup();
                            }
                            sb.append(lastMessage.getText());
                            time = sb.toString();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1017210238);
                            composer.endReplaceGroup();
                            time = null;
                        }

                        // Header with title and time
                        if (content.modelName != null) {
                            // modelName takes priority as the title, with the time text as the
                            // next argument; with no model name the time itself becomes the title;
                            // with neither, no header is drawn. Both headers receive
                            // primaryContent as their action.
                            composer.startReplaceGroup(-1017056478);
                            VehicleDetailsViews.header(null, content.modelName, time, null, action1, composer, 0, 9);
                            composer.endReplaceGroup();
                        } else if (time != null) {
                            composer.startReplaceGroup(-1016726328);
                            VehicleDetailsViews.header(null, time, null, null, action1, composer, 0, 13);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1016451482);
                            composer.endReplaceGroup();
                        }

                        // Column preparation
                        Modifier fillConfig1 = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                        // Inner column for everything loaded, with 12 between children; it is
                        // closed by the endNode just before this branch's group ends, so messages,
                        // card, remarks, rows and link label are all its children.
                        Modifier paddedConfig1 = FlagsAndMapUtils.paddingFromEdgesOrDefaults(fillConfig1, 0f, 8f, 0f, 0f, 13);

                        Arrangement.HorizontalOrVertical defaultSpacing = Spacings.spacedBy(12f);
                        MeasurePolicy colMeasure = ColumnKt.columnMeasurePolicy(defaultSpacing, centerEnd, composer, 6);

                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                        Modifier colModifier = Checks.resolveModifier(composer, paddedConfig1);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }

                        AppCompositionUtils.updateIfChanged(layoutNodeSetUpdate, composer, colMeasure);
                        AppCompositionUtils.updateIfChanged(layoutNodeSetDensity, composer, map2);
                        ColorUtils.updateHash(hash2, composer, layoutNodeSetRecompose, composer);
                        AppCompositionUtils.updateIfChanged(layoutNodeSetLayout, composer, colModifier);

                        // One group wraps the whole loop so the groups opened per message stay
                        // inside a single parent.
                        composer.startReplaceGroup(1766340175);
                        // Each message is matched by type: text events become message lines,
                        // NoMessage adds an empty group, and any other type throws the error built
                        // by Strings.unexpectedItem.
                        for (MessageEvent iteration : items) {
                            if (iteration instanceof MessageTextEvent textEvent) {
                                composer.startReplaceGroup(-1077904739);
                                VehicleDetailsViews.message(null, String.valueOf(textEvent.message), composer, 0, 1);
                                composer.endReplaceGroup();
                            } else if (ComposeRuntimeKt.safeEquals(iteration, noMessage)) {
                                composer.startReplaceGroup(-1077618175);
                                composer.endReplaceGroup();
                            } else {
                                throw Strings.unexpectedItem(1766342005, composer, false);
                            }
                        }
                        composer.endReplaceGroup();

                        // Main info card rendering
                        List<RouteStop> stops = content.images;
                        // Only the first RouteStop of images drives the card; when images is null
                        // or firstOf gives null, the whole card is replaced by an empty group.
                        RouteStop mainStop = stops != null ? ListUtils2.firstOf(stops) : null;

                        // The card is a column, 6 between children, holding the clickable image
                        // box and, when the stop has a route, a caption.
                        if (mainStop != null) {
                            SubRouteInfo subRoute = mainStop.route;
                            ImageVariant image = mainStop.image;

                            composer.startReplaceGroup(-1077143813);
                            Modifier paddedConfig2 = FlagsAndMapUtils.paddingFromEdgesOrDefaults(ModifierWrappers.fillMaxWidth(rowScope, 1.0f), 16f, 0f, 16f, 2f, 2);

                            MeasurePolicy colMeasure2 = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(6f), centerEnd, composer, 6);
                            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap map3 = composer.getCurrentCompositionLocalMap();
                            Modifier colModifier2 = Checks.resolveModifier(composer, paddedConfig2);

                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }

                            AppCompositionUtils.updateIfChanged(layoutNodeSetUpdate, composer, colMeasure2);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetDensity, composer, map3);
                            ColorUtils.updateHash(hash3, composer, layoutNodeSetRecompose, composer);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetLayout, composer, colModifier2);

                            // section banner header
                            Modifier paddedBanner = FlagsAndMapUtils.paddingFromEdgesOrDefaults(ModifierWrappers.fillMaxWidth(rowScope, 1.0f), 0f, 4f, 0f, 0f, 13);

                            // width and height are boxed and either may be null; blurHash is
                            // needed only for the placeholder.
                            Integer height = image.height;
                            String sizeHint = image.blurHash;
                            Integer width = image.width;
                            // The ratio needs both sizes, and width is cast to float first so the
                            // division keeps its fraction; e.g. width 1600 and height 900 give
                            // about 1.78, and the box keeps that width-to-height shape.
                            Number ratio = (width != null && height != null) ? Float.valueOf((float) width.intValue() / height.intValue()) : null;

                            // Aspect ratio modifier, or the plain modifier when no ratio is known
                            Modifier ratioModifier = ratio != null ? AspectRatioKt.aspectRatio(rowScope, ratio.floatValue(), false) : null;
                            // Without a ratio, the plain Modifier.Companion is chained instead,
                            // which adds nothing.
                            Modifier containerModifier = ratioModifier != null ? ratioModifier : rowScope;

                            // Compute target and apply callbacks
                            Modifier cleanCard = ClipKt.clip(paddedBanner.then(containerModifier), Shapes.rounded(8.0f));
                            // Padding and ratio are combined, clipped to an 8-rounded shape, then
                            // made clickable with footerB as the action.
                            Modifier clickableCard = ModifierWrappers.clickable(cleanCard, false, null, null, toggleCollapse, 15);

                            // The box node holds the photo, the chip and the icon, and is closed
                            // by the endNode after the icon.
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.TOP_START, false);
                            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap map4 = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = Checks.resolveModifier(composer, clickableCard);

                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }

                            AppCompositionUtils.updateIfChanged(layoutNodeSetUpdate, composer, boxPolicy);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetDensity, composer, map4);
                            ColorUtils.updateHash(hash4, composer, layoutNodeSetRecompose, composer);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetLayout, composer, boxModifier);

                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The photo matches the box size, which the padding and aspect ratio
                            // above set.
                            Modifier innerFill = boxScope.matchParentSize(Modifier.Companion);

                            // Assemble host image builder context
                            CompositionLocal localContext;
                            // The LocalContext key is kept in localContext so the stop and route
                            // labels below can consume it again.
                            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(localContext = AndroidCompositionLocals_androidKt.getLocalContext()));
                            requestBuilder.data = image.url;
                            requestBuilder.prepare();
                            ImageRequest request = requestBuilder.build();

                            Painter placeholder;
                            // The blur-hash painter needs the hash and both sizes; if any is null
                            // the list-item drawable is the placeholder instead. That drawable is
                            // also passed as the next painter argument of photo.
                            if (sizeHint != null && width != null && height != null) {
                                composer.startReplaceGroup(1696290524);
                                composer.endReplaceGroup();
                                placeholder = new BlurHashPainter(sizeHint, width, height);
                            } else {
                                composer.startReplaceGroup(1024568580);
                                placeholder = ParcelReader2.painterResource(R.drawable.ic_list_item, composer, 0);
                                composer.endReplaceGroup();
                            }

                            VehicleDetailsViews.photo(
                                    request, innerFill,
                                    placeholder,
                                    ParcelReader2.painterResource(R.drawable.ic_list_item, composer, 0),
                                    null, ConverterRegistry.intConverter, composer, 36912, 64480);

                            // Indicator chip overlay inside Box
                            Modifier chipSize = ModifierWrappers.size(rowScope, 38f);
                            // A 38-size chip with a 0.2 blend of ColorValue.DEFAULT_COLOR is
                            // centred in the box; the alert icon comes next, so it is drawn above
                            // the chip, centred with 6 padding and tinted white.
                            Alignment centerAlign = CoroutineKeys.CENTER_ALIGN;
                            Modifier chipShell = MathUtils.background(
                                    boxScope.align(chipSize, centerAlign),
                                    ColorValue.blend(0.2f, ColorValue.DEFAULT_COLOR),
                                    Shapes.rounded(8f, 0f, 14)
                            );
                            androidx.compose.foundation.layout.BoxKt.Box(chipShell, composer, 0);

                            // Center alert image
                            Modifier iconPadded = FlagsAndMapUtils.paddingAll(boxScope.align(rowScope, centerAlign), 6f);
                            int alertIconKey = R.drawable.ic_message_alert;
                            IconKt.Icon(
                                    ParcelReader2.painterResource(alertIconKey, composer, 0),
                                    StringResources.getStringRes(R.string.message_alert_label, composer),
                                    iconPadded,
                                    ColorValue.white,
                                    composer, 3080, 0
                            );

                            // Closes the image box; the caption that follows is still a child of
                            // the card column.
                            composer.endNode();

                            // The caption is built only when the stop has a route. The stop label
                            // comes first if non-blank; a non-blank trip label then adds a period
                            // unless the text already ends with one, a space, and
                            // message_trip_suffix formatted with the trip text. E.g. "Main St"
                            // gives "Main St. " plus the suffix, "Main St." only gets the space,
                            // no stop label gives just the suffix, and neither label gives an
                            // empty caption that is still rendered.
                            if (subRoute != null) {
                                composer.startReplaceGroup(736819088);
                                composer.startReplaceGroup(439411756);
                                StringBuilder detailSb = new StringBuilder();

                                LinkTemplate stopLabelTemp = mainStop.label;
                                String routePart;
                                if (stopLabelTemp == null) {
                                    composer.startReplaceGroup(-1568242049);
                                    composer.endReplaceGroup();
                                    routePart = null;
                                } else {
                                    composer.startReplaceGroup(-881872446);
                                    // Both labels are resolved with the Context from the
                                    // LocalContext key kept earlier.
                                    Context ctx = (Context) composer.consume(localContext);
                                    routePart = stopLabelTemp.resolve(ctx);
                                    composer.endReplaceGroup();
                                }

                                if (routePart != null && !StringSearch.isBlank(routePart)) {
                                    detailSb.append(routePart);
                                }

                                LinkTemplate tripTemplate = subRoute.label;
                                String tripPart;
                                if (tripTemplate == null) {
                                    composer.startReplaceGroup(-1567953377);
                                    composer.endReplaceGroup();
                                    tripPart = null;
                                } else {
                                    composer.startReplaceGroup(-881863134);
                                    Context tripCtx = (Context) composer.consume(localContext);
                                    tripPart = tripTemplate.resolve(tripCtx);
                                    composer.endReplaceGroup();
                                }

                                if (tripPart != null && !StringSearch.isBlank(tripPart)) {
                                    composer.startReplaceGroup(-1567818805);
                                    if (!StringSearch.isBlank(detailSb)) {
                                        if (!StringSearch.endsWith(detailSb, ".")) {
                                            detailSb.append(".");
                                        }
                                        detailSb.append(" ");
                                    }
                                    int resTripSuffix = R.string.message_trip_suffix;
                                    String labelSuffix = StringResources.formatStringRes(resTripSuffix, new Object[]{tripPart}, composer);
                                    detailSb.append(labelSuffix);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1567331578);
                                    composer.endReplaceGroup();
                                }

                                String subtitleStr = detailSb.toString();
                                // The inner group covers only building the string; the outer one
                                // also covers the text it renders.
                                composer.endReplaceGroup();

                                Modifier captionModifier = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                                // Caption sizes are scaled through ThemeTokens from 13 and 15 sp,
                                // and its colour is the current content colour blended with 0.6.
                                long captionStyle = ThemeTokens.scaled(StatementEvaluator.sp(13), composer);
                                long regularWeight = ThemeTokens.scaled(StatementEvaluator.sp(15), composer);
                                long fadedColor = ColorValue.blend(0.6f, ContentColors.current(composer, 0));

                                CardKt.renderText(subtitleStr, captionModifier, fadedColor, captionStyle, null, null, 0L, null, null, regularWeight, 0, false, 0, 0, null, composer, 48, 0, 130032);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(738407621);
                                composer.endReplaceGroup();
                            }

                            // Closes the card column, ending the first-image card.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1071738188);
                            composer.endReplaceGroup();
                        }

                        // Primary title evaluation
                        LinkTemplate titleTemplate = content.publicRemarks;
                        // publicRemarks, when present, is shown in a bordered, rounded row below
                        // the card; a null template gives an empty group.
                        String headerTitle;
                        if (titleTemplate == null) {
                            composer.startReplaceGroup(-1071667571);
                            composer.endReplaceGroup();
                            headerTitle = null;
                        } else {
                            composer.startReplaceGroup(1766545396);
                            headerTitle = titleTemplate.resolve(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                            composer.endReplaceGroup();
                        }

                        if (headerTitle != null) {
                            composer.startReplaceGroup(-1071533371);
                            // The same 8-rounded shape is used for the clip and the border, so the
                            // outline follows the clipped corners.
                            RoundedCornerShape boxPadding = Shapes.rounded(8f);
                            Modifier titleFillConfig = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                            Modifier innerPaddedConfig = FlagsAndMapUtils.paddingFromEdgesOrDefaults(titleFillConfig, 16f, 0f, 16f, 0f, 10);
                            Modifier shapedConfig = ClipKt.clip(innerPaddedConfig, boxPadding);

                            CompositionLocal colorsKey = ThemeTokens.LocalColors;
                            float borderThickness = 1f;
                            float alphaLevel = 0.25f;
                            // The border is 1 thick in the theme outline colour blended with 0.25,
                            // and the background is the theme surface colour.
                            long borderColorVal = ColorValue.blend(alphaLevel, ((AppColors) composer.consume(colorsKey)).outline);
                            Modifier borderedConfig = SurfaceKit.border(shapedConfig, borderThickness, borderColorVal, boxPadding);

                            long cardBackgroundColor = ((AppColors) composer.consume(colorsKey)).surface;
                            Modifier titleContainerConfig = MathUtils.background(borderedConfig, cardBackgroundColor, StationListKt.END_ALIGNMENT);

                            Alignment.Vertical verticalAlignment = CoroutineKeys.CENTER_VERTICALLY;
                            // A row node, centred vertically, holds the remarks text and is closed
                            // by the endNode after renderText.
                            MeasurePolicy rowMeasurement = RowPolicies.rowMeasurePolicy(StationListKt.CENTER_ALIGNMENT, verticalAlignment, composer, 48);
                            int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap map5 = composer.getCurrentCompositionLocalMap();
                            Modifier titleModifier = Checks.resolveModifier(composer, titleContainerConfig);

                            ComposeUiNode.Companion.getClass();

                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }

                            AppCompositionUtils.updateIfChanged(layoutNodeSetUpdate, composer, rowMeasurement);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetDensity, composer, map5);
                            ColorUtils.updateHash(hash5, composer, layoutNodeSetRecompose, composer);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetLayout, composer, titleModifier);

                            // Text colour is the theme bodyTextColor and its sizes are scaled
                            // through ThemeTokens from 15 and 19 sp.
                            Modifier textPadded = FlagsAndMapUtils.paddingEdges(rowScope, 12f, 8f, 12f, 8f);
                            long resolvedColor = ((AppColors) composer.consume(colorsKey)).bodyTextColor;
                            long bodyTextStyle = ThemeTokens.scaled(StatementEvaluator.sp(15), composer);
                            long titleTextSize = ThemeTokens.scaled(StatementEvaluator.sp(19), composer);

                            CardKt.renderText(headerTitle, textPadded, resolvedColor, bodyTextStyle, null, null, StatementEvaluator.sp(0), null, null, titleTextSize, 0, false, 0, 0, null, composer, 12582912, 0, 129904);

                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1070258124);
                            composer.endReplaceGroup();
                        }

                        // Subsequent action row blocks
                        if (this.showExtras) {
                            // Online data wins: offline data gets a row only when online is null
                            // and offline has a latitude. Each row is remembered under its own
                            // key, with DetailSlot kind 0 or 1 as its content and extraContentA or
                            // extraContentB as its action.
                            composer.startReplaceGroup(-1070017781);
                            if (content.online != null) {
                                composer.startReplaceGroup(-1070003769);
                                ComposeHelpers2.ShowActionRow(
                                        null, cardAction,
                                        ComposeRuntimeKt.rememberStateHolder(561207942, new DetailSlot(content, (byte) 0), composer),
                                        composer, 384
                                );
                                composer.endReplaceGroup();
                            } else {
                                OfflineVehicleInfo vInfo = content.offline;
                                if (vInfo != null && vInfo.latitude != null) {
                                    composer.startReplaceGroup(-1065581774);
                                    ComposeHelpers2.ShowActionRow(
                                            null, shareAction,
                                            ComposeRuntimeKt.rememberStateHolder(616686781, new DetailSlot(content, (byte) 1), composer),
                                            composer, 384
                                    );
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1064349772);
                                    composer.endReplaceGroup();
                                }
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1064320012);
                            composer.endReplaceGroup();
                        }

                        // View section label badges
                        Collection detailCollection = (Collection) allEvents;
                        // Detail rows appear only for a non-empty capacityCells list, inside their
                        // own column with 6 between children.
                        if (detailCollection != null && !detailCollection.isEmpty()) {
                            composer.startReplaceGroup(-1064223292);
                            Modifier labelFlowFill = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                            Modifier labelFlowPadded = FlagsAndMapUtils.paddingFromEdgesOrDefaults(labelFlowFill, 16f, 2f, 16f, 0f, 8);

                            MeasurePolicy flowMeasure = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(6f), centerEnd, composer, 6);
                            int hash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap map6 = composer.getCurrentCompositionLocalMap();
                            Modifier flowModifier = Checks.resolveModifier(composer, labelFlowPadded);

                            ComposeUiNode.Companion.getClass();

                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }

                            AppCompositionUtils.updateIfChanged(layoutNodeSetUpdate, composer, flowMeasure);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetDensity, composer, map6);
                            ColorUtils.updateHash(hash6, composer, layoutNodeSetRecompose, composer);
                            AppCompositionUtils.updateIfChanged(layoutNodeSetLayout, composer, flowModifier);

                            composer.startReplaceGroup(-2051139357);
                            // Each LabelEntry gives one row: its label and value are both resolved
                            // with the current Context, in list order.
                            for (LabelEntry entry : (List<LabelEntry>) allEvents) {
                                LinkTemplate eventTemp = entry.label;
                                CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                                Context ctx2 = (Context) composer.consume(contextKey);
                                String eventLabel = eventTemp.resolve(ctx2);

                                LinkTemplate valTemp = entry.value;
                                Context contextVal = (Context) composer.consume(contextKey);
                                String eventValue = valTemp.resolve(contextVal);

                                ComposeHelpers2.ShowDetailRow(eventLabel, eventValue, composer, 0);
                            }
                            composer.endReplaceGroup();

                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1063408364);
                            composer.endReplaceGroup();
                        }

                        // Metadata config block
                        Object filteredMetadata = content.featureBadges;
                        // featureBadges, when non-empty, is shown through
                        // ComposeHelpers.animatedBorder with DetailSlot kind 2 as its remembered
                        // content.
                        if (filteredMetadata != null && !((Collection) filteredMetadata).isEmpty()) {
                            composer.startReplaceGroup(-1063312078);
                            Modifier animatedMetaContainer = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                            Modifier metaPadded = FlagsAndMapUtils.paddingFromEdgesOrDefaults(animatedMetaContainer, 12f, 4f, 12f, 0f, 8);

                            ComposeHelpers.animatedBorder(metaPadded, null, null, 4f, 4f, 0, ComposeRuntimeKt.rememberStateHolder(1998471758, new DetailSlot(content, (byte) 2), composer), composer, 1600512, 38);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1062510604);
                            composer.endReplaceGroup();
                        }

                        // Text with an inline icon
                        if (content.details != null) {
                            // details only gates this block; the label text comes from the
                            // message_label_key string resource, and content is passed on through
                            // StopDetailsLambda kind 8.
                            composer.startReplaceGroup(-1062344258);
                            Modifier vizFill = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
                            Modifier vizPadded = FlagsAndMapUtils.paddingFromEdgesOrDefaults(vizFill, 16f, 0f, 16f, 0f, 10);

                            int resLabelKey = R.string.message_label_key;
                            String labelText = StringResources.getStringRes(resLabelKey, composer);

                            long subtitleFontSize = ThemeTokens.scaled(StatementEvaluator.sp(15), composer);

                            long headerFontSize = ThemeTokens.scaled(StatementEvaluator.sp(24), composer);

                            long contentAlephColor = ContentColors.current(composer, 0);
                            long accentColorVal = ((AppColors) composer.consume(ThemeTokens.LocalColors)).accentColor;

                            StrokeSpec ringStrokeSpec = new StrokeSpec(
                                    4,
                                    ThemeTokens.scaled(StatementEvaluator.sp(16), composer),
                                    ThemeTokens.scaled(StatementEvaluator.sp(16), composer)
                            );

                            // One inline entry under the key "icon", sized from two 16 sp values
                            // scaled through ThemeTokens and centred.
                            Map<String, ItemEntry> iconMap = Collections.singletonMap(
                                    "icon",
                                    new ItemEntry(ringStrokeSpec, PlaceholderAlign.CENTER)
                            );
                            iconMap.getClass();

                            ComposableLambda coreOptions = ComposeRuntimeKt.rememberStateHolder(32994552, new StopDetailsLambda(content, (byte) 8), composer);
                            // The handler is remembered: a new ItineraryCallback1 around footerA
                            // is built on first composition or when footerA changes, otherwise the
                            // stored one is reused, so the link label does not get a new lambda on
                            // every pass.
                            boolean interactionDelegate = composer.changed(openShare);
                            Object delegateState = composer.rememberedValue();

                            if (interactionDelegate || delegateState == Composer.Companion.getEmpty()) {
                                ItineraryCallback1 trackerCallback = new ItineraryCallback1(openShare, (byte) 13);
                                composer.updateRememberedValue(trackerCallback);
                                delegateState = trackerCallback;
                            }

                            int sizeTransLevel = 48;

                            VehicleDetailsViews.linkLabel(labelText, vizPadded, contentAlephColor, accentColorVal, iconMap, coreOptions, (Function1) delegateState, composer, sizeTransLevel);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1059925452);
                            composer.endReplaceGroup();
                        }

                        // Closes the inner column, then the loaded-data group.
                        composer.endNode();
                        composer.endReplaceGroup();

                    } else if (stopState.isLoading()) {
                        // Shown only while no data is present; the indicator takes the place of
                        // the whole details area.
                        composer.startReplaceGroup(-997917760);
                        StatusViews.loadingIndicator(null, 0.0F, 0.0F, composer, 0, 7);
                        composer.endReplaceGroup();
                    } else if (errorState.getValue() != null) {
                        composer.startReplaceGroup(-997756560);
                        MessageEvent evt = (MessageEvent) errorState.getValue();

                        if (evt instanceof MessageTextEvent textEvt) {
                            composer.startReplaceGroup(-997671279);
                            StatusViews.errorMessage(null, String.valueOf(textEvt.message), action2, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else if (evt.equals(noMessage)) {
                            composer.startReplaceGroup(-997364317);
                            composer.endReplaceGroup();
                        } else {
                            throw Strings.unexpectedItem(1630382290, composer, false);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-997203706);
                        composer.endReplaceGroup();
                    }

                    // Bottom spacer
                    Modifier rowScopeFinal = Modifier.Companion;
                    // The bottom spacer is as tall as the navigation-bar inset and is the last
                    // child of the outer column, so the column ends with room for that bar.
                    Modifier finalDivider = ModifierWrappers.fillMaxWidth(rowScopeFinal, 1.0f);
                    WindowInsets.Companion insets = WindowInsets.Companion;
                    SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(finalDivider, WindowInsets_androidKt.getNavigationBars(insets, composer, 0)), composer, 0);
                    // Closes the outer column started before the divider.
                    composer.endNode();

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any other caseIndex returns null instead of Unit.
            default -> {
                return null;
            }
        }
    }
}
