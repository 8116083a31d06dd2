/*
 * Renders one of three pieces of Compose UI for a ScreenViewModel, chosen by the mode byte fixed
 * at construction. Mode 0 draws a rounded surface whose content is a second instance of this class
 * in mode 2, so the two modes nest. Mode 1 hands the view model and callback to GeoUtils.render.
 * Every other mode emits one layout node holding map content, an icon, two templated text blocks
 * built from string resources, a button and a trailing container. All modes share the same
 * viewModel and onAction and return Unit, as a Function2 taking a Composer and Integer change
 * flags.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The runtime must call invoke with a Composer first and an Integer second, or the casts inside
 * fail.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final ScreenViewModel viewModel;
    public final Function0 onAction;

    /**
     * Selects the branch in invoke: 0 for the surface wrapper, 1 for the GeoUtils delegate, and
     * any other value, such as the 2 used by mode 0, for the full content.
     */
    public final byte mode;

    public ComposeLambdaWrapper(ScreenViewModel viewModel, Function0 onAction, byte b) {
        mode = b;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    /**
     * The int argument is never read; this overload always builds a mode-1 wrapper.
     */
    public ComposeLambdaWrapper(final ScreenViewModel viewModel, final Function0 onAction, final int n) {
        mode = 1;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $composer, Object _int) {
        Function0 onAction = this.onAction;
        Modifier.Companion rootModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        ScreenViewModel viewModel = this.viewModel;

        switch (mode) {
            case 0: {
                Composer composer = (Composer) $composer;
                int intValue = (Integer) _int;
                // The second argument is false exactly when the low two flag bits equal 2; for
                // example flags 6 (binary 110) give false and 7 gives true. On the skip path,
                // skipToGroupEnd keeps the composer's group positions aligned with the previous
                // composition.
                if (composer.shouldRun(1 & intValue, (intValue & 3) != 2)) {
                    final Modifier modifier = AppUtils.appendModifier(rootModifier, ComposeUtils5.rememberViewRef(composer), null);
                    final long backgroundColor = ((Callbacks) composer.consume(ThemeTokens.LOCAL_CALLBACKS)).backgroundColor;
                    // The surface content is a mode-2 wrapper with the same viewModel and
                    // onAction, passed through rememberStateHolder under a fixed integer key, and
                    // it is drawn on the background color read from the callbacks local.
                    SurfaceComposable.create(modifier, ShapeFactory.roundedShapeWithCorners(16.0f, 16.0f, 12), backgroundColor, 0L, 0.0f,
                            UtilityHelpers.rememberStateHolder(1242100341, new ComposeLambdaWrapper(viewModel, onAction, (byte) 2), composer),
                            composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ((Integer) _int).getClass();
                // Beyond the getClass null check above, the incoming flags are ignored; render
                // gets a flag value computed by AppUtils.interleaveBits(1) instead.
                GeoUtils.render(viewModel, onAction, composer, AppUtils.interleaveBits(1));
                return unit;
            }
            // Handles mode 2 and any byte other than 0 and 1.
            default: {
                Composer composer = (Composer) $composer;
                int n = (Integer) _int;
                // This one key instance goes to Scopes.remember, to the ClickModifier on the map
                // content and to the one on the button.
                final ClickKey clickKey = CoroutineKeys.CLICK_KEY;

                if (composer.shouldRun(n & 1, (n & 3) != 2)) {
                    final TransitSearchState rememberEmptyArgs = ComposeUtils3.rememberEmptyArgs(composer);
                    final Modifier scrollModifier = ComposeUtils3.scrollingModifier(SizeKt.fillMaxWidth(rootModifier, 1.0f), rememberEmptyArgs, false, true);
                    final Scope remembered = Scopes.remember(StationListKt.DEFAULT_ARRANGEMENT, clickKey, composer, 48);
                    final int computedCompositeKeyHash = Long.hashCode(composer.compositionKey);
                    final CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier then = Checks.resolveModifier(composer, scrollModifier);
                    // Everything up to endNode below belongs to one layout node. It is created
                    // while inserting and reused on recomposition, and its properties are written
                    // before any child is emitted. beginNode and endNode must stay paired, and
                    // both sit inside the shouldRun branch, so a skip emits no node.
                    composer.beginNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each updateIfChanged call pairs one CoreHelpers key with a node value. The
                    // values are the remembered scope, the composition-local map, the boxed key
                    // hash and, after initCompositionState, the resolved scroll modifier.
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, composer, remembered);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, composer, currentLocalMap);
                    final Integer value = computedCompositeKeyHash;
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, composer, value);
                    AppCompositionUtils.initCompositionState(composer);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, composer, then);
                    // Children of the node start here and are emitted in order: map content, icon,
                    // the two text blocks, the button and the container.
                    MapContent.show(FlagsAndMapUtils.paddingFromEdgesOrDefaults(new ClickModifier(clickKey), 0.0f, 8.0f, 0.0f, 8.0f, 5), composer, 0);
                    final Modifier staticLocals = FlagsAndMapUtils.paddingFromEdges(rootModifier, 24.0f, 24.0f, 24.0f, 12.0f);
                    final Modifier size = SizeKt.size(staticLocals, 72.0f);
                    AppIcon.show(ParcelReader2.painterResource(R.drawable.circle_plus, composer, 0), null, size, ((Callbacks) composer.consume(ThemeTokens.LOCAL_CALLBACKS)).tint, composer, 56, 0);
                    final Object[] args = new Object[1];
                    // Each amount is divided by 1000 and kept to two decimals. For example, 12340
                    // becomes 1234.0 after the division by 10.0, stays 1234 when rounded, and ends
                    // as 12.34. Both results are formatted with the same string resource.
                    final double primary = ResultUtils.round(viewModel.getPrimaryAmount() / 10.0) / 100.0;
                    final double secondary = ResultUtils.round(viewModel.getSecondaryAmount() / 10.0) / 100.0;
                    args[0] = primary;
                    final String formatString = StringResources.formatString(2131820771, args, composer);
                    final String formatString2 = StringResources.formatString(2131820771, new Object[]{secondary}, composer);

                    // Placeholders in braces: {leaf} becomes inline content, {value} the styled amount
                    final Modifier textPadding = FlagsAndMapUtils.paddingFromEdges(rootModifier, 24.0f, 12.0f, 24.0f, 12.0f);
                    composer.startReplaceGroup(2052456268);
                    final ContentWriter contentWriter = new ContentWriter();
                    composer.startReplaceGroup(2052457703);
                    final String string = StringResources.getString(2131820768, composer);
                    // The resource text is split around brace placeholders. Each match's end is
                    // the index of the closing brace, because the name is read from start+1 to end
                    // and scanning resumes at end+1. For "Pay {value} now" the match covers 4..10,
                    // the name is "value", and " now" is appended after the loop.
                    final MatchSequence all = RegexPattern.findAll(new RegexPattern("\\{[^}]+\\}"), string);
                    final MatchIterator iterator = new MatchIterator(all);
                    int i = 0;
                    while (iterator.hasNext()) {
                        final RegexMatch matchResult = (RegexMatch) iterator.next();
                        // Literal text before the placeholder is copied; nothing is copied when
                        // placeholders are adjacent or the string starts with one.
                        if (i < matchResult.getRange().start) {
                            contentWriter.append(string.substring(i, matchResult.getRange().start));
                        }
                        final String substring = string.substring(matchResult.getRange().start + 1, matchResult.getRange().end);
                        // A leaf placeholder becomes inline content with alternate text PLUS,
                        // drawn by the "leaf" entry of the map passed to renderText below.
                        if (substring.equals("leaf")) {
                            // Each branch opens its own replace group with a distinct key, so the
                            // group structure stays consistent when the resource text changes
                            // which placeholder kinds appear.
                            composer.startReplaceGroup(-1964483201);
                            composer.endReplaceGroup();
                            ComposeUiUtils.appendInlineContent(contentWriter, "leaf", "PLUS");
                        }
                        else if (substring.equals("value")) {
                            composer.startReplaceGroup(-1964214183);
                            // The amount is styled with the theme text color. Popping in finally
                            // keeps pushes and pops balanced even if append throws, so later text
                            // does not inherit the style.
                            final int index = contentWriter.pushStyle(new TextStyleSpec(((Callbacks) composer.consume(ThemeTokens.LOCAL_CALLBACKS)).textColor, 0L, FontDefaults.DEFAULT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                            try {
                                contentWriter.append(formatString);
                            }
                            finally {
                                contentWriter.pop(index);
                            }
                            composer.endReplaceGroup();
                        }
                        else {
                            // An unknown placeholder name produces no text; only an empty group is
                            // recorded.
                            composer.startReplaceGroup(-1963900928);
                            composer.endReplaceGroup();
                        }
                        i = matchResult.getRange().end + 1;
                    }
                    // Text after the last placeholder, or the whole string when nothing matched,
                    // is appended here.
                    if (i < string.length()) {
                        contentWriter.append(string.substring(i));
                    }
                    composer.endReplaceGroup();
                    final AnnotatedText annotated = contentWriter.toAnnotated();
                    composer.endReplaceGroup();
                    final long resolveColor = ThemeTokens.resolveColor(StatementEvaluator.of(16), composer);
                    final long resolveColor2 = ThemeTokens.resolveColor(StatementEvaluator.of(21), composer);
                    final SpanSpec spanSpec = new SpanSpec(4, StatementEvaluator.of(16), StatementEvaluator.of(16));
                    final Object cachedLambda1 = FlagsAndMapUtils.cachedLambda1;
                    // The single "leaf" entry supplies the inline content for the leaf
                    // placeholders appended in the loop, so its key must equal that placeholder
                    // name.
                    final Map<String, ItemEntry> value2 = Collections.singletonMap("leaf", new ItemEntry(spanSpec, cachedLambda1));
                    final Map map = value2;
                    map.getClass();
                    TextRenderer.renderText(annotated, textPadding, 0L, resolveColor, null, 0L, new TextAlignValue(3), resolveColor2, 0, false, 0, 0, map, null, null, composer, 0, 0, 227828);
                    final Modifier textPadding2 = FlagsAndMapUtils.paddingFromEdges(rootModifier, 24.0f, 12.0f, 24.0f, 12.0f);
                    // The second text block repeats the placeholder handling of the first, using
                    // another string resource and the secondary amount.
                    composer.startReplaceGroup(2052513830);
                    final ContentWriter contentWriter2 = new ContentWriter();
                    composer.startReplaceGroup(2052515265);
                    final String string2 = StringResources.getString(2131820770, composer);
                    final MatchSequence all2 = RegexPattern.findAll(new RegexPattern("\\{[^}]+\\}"), string2);
                    final MatchIterator iterator2 = new MatchIterator(all2);
                    int j = 0;
                    while (iterator2.hasNext()) {
                        final RegexMatch matchResult2 = (RegexMatch) iterator2.next();
                        if (j < matchResult2.getRange().start) {
                            contentWriter2.append(string2.substring(j, matchResult2.getRange().start));
                        }
                        final String substring2 = string2.substring(matchResult2.getRange().start + 1, matchResult2.getRange().end);
                        if (substring2.equals("leaf")) {
                            composer.startReplaceGroup(-51863201);
                            composer.endReplaceGroup();
                            ComposeUiUtils.appendInlineContent(contentWriter2, "leaf", "PLUS");
                        }
                        else if (substring2.equals("value")) {
                            composer.startReplaceGroup(-51594245);
                            final int index2 = contentWriter2.pushStyle(new TextStyleSpec(((Callbacks) composer.consume(ThemeTokens.LOCAL_CALLBACKS)).textColor, 0L, FontDefaults.DEFAULT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                            try {
                                contentWriter2.append(formatString2);
                            }
                            finally {
                                contentWriter2.pop(index2);
                            }
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(-51282912);
                            composer.endReplaceGroup();
                        }
                        j = matchResult2.getRange().end + 1;
                    }
                    if (j < string2.length()) {
                        contentWriter2.append(string2.substring(j));
                    }
                    composer.endReplaceGroup();
                    final AnnotatedText annotated2 = contentWriter2.toAnnotated();
                    composer.endReplaceGroup();
                    final long resolveColor3 = ThemeTokens.resolveColor(StatementEvaluator.of(16), composer);
                    final long resolveColor4 = ThemeTokens.resolveColor(StatementEvaluator.of(21), composer);
                    final SpanSpec spanSpec2 = new SpanSpec(4, StatementEvaluator.of(16), StatementEvaluator.of(16));
                    final Object cachedLambda2 = FlagsAndMapUtils.cachedLambda2;
                    final Map map2 = Collections.singletonMap("leaf", new ItemEntry(spanSpec2, cachedLambda2));
                    map2.getClass();
                    TextRenderer.renderText(annotated2, textPadding2, 0L, resolveColor3, null, 0L, new TextAlignValue(3), resolveColor4, 0, false, 0, 0, map2, null, null, composer, 0, 0, 227828);
                    composer.startReplaceGroup(-794538397);
                    composer.endReplaceGroup();
                    // The button fills the width, gets 24 of padding on every side and carries the
                    // shared click key; heightIn is then given 48.
                    final Modifier buttonModifier = FlagsAndMapUtils.paddingFromEdges(SizeKt.fillMaxWidth(rootModifier, 1.0f), 24.0f, 24.0f, 24.0f, 24.0f).then(new ClickModifier(clickKey));
                    final Modifier min = SizeKt.heightIn(buttonModifier, 48.0f, 2);
                    final CornerShape shape = ShapeFactory.roundedShape(16.0f);
                    final ContentPadding defaultPadding = ButtonStyles.DEFAULT_PADDING;
                    final LocalKey callbacksKey = ThemeTokens.LOCAL_CALLBACKS;
                    final ButtonColorSet colors = ButtonStyles.colors(((Callbacks) composer.consume(callbacksKey)).containerColor, ((Callbacks) composer.consume(callbacksKey)).contentColor, composer, 24576, 12);
                    final ComposableContent cachedLambda3 = FlagsAndMapUtils.cachedLambda3;
                    // onAction is this wrapper's own callback, the same one mode 0 passes on to
                    // the mode-2 instance.
                    AdListenerBase.drawButton(this.onAction, min, false, null, shape, colors, null, cachedLambda3, composer, 805330944, 332);
                    final Modifier modifier = SizeKt.fillMaxWidth(rootModifier, 1.0f);
                    final WeakHashMap cache = Caches.CACHE;
                    UiComponents.drawContainer(composer, ComposeUtils2.applyModifier(modifier, ThemeAccess.current(composer).background));
                    // Closes the node opened by beginNode, so every child emitted above ends up
                    // inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
