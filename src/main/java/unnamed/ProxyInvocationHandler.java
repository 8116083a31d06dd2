/*
 * An invocation handler for a dynamic proxy of one interface. Object methods run on the handler
 * itself, and methods the platform helper marks as ignored go to its throwUnsupported. Every other
 * method runs through a MethodInvoker cached per Method in a shared concurrent map. While one
 * thread builds an invoker, the map holds a lock object for that method, so concurrent callers
 * wait instead of building the invoker twice.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final AdapterContext methodCache;
    public final Class proxyInterface;
    public final Object[] emptyArgs;

    public ProxyInvocationHandler(AdapterContext methodCache, Class proxyInterface) {
        this.methodCache = methodCache;
        this.proxyInterface = proxyInterface;
        emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class proxyInterface = this.proxyInterface;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // The proxy passes null for a call with no arguments. This replaces it with a shared empty
        // array so that invokers never receive null.
        if (args == null) {
            args = emptyArgs;
        }
        ProtocolAndProfileHelper protocolAndProfileHelper = PlatformSupport.helper;
        if (protocolAndProfileHelper.isIgnored(method)) {
            return protocolAndProfileHelper.throwUnsupported(method, proxyInterface, proxy, args);
        }
        AdapterContext adapterContext = this.methodCache;
        while (true) {
            Object obj = ((ConcurrentHashMap) adapterContext.cache).get(method);
            MethodInvoker methodInvoker;
            resolved: {
                if (obj instanceof MethodInvoker) {
                    methodInvoker = (MethodInvoker) obj;
                } else {
                    if (obj == null) {
                        // A plain lock object marks the method as being resolved by this thread
                        Object obj2 = new Object();
                        synchronized (obj2) {
                            obj = ((ConcurrentHashMap) adapterContext.cache).putIfAbsent(method, obj2);
                            // Only the thread whose putIfAbsent succeeded builds the invoker. It
                            // does so while holding its own lock, so any waiters block until it
                            // finishes.
                            if (obj == null) {
                                try {
                                    // If building throws, the lock entry is removed before the
                                    // error is rethrown. Waiters then find no entry and loop to
                                    // try again.
                                    methodInvoker = MethodInvoker.create(adapterContext, proxyInterface, method);
                                } catch (Throwable th) {
                                    ((ConcurrentHashMap) adapterContext.cache).remove(method);
                                    throw th;
                                }
                                ((ConcurrentHashMap) adapterContext.cache).put(method, methodInvoker);
                                break resolved;
                            }
                        }
                    }
                    // Another thread is resolving the method: wait for it, retry if it failed
                    synchronized (obj) {
                        Object obj3 = ((ConcurrentHashMap) adapterContext.cache).get(method);
                        if (obj3 == null) {
                            continue;
                        }
                        // Once the lock is free, the entry must be the finished invoker, because
                        // the builder stored it before leaving its synchronized block.
                        methodInvoker = (MethodInvoker) obj3;
                    }
                }
            }
            // Each call gets a fresh InvocationContext built from the invoker's kind, target and
            // callback, together with this proxy and the arguments.
            InvocationContext invocationContext = new InvocationContext(methodInvoker.kind, proxy, args, methodInvoker.target, methodInvoker.callback);
            return methodInvoker.invoke(invocationContext, args);
        }
    }
}
