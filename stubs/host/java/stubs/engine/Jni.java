// Stand-in for the JNI side of the native library "vegas": like the native code, the engine shadows build the
// app's model objects (transit.impl.vegas.model.*) by class name through their public constructors, and keep
// the native handles (database, path finder, transit graph) as numbers mapped to their Java state.
package stubs.engine;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Jni {
    static final String MODEL = "transit.impl.vegas.model.";

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();

    private Jni() {}

    static long register(Object state) {
        long handle = nextHandle.getAndIncrement();
        handles.put(handle, state);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T state(long handle) {
        Object state = handles.get(handle);
        if (state == null) throw new IllegalStateException("Native handle " + handle + " is not open");
        return (T) state;
    }

    static void release(long handle) { handles.remove(handle); }

    static Class<?> type(String name) {
        try {
            return Class.forName(name, true, Jni.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(name);
        }
    }

    /** new className(args): the public constructor whose parameters take these arguments. */
    static Object make(String className, Object... args) {
        for (Constructor<?> c : type(className).getConstructors()) {
            if (!fits(c.getParameterTypes(), args)) continue;
            try {
                return c.newInstance(args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        throw new NoSuchMethodError("No constructor of " + className + " takes " + args.length + " such arguments");
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) return false;
            } else if (t.isPrimitive()) {
                if (box(t) != a.getClass()) return false;
            } else if (!t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }

    /** An array of the named element type holding these items. */
    static Object array(String className, Collection<?> items) {
        Object array = Array.newInstance(type(className), items.size());
        int i = 0;
        for (Object item : items) Array.set(array, i++, item);
        return array;
    }

    /** target.method() through the named type that declares it (the target's own class may not be public). */
    static Object call(Object target, String type, String method) {
        try {
            return type(type).getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static Object field(Object target, String name) {
        try {
            return target.getClass().getField(name).get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
