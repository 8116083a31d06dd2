/*
 * Builds Compose UI for a nearby-list lambda selected by a one-byte id. invoke reads the composer
 * and change flags from its second and third arguments, emits one full-size box layout node, and
 * places a single empty-state message inside it. The captured object supplies the text. When its
 * highlighted text is non-empty a fallback resource string is shown; otherwise a plural count or
 * distance string is formatted. An id without a case returns null instead of Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;


import java.util.Collections;
import java.util.Map;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of twenty-one behaviours chosen by lambdaId. Each case casts captured and the three
 * arguments to its own types, so a mismatched pairing fails with ClassCastException when invoke is
 * called, not at construction. The built kinds are 7 and 8 (the nearby list's empty stop-groups and
 * departures texts); the others are in ComposeLambdaUnreached.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Selects the switch branch in invoke and is fixed at construction.
     */
    public final byte lambdaId;
    /**
     * Per-case input, cast in invoke to the type its branch expects.
     */
    public final Object captured;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Factory handed to createNode when the composer is inserting a new node rather than
        // reusing one.
        Function0 layoutNodeFactory = NodeSetters.nodeFactory;
        Modifier modifierChain = Modifier.Companion;
        Object emptyComposerState = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 7: {
                StopGroupsData nearbyRoute = (StopGroupsData) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                // Only bits 0x11 of the change flags are tested. Exactly 16 means no input
                // changed, so the composer may skip: flags 16 mask to 16 and allow skipping, while
                // flags 17 mask to 17 and force the body to run. The low bit is passed as the
                // second argument.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);
                    // The composite key hash ties the node to its position in the composition and
                    // is folded from long to int for its setter.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materialize(composer, fillElement);
                    // The node must be started, then created or reused, before the setters below
                    // run, since they act on the current node. endNode closes it after the child
                    // message is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    String label = nearbyRoute.highlightedText;
                    String text;
                    // Null and empty labels both take the plural path; any non-empty label shows
                    // the fallback string instead.
                    if (label != null && label.length() != 0) {
                        text = Strings.groupString(composer, 1406816413, R.string.group_label_fallback, composer, false);
                    } else {
                        // Each text branch uses its own replace-group key, so its slot state stays
                        // separate when the branch switches between recompositions.
                        composer.startReplaceGroup(1406819981);
                        int count = nearbyRoute.radiusKms;
                        Object[] formatArgs = {count};
                        // For example, radiusKms 3 selects the plural form for 3 and formats 3
                        // into it.
                        text = StringResources.quantityString(R.plurals.item_count, count, formatArgs, composer);
                        composer.endReplaceGroup();
                    }
                    ButtonUtils.emptyMessage(null, text, 0, 0.0f, 0.0f, composer, 0, 29);
                    composer.endNode();
                } else {
                    // When nothing changed, the composer keeps the previous output for this group
                    // instead of re-emitting the node.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                NearbyLocation nearbyLocation = (NearbyLocation) this.captured;
                Composer composer = (Composer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materialize(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    String name = nearbyLocation.highlightedText;
                    int distance = nearbyLocation.itemsRadiusMeters;
                    String text;
                    if (name != null && name.length() != 0) {
                        text = Strings.groupString(composer, 935663641, R.string.group_name_fallback, composer, false);
                    } else if (distance % 1000 == 0) {
                        composer.startReplaceGroup(935668842);
                        int kilometers = distance / 1000;
                        Object[] formatArgs = {kilometers};
                        text = StringResources.quantityString(R.plurals.distance_kilometers, kilometers, formatArgs, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(935676096);
                        text = StringResources.quantityString(R.plurals.distance_meters, distance, new Object[]{distance}, composer);
                        composer.endReplaceGroup();
                    }
                    // This is the same message call as in case 7; only the chosen text differs.
                    ButtonUtils.emptyMessage(null, text, 0, 0.0f, 0.0f, composer, 0, 29);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Ids with no case here return null rather than Unit.
        return null;
    }

    /**
     * The argument order is captured then id, the reverse of the field order.
     */
    public ComposeLambda(Object captured, byte id) {
        this.lambdaId = id;
        this.captured = captured;
    }
}
