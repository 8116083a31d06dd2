/*
 * Closes a deque of Closeables one after another. The first failure is kept as the primary, and
 * each later failure is attached to it through an ExceptionSuppressor. If no throwable was
 * recorded before close but closing one of the resources failed, that failure is passed to
 * ExceptionUtils.throwIfUnchecked and then to Logger3.reportError.
 */
package unnamed;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

public final class TryWithResourcesCloser implements Closeable {
   public final ArrayDeque stack;
   public Throwable thrown;
   public final ExceptionSuppressor suppressor;
   public static final ExceptionSuppressor DEFAULT_SUPPRESSOR;

   // Prefers Throwable.addSuppressed when available, otherwise the fallback suppressor.
   static {
      ExceptionSuppressor found = null;
      label21: {
         Method addSuppressed;
         try {
            Class[] parameterTypes = new Class[]{Throwable.class};
            addSuppressed = Throwable.class.getMethod("addSuppressed", parameterTypes);
         } catch (Throwable e) {
            break label21;
         }

         found = new MenuCallbackHandler(addSuppressed);
      }

      DEFAULT_SUPPRESSOR = found == null ? CoreHelpers.typeSix : found;
   }

   public TryWithResourcesCloser(ExceptionSuppressor suppressor) {
      // A null suppressor throws a NullPointerException here rather than later in close.
      suppressor.getClass();
      this.suppressor = suppressor;
      // The capacity of 4 is only an initial size; the deque grows as needed.
      this.stack = new ArrayDeque<>(4);
   }

   @Override
   public final void close() {
      // The local starts from any failure already recorded on the closer, so a close failure is
      // then suppressed under it instead of replacing it.
      Throwable thrown = this.thrown;

      while(true) {
         ArrayDeque stack = this.stack;
         if (stack.isEmpty()) {
            break;
         }

         // Items are taken from the front until the deque is empty, so a second call to close()
         // has nothing left to close.
         Closeable closeable = (Closeable)stack.removeFirst();

         try {
            closeable.close();
         } catch (Throwable e) {
            // The first close failure becomes the primary, and continue skips suppressing it
            // against itself.
            if (thrown == null) {
               thrown = e;
               continue;
            }

            // Each later failure is passed to the suppressor together with the closeable and the
            // primary.
            this.suppressor.suppress(closeable, thrown, e);
         }
      }

      // A failure is raised here only when it arose during close; if this.thrown was already set,
      // failures stay attached to it.
      if (this.thrown == null && thrown != null) {
         ExceptionUtils.throwIfUnchecked(thrown);
         Logger3.reportError(thrown);
      }
   }
}
