/*
 * Lays out content from a Composer call. It builds a modifier chain from the minimum width, line
 * limits, the scroll axis, the current selection offset and the caller's modifiers. It then passes
 * that chain and a remembered ScreenContent to ViewHelpers.setLayoutContent. Every input is a
 * final field set at construction. The one mutable state it writes is textState.previousRange,
 * which it reads and then overwrites on each executed composition. When the Composer reports the
 * call can be skipped, nothing is built and the group is skipped to its end.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreen implements Function2 {
    public final RouteSource routeSource;
    public final WidthState widthState;
    public final boolean limited;
    public final int maxLines;
    public final boolean scrollable;
    public final TextScrollState textState;
    public final RangeState rangeState;
    public final TextTransformer textStyle;
    public final Modifier extraModifier;
    public final Modifier contentModifier;
    public final Modifier focusModifier;
    public final Modifier semanticsModifier;
    public final ScreenCallbacks alignment;
    public final TintSet tintSet;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ValueProvider provider;
    public final Function1 scope;
    public final StateListener listener;
    public final UnitConverter density;

    /**
     * limited arrives as an int and is stored as true for any nonzero value; every other argument
     * is stored as given.
     */
    public ComposableScreen(RouteSource source, WidthState widthState, int limited, int maxLines, boolean scrollable, TextScrollState textState, RangeState range, TextTransformer textStyle,
                      Modifier extra, Modifier content, Modifier focus, Modifier semantics, ScreenCallbacks alignment, TintSet tintSet, boolean enabled,
                      ShapeSpec shape, ValueProvider provider, Function1 scope, StateListener listener, UnitConverter density) {
        this.routeSource = source;
        this.widthState = widthState;
        this.limited = limited != 0;
        this.maxLines = maxLines;
        this.scrollable = scrollable;
        this.textState = textState;
        this.rangeState = range;
        this.textStyle = textStyle;
        this.extraModifier = extra;
        this.contentModifier = content;
        this.focusModifier = focus;
        this.semanticsModifier = semantics;
        this.alignment = alignment;
        this.tintSet = tintSet;
        this.enabled = enabled;
        this.shape = shape;
        this.provider = provider;
        this.scope = scope;
        this.listener = listener;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();
        // The low flag bit, and whether the two low bits equal 2, let the Composer decide whether
        // this body runs or the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            WidthState widthState = this.widthState;
            float width = ((DensityUtils) widthState.minWidth.getValue()).value;
            // A zero minimum width is passed as NaN for the second size argument only; e.g. width
            // 0 gives (0, NaN), width 120 gives (120, 120).
            float widthOrNaN = DensityUtils.areEqual(width, 0.0f) ? Float.NaN : width;
            Modifier d = androidx.compose.foundation.layout.b.e(Modifier.Companion, width, widthOrNaN);
            int i = this.limited ? 1 : 0;

            int maxLines = this.maxLines;
            ComposeUiUtils.checkLineLimits(i, maxLines);

            RouteSource routeSource = this.routeSource;
            // BoxElement is added only when scrollable is true and the pair is not (limited,
            // Integer.MAX_VALUE); e.g. unlimited with maxLines 3 adds it, limited with MAX_VALUE
            // never does.
            if ((i != 1 || maxLines != Integer.MAX_VALUE) && this.scrollable) {
                d = d.then(new BoxElement(routeSource, i, maxLines));
            }

            boolean widthChanged = composer.changed(widthState);
            Object cachedValue = composer.cachedValue();
            // The action over widthState is kept in the composition and rebuilt only on the first
            // run, while the slot is still empty, or when widthState changed; later recompositions
            // reuse the same instance.
            if (widthChanged || cachedValue == Composer.Companion.getEmpty()) {
                cachedValue = new DispatchingFunction(widthState, (byte) 20);
                composer.cache(cachedValue);
            }
            Function0 action = (Function0) cachedValue;

            TextScrollState textState = this.textState;
            LayoutAxis state = (LayoutAxis) textState.axis.getValue();

            RangeState rangeState = this.rangeState;
            long textRange = rangeState.range;
            int baseOffset = TextRangeUtils.baseOffset;

            // Use the end of the range that moved since the previous composition
            int offset;
            // Start is read from the upper 32 bits and end from the lower 32. Example: previous
            // (3,3), new (3,7): start unchanged, end differs, so offset is 7. New (5,7) gives 5.
            // If neither end changed, getMin of the new range is used.
            int newOffsetInt = (int) (textRange >> 32);
            long prevRange = textState.previousRange;
            int prevStart = (int) (prevRange >> 32);

            if (newOffsetInt == prevStart) {
                 int newFocusInt = (int) (textRange & 4294967295L);
                 int prevFocusInt = (int) (prevRange & 4294967295L);
                 if (newFocusInt == prevFocusInt) {
                     offset = TextRangeUtils.getMin(textRange);
                 } else {
                     offset = newFocusInt;
                 }
            } else {
                 offset = newOffsetInt;
            }
            // Stored only after the comparison above, so the next composition compares against
            // this range; writing it earlier would make both ends always look unchanged.
            textState.previousRange = rangeState.range;

            Modifier2 text2 = rangeState.text;
            TransformedTextData transformedStyle = MathUtils.transform(this.textStyle, text2);

            Modifier layerModifier;
            int dispatchIndex = state.ordinal();

            // Axis ordinal 0 selects the primary-axis scroll modifier and 1 the secondary; any
            // other ordinal reports no match and the method returns null instead of Unit.
            if (dispatchIndex == 0) {
                layerModifier = new PrimaryAxisScroll(textState, offset, transformedStyle, action);
            } else if (dispatchIndex == 1) {
                 layerModifier = new SecondaryAxisScroll(textState, offset, transformedStyle, action);
            } else {
                BranchChecks.noMatch();
                return null;
            }

            // The chain order is fixed: width, wrap, clip and scroll layer come before the
            // caller's extra and content modifiers, then ScrollConfig, focus and semantics, with
            // click handling from alignment added last.
            Modifier modifiers = LayoutModifiers.wrap(d);
            modifiers = AppUtilsKt.clipWithDefaultShape(modifiers);
            modifiers = modifiers.then(layerModifier);
            modifiers = modifiers.then(this.extraModifier);
            modifiers = modifiers.then(this.contentModifier);
            modifiers = modifiers.then(new ScrollConfig(routeSource));
            modifiers = modifiers.then(this.focusModifier);
            modifiers = modifiers.then(this.semanticsModifier);

            Modifier finalModifier = ObjectEncoderBase.withClick(modifiers, this.alignment);

            ScreenContent content = new ScreenContent(
                this.tintSet,
                widthState,
                this.enabled,
                this.shape,
                this.provider,
                this.scope,
                rangeState,
                this.listener,
                this.density,
                this.alignment,
                maxLines
            );

            ViewHelpers.setLayoutContent(finalModifier, ComposeRuntimeKt.rememberStateHolder(1412697320, content, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
