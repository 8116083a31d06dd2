/*
 * Builds three configuration constants once, when the class loads, using two builder types. Each
 * a03 build sets b, c, e and d on a builder from a03.b() and then calls t(). The byte
 * configuration comes from ca.b() with V, Y and a. Any exception is passed to fc2.r(e), whose
 * result is thrown, so class initialization fails.
 */
package unnamed;

public abstract class CacheConfig {
   public static final a03 defaultCache;
   public static final ca byteCache;
   public static final a03 largeCache;

   static {
      yz2 largeHash = yz2.f;
      Integer size64 = 64;
      yz2 smallHash = yz2.d;
      zz2 variant = zz2.b;
      Integer size32 = 32;

      a03 config;
      ca byteConfig;
      try {
         uq6 builder = a03.b();
         builder.b = size32;
         builder.c = 16;
         builder.e = variant;
         builder.d = smallHash;
         config = builder.t();
      } catch (Exception e) {
         throw fc2.r(e);
      }

      // Stored here, before config is overwritten by the 64/64 build below.
      defaultCache = config;

      try {
         uq6 builder = a03.b();
         builder.b = size32;
         builder.c = size32;
         builder.e = variant;
         builder.d = smallHash;
         builder.t();
      } catch (Exception e) {
         throw fc2.r(e);
      }

      try {
         uq6 builder = a03.b();
         builder.b = size64;
         builder.c = size32;
         builder.e = variant;
         builder.d = largeHash;
         builder.t();
      } catch (Exception e) {
         throw fc2.r(e);
      }

      // Only this build, with b and c both 64 and largeHash, is kept as largeCache.
      try {
         uq6 builder = a03.b();
         builder.b = size64;
         builder.c = size64;
         builder.e = variant;
         builder.d = largeHash;
         config = builder.t();
      } catch (Exception e) {
         throw fc2.r(e);
      }

      largeCache = config;

      try {
         vw builder = ca.b();
         builder.V(32);
         builder.Y(16);
         builder.a = ba.c;
         byteConfig = builder.o();
      } catch (Exception e) {
         throw fc2.r(e);
      }

      byteCache = byteConfig;
   }
}
