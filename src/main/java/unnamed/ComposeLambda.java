package unnamed;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;


import java.util.Collections;
import java.util.Map;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of twenty-one behaviours chosen by lambdaId. Each case casts captured and the three
 * arguments to its own types, so a mismatched pairing fails with ClassCastException when invoke is
 * called, not at construction.
 */
public final class ComposeLambda implements ComposeContentFunction {
    public final byte lambdaId;
    public final Object captured;

    @Override // unnamed.ComposeContentFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These four values are shared by many cases and read once here, before the switch.
        Function0 layoutNodeFactory = NodeSetters.nodeFactory;
        Modifier modifierChain = Modifier.Companion;
        Object emptyComposerState = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 14: {
                ((CancellationHandle) this.captured).cancel();
                return unit;
            }
            case 15: {
                PinState pinState = (PinState) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier titlePadding = FlagsAndMapUtils.paddingAll(modifierChain, 16.0f);
                    // Title and body both get 16 units of padding on all sides.
                    ComposeBridge.text(StringResources.string(2131821743, composer), titlePadding, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    composer.startReplaceGroup(-246339143);
                    AnnotatedString.Builder contentWriter = new AnnotatedString.Builder();
                    composer.startReplaceGroup(-246337708);
                    String format = StringResources.formattedString(2131821744, new Object[]{((PinReady) pinState).value}, composer);
                    // The pattern matches one or more non-brace characters inside braces. Empty
                    // braces "{}" do not match and stay as literal text.
                    MatchSequence matches = RegexPattern.findAll(new RegexPattern("\\{[^}]+\\}"), format);
                    MatchIterator matchIterator = new MatchIterator(matches);
                    int position = 0;
                    // Copy the text between "{name}" placeholders and turn "{pin}" into inline content
                    while (matchIterator.hasNext()) {
                        MatchResultRef match = (MatchResultRef) matchIterator.next();
                        // position is the index just past the previous match. Text between matches
                        // is copied only when it is non-empty.
                        if (position < match.range().first) {
                            contentWriter.append(format.substring(position, match.range().first));
                        }
                        // The range is inclusive, so first + 1 up to last gives the name inside
                        // the braces. In "Enter {pin} now" the match spans 6..10, the name is
                        // substring(7, 10) = "pin", and position becomes 11.
                        if (format.substring(match.range().first + 1, match.range().last).equals("pin")) {
                            composer.startReplaceGroup(2013852266);
                            InlineTextContentKt.appendInlineContent(contentWriter, "pin", StringResources.string(2131821738, composer));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2014137652);
                            composer.endReplaceGroup();
                        }
                        position = match.range().last + 1;
                    }
                    // Text after the last placeholder, or the whole string when nothing matched,
                    // is copied here.
                    if (position < format.length()) {
                        contentWriter.append(format.substring(position));
                    }
                    composer.endReplaceGroup();
                    AnnotatedString annotated = contentWriter.build();
                    composer.endReplaceGroup();
                    Modifier bodyPadding = FlagsAndMapUtils.paddingAll(modifierChain, 16.0f);
                    // The key "pin" must match the id given to appendInlineContent above, or the
                    // placeholder has no content to draw.
                    Map singletonMap = Collections.singletonMap("pin", new ItemEntry(new PlaceholderSpec(4, ColorTokens.sp(18), ColorTokens.sp(18)), Checks.pinContent));
                    MainActivityUi.annotatedText(annotated, bodyPadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, singletonMap, null, null, composer, 48, 0, 229372);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every id outside 0 to 19 lands here, including negative bytes, and captured must
                // then be a Routing.
                Routing routing = (Routing) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Only bottom padding of 8 is added. The other three edges stay 0.
                    Modifier bottomPadding = FlagsAndMapUtils.paddingEdges(modifierChain, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    ColorTokens.routingRow(bottomPadding, routing, composer, 70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The id picks the case in invoke, and captured must have the type that case casts to.
     */
    public ComposeLambda(Object captured, byte id) {
        this.lambdaId = id;
        this.captured = captured;
    }
}
