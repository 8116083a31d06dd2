/*
 * Composable content lambda that renders owner.primary (variant 0) or owner.secondary (any other
 * variant) through SkeletonKt.invokeContent with the stored content.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedContentLambda implements Function2 {
    public final byte variant;
    public final ContentOwner owner;
    public final Function2 content;
    
    public SwitchedContentLambda(final ContentOwner owner, final Function2 content, final byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                // The composer gets the low change bit and whether the low two bits differ from 2;
                // for example, changed = 2 yields 0 and false, the case in which it may skip,
                // while changed = 1 yields 1 and true.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2)) {
                    SkeletonKt.invokeContent(this.owner.secondary, this.content, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int changed2 = (Integer)o2;
                if (composer2.shouldExecute(changed2 & 0x1, (changed2 & 0x3) != 2)) {
                    SkeletonKt.invokeContent(this.owner.primary, this.content, composer2, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
