package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kind of LambdaBlock that nothing the program runs builds (9: a content slot handed to Dimens.renderContent),
 * moved verbatim; kept out of the build (build/excluded.txt, README).
 */
abstract class LambdaBlockUnreached {
    public Function2 block;

    final Object invokeUnreached(Object receiver, Object composer, Object changedFlags, byte kind) {
        switch (kind) {
            case 9: {
                // Unlike the other kinds, the receiver is cast to Scope but not null-checked.
                receiver = (Scope)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;

                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    // block is not invoked directly here; Dimens.renderContent receives it with 0
                    // flags.
                    Dimens.renderContent(block, (Composer)composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

        }
        return Unit.INSTANCE;
    }
}
