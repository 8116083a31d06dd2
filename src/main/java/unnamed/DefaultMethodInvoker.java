/*
 * Handles default interface methods: isIgnored flags them, and throwUnsupported invokes them
 * through PlatformCompat.invokeSpecial on API 26 and above.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class DefaultMethodInvoker extends ProtocolAndProfileHelper {
    @Override
    public final Object throwUnsupported(Method method, Class clazz, Object obj, Object[] objArr) throws Throwable {
        if (Build.VERSION.SDK_INT >= 26) {
            return PlatformCompat.invokeSpecial(method, clazz, obj, objArr);
        }
        // Below API 26 the message is passed on, and null is returned if that call returns.
        HmacKeySerializer.throwUnsupported("Calling default methods on API 24 and 25 is not supported");
        return null;
    }

    @Override
    public final boolean isIgnored(Method method) {
        return method.isDefault();
    }

    public DefaultMethodInvoker(byte b) {
        super(b);
    }
}
