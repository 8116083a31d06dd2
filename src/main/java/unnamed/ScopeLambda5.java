/*
 * Holds the arguments of one ShowActionRow call so that Compose can run that call again as its
 * recompose block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The recompose block of ComposeHelpers2.ShowActionRow: runs it again with the same arguments. */
public final class ScopeLambda5 implements Function2<Composer, Integer, Unit> {
    public final Modifier config;
    public final Function0 onClick;
    public final Function3 content;
    public final int changed;

    public ScopeLambda5(Modifier config, Function0 onClick, Function3 content, int changed) {
        this.config = config;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest bit before updateChangedFlags rewrites the flags, so a
        // stored 6 becomes 7. The force argument of invoke is not read.
        ComposeHelpers2.ShowActionRow(config, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
