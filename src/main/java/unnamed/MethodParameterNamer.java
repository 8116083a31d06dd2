/*
 * Reflection-based helper variant: default interface methods count as ignored, parameter
 * descriptions use the compiled parameter name when one is present, and calls on default methods
 * are forwarded to ReflectionHelper.invokeDefault.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class MethodParameterNamer extends ProtocolAndProfileHelper {
    public MethodParameterNamer(byte variant) {
        super(variant);
    }

    @Override
    public final boolean isIgnored(Method method) {
        return method.isDefault();
    }

    @Override
    public final String describeParameter(int paramId, Method method) {
        Parameter param = method.getParameters()[paramId];
        // Without a stored name, the superclass wording is used instead.
        return param.isNamePresent() ? "parameter '" + param.getName() + "'" : super.describeParameter(paramId, method);
    }

    @Override
    public final Object throwUnsupported(Method method, Class proxyClass, Object proxy, Object[] args) throws Throwable {
        return ReflectionHelper.invokeDefault(method, proxyClass, proxy, args);
    }
}
