/*
 * Shares one delegate field and one volatile instance field among three unrelated uses, so which
 * methods work depends on the constructor chosen. getOrCreateInstance builds the instance lazily
 * through the delegate with double-checked locking. post hands a wrapped callback to the delegate
 * as an executor. resolveCached swaps the instance for a shared marker once its lookup has run.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ComponentRegistry {
   public Object delegate;
   public volatile Object instance;

   public ComponentRegistry() {
      this.delegate = new CopyOnWriteArraySet();
   }

   public ComponentRegistry(io.sentry.c2 dsn) {
      this.instance = null;
      this.delegate = dsn;
   }

   public ComponentRegistry(int marker) {
   }

   public Object getOrCreateInstance(Context context) {
      Object result = this.instance;
      // The unlocked read is the fast path; the second read under the lock stops two threads that
      // both saw null from building two instances.
      if (result == null) {
         synchronized(this) {
            result = this.instance;
            if (result == null) {
               result = ((io.sentry.c2) this.delegate).e(context);
               this.instance = result;
            }
         }
      }

      return result;
   }

   public void post(Function1 callback) {
      uo2 task = new uo2(this, callback, (byte)17);
      ((MainThreadExecutor) this.delegate).execute(task);
   }

   public y9a resolveCached(b4a cache) {
      v8a current = (v8a)this.instance;
      v8a resolved = y9a.i;
      // After the first pass, instance holds y9a.i, so later calls skip the lookup and return the
      // stored delegate.
      if (current != resolved) {
         ko7 registry = y9a.h;
         // handed to the mapping function and checked after the lookup
         d31 created = new d31();
         created.a = false;
         ConcurrentHashMap entries = (ConcurrentHashMap) registry.b;
         Context context = cache.b;
         String key = current.d;
         // The key is computed from the context only once and cached in current.d for later calls.
         if (key == null) {
            key = (String) current.a.apply(context);
            current.d = key;
         }
         w8a entry = (w8a) entries.computeIfAbsent(key, new r9a(cache, current, created));
         if (created.a) {
            eba.a(cache.b, new c28(registry, (byte)19));
         }

         this.delegate = entry.a;
         this.instance = resolved;
      }

      return (y9a)this.delegate;
   }
}
