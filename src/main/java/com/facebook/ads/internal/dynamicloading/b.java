/*
 * Builds a dynamic proxy that implements the given interface type. Every call on it goes to the
 * handler field, which was created with this object. The proxy is then cast to that type.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.ProxyInvocationHandler;

public final class b {
    public final ProxyInvocationHandler b = new ProxyInvocationHandler(this);
    public Method a;

    public final Object a(Class cls) {
        ProxyInvocationHandler handler = this.b;
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, handler));
    }
}
