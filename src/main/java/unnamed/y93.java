package unnamed;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The shrinker's merged Kotlin helpers; each member written hands on to the real call. */
public final class y93 {
    private y93() {
    }

    /** scope.launch(context, start, block) with the default mask (AppHelpers5.launch). */
    public static Job L(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return AppHelpers5.launch(scope, context, start, block, mask);
    }

    /** char.titlecase(locale). */
    public static String V(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
