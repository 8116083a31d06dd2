/*
 * Chooses a Kotlin ReflectionFactory once, at class load. It uses the kotlin-reflect
 * implementation when that class can be loaded and instantiated, and the basic ReflectionFactory
 * otherwise. kotlinClass and classOf both turn a Java Class into its KClass through that factory.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionCompat {
    public static final ReflectionFactory REFLECTION_FACTORY;

    static {
        ReflectionFactory reflectionFactory;
        ReflectionFactory reflectionFactory2 = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            reflectionFactory = null;
        }
        if (reflectionFactory != null) {
            reflectionFactory2 = reflectionFactory;
        } else {
            reflectionFactory2 = new ReflectionFactory();
        }
        REFLECTION_FACTORY = reflectionFactory2;
    }

    public static KClass kotlinClass(Class cls) {
        // A null check on the factory; it is always set by the static block.
        REFLECTION_FACTORY.getClass();
        return REFLECTION_FACTORY.getOrCreateKotlinClass(cls);
    }

    /** The KClass of a Java class, like kotlinClass. */
    public static KClass classOf(Class cls) {
        return kotlinClass(cls);
    }
}
