/*
 * Wraps a content function and a duration as a composable two-argument function, with a behaviour
 * chosen by which constructor is used. Kind 0 passes both straight to
 * TimedContentLayout.drawTimed. Kind 1 emits a layout node itself, sets on it a TimedState built
 * from the duration and a single-size mode, and composes the content inside that node.
 */
package unnamed;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedContentLambda implements Function2 {
    public final byte kind;
    public final Function2 content;
    public final long duration;

    /**
     * The trailing int is neither stored nor read; using this constructor is what sets kind 0.
     */
    public TimedContentLambda(long duration, Function2 content, int unused) {
        this.kind = 0;
        this.duration = duration;
        this.content = content;
    }

    public TimedContentLambda(Function2 content, long duration) {
        this.kind = 1;
        this.content = content;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        long duration = this.duration;
        Function2 content = this.content;
        Composer composer = (Composer) p0;
        Integer num = (Integer) p1;
        switch (kind) {
            case 0: {
                // The caller's flags are only null-checked here. drawTimed receives a fixed value
                // derived from 1 instead.
                num.getClass();
                int arg = 1;
                int interleaved = AppUtils.interleaveBits(arg);
                TimedContentLayout.drawTimed(duration, content, composer, interleaved);
                return unit;
            }
            default: {
                // Every kind other than 0 lands here. Flags with low bits 2 on a skipping composer
                // skip the node, so flags 6 while skipping jump to the group end; flags 3 build
                // it.
                if (!((num.intValue() & 3) == 2 && composer.skipping())) {
                    // The node factory is cached in the composition slot. On the first pass the
                    // slot is empty, so the shared placeholder is stored there, and later passes
                    // read it back.
                    Object placeholder = composer.rememberedValue();
                    if (placeholder == Composer.Companion.getEmpty()) {
                        placeholder = PlaceholderHolder.placeholder;
                        composer.updateRememberedValue(placeholder);
                    }
                    Function0 nodeFactory = (Function0) ((FunctionReferenceBase) placeholder);
                    composer.startReplaceGroup(-683746039);
                    composer.startReplaceGroup(-548224868);
                    // An applier that is not a NodeApplier reaches ScaffoldUtils.fail and then the
                    // throw, so no node is started.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ScaffoldUtils.fail();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is built from the factory only while inserting. On recomposition
                    // the existing node is reused and only its settings are applied again.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TimedState state = new TimedState(duration);
                    AppCompositionUtils.updateIfChanged(new ContentLambda((byte) 8), composer, state);
                    AppCompositionUtils.updateIfChanged(new ContentLambda((byte) 9), composer, SingleSizeMode.INSTANCE);
                    int arg = 0;
                    content.invoke(composer, arg);
                    // Closes the node first and then the two groups, the reverse of the opening
                    // order, which keeps the composer's starts and ends matched.
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
