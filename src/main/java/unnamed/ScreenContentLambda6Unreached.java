package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Members that the shrinker merged into ScreenContentLambda6 and that nothing the program runs reaches (kind 0: a
 * surface with a titled search field and a button; no caller constructs the three-argument constructor);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ScreenContentLambda6Unreached {
    byte kind;
    String title;
    Function1 content;
    Function0 action;

    final Object invokeUnreached(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        Function1 callback = this.content;
        String str = this.title;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bits of the changed flags decide whether the body runs. When it does
                // not, skipToGroupEnd keeps the composer's group structure consistent.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = ArrayUtils.wrapModifier(Modifier.companion);
                    Modifier rememberStateHolder = ComposeRuntimeKt.rememberStateHolder(541210480, new ComposeBlock(str, callback, (byte) 9), composer);
                    long j = ColorValue.unspecified;
                    SurfaceKt.Surface(rememberStateHolder, modifier, ComposeRuntimeKt.rememberStateHolder(-1032816338, new ComposeContentLambda4(action, (byte) 6), composer), null, j, 0L, 0.0f, composer, 1597830, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                return unit;
        }
    }
}
