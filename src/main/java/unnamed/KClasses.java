package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The shrinker's outlined class-to-KClass call: a hands on to Reflection.getOrCreateKotlinClass. */
public final class KClasses {
    private KClasses() {
    }

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
