package unnamed;

import unnamed.outlined.CoreHelpers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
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
 * Members that the shrinker merged into MessageItemLambda and that nothing the program runs reaches (kind 3, a
 * list item renderer no caller constructs, with its constructor and its body, the default case); kept out of the build (build/excluded.txt, README).
 */
public final class MessageItemLambdaUnreached implements Function2 {
    /**
     * Only 0, 1 and 2 have their own branch; any other value falls through to default.
     */
    public final byte caseIndex;

    // Primary header arguments (e.g. LocationListState, DataSource)
    public final Object owner;

    // Secondary header or primary body arguments (e.g., StopDetailsData, Config)
    public final Object item;

    // Remaining varied config parameters (Actions, flags, lists, etc.)
    public final Object primaryContent;
    public final Object secondaryContent;
    public final Object items;
    /**
     * Read as is in every case, never cast; in cases 0 to 2 it gates the action row.
     */
    public final boolean showExtras;
    public final Object extraContentA;
    public final Object extraContentB;
    public final Object footerA;
    public final Object footerB;

    /**
     * Constructor for Case 3.
     */
    public MessageItemLambdaUnreached(
            DataSource config,
            Modifier item,
            ItemStyle primaryStyle,
            ItemShape secondaryStyle,
            ItemSpacing extraSpacing,
            VerticalArrangement arrangement,
            FloatSampler floatSampler,
            boolean hasBackground,
            ItemTint itemTint,
            Function1 onClick,
            int targetCase) {
        // targetCase is ignored and index 3 has no case label, so invoke always runs the default
        // branch for these instances.
        this.caseIndex = 3;
        this.owner = config;
        this.item = item;
        this.primaryContent = primaryStyle;
        this.secondaryContent = secondaryStyle;
        this.extraContentA = extraSpacing;
        this.extraContentB = arrangement;
        this.footerA = floatSampler;
        this.showExtras = hasBackground;
        this.footerB = itemTint;
        // Here items holds the click callback, not a list; only the default branch casts it that
        // way.
        this.items = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            // Handles index 3 and any other index not listed above.
            default -> {
                // Destructure captured dependencies for default case
                final DataSource config = (DataSource) owner;
                final Modifier item = (Modifier) this.item;

                ItemStyle primaryStyle = (ItemStyle) primaryContent;
                ItemShape secondaryStyle = (ItemShape) secondaryContent;
                ItemSpacing extraSpacing = (ItemSpacing) extraContentA;
                VerticalArrangement arrangement = (VerticalArrangement) extraContentB;
                FloatSampler floatSampler = (FloatSampler) footerA;
                ItemTint itemTint = (ItemTint) footerB;
                Function1 onClick = (Function1) items;

                // Destructure target arguments
                Composer composer = (Composer) p1;

                // As in case 1, p2 is ignored and fixed changed flags are passed on.
                int changedFlags = AppUtils.interleaveBits(196609);
                ComposeUtils2.renderItem(
                        config, item, primaryStyle, secondaryStyle, extraSpacing, arrangement,
                        floatSampler, this.showExtras, itemTint, onClick, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
