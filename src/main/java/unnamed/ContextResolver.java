/*
 * Compose helper that returns a ResolvedContext given by the caller unchanged, or else builds one
 * from the Android Context found in the composition and remembers it across recompositions. Also
 * holds a packed all-zero inset value and a shared default ConfigHolder.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import android.content.Context;

public abstract class ContextResolver {

    public static final long zeroBounds = InsetsFactory.pack(0, 0, 0, 0);

    public static final ConfigHolder defaultConfig = new ConfigHolder();

    public static final ResolvedContext resolveContext(ResolvedContext source, Composer composer) {
        composer.startReplaceGroup(1087186730);

        // The outer replace group has to be closed on this early return too, or the composer's
        // group nesting goes out of balance.
        if (source != null) {
            composer.endReplaceGroup();
            return source;
        }

        Context context = (Context) composer.consume(Locals.CONTEXT);

        composer.startReplaceGroup(-1245195153);
        // source is always null at this point, so the value is rebuilt only when the Context
        // changes or nothing has been remembered yet.
        boolean invalid = composer.changed(context) | composer.changed(source);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            ResolvedContextBuilder builder = new ResolvedContextBuilder(context);
            builder.source = source;
            value = builder.build();
            composer.updateRememberedValue(value);
        }
        ResolvedContext resolvedContext = (ResolvedContext) value;
        composer.endReplaceGroup();

        composer.endReplaceGroup();
        return resolvedContext;
    }
}
