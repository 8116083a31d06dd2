/*
 * Wraps a RandomAccessFile that is shared by handles, and counts the handles opened from it. A
 * ReentrantLock guards the closed flag and refCount, while file calls run under the object's
 * monitor, so the lock is never held during disk work. acquire and openAt raise the count and
 * throw IllegalStateException once the file is closed. close marks the wrapper closed and closes
 * the file only if no handles were counted. acquire and flush need readWrite; on a read-only file
 * they log a warning instead.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
   public final ReentrantLock lock;
   public final RandomAccessFile file;
   public final boolean readWrite;
   public int refCount;
   public boolean closed;

   public RefCountedFile(final boolean readWrite, final RandomAccessFile file) {
      this.readWrite = readWrite;
      this.lock = new ReentrantLock();
      this.file = file;
   }

   /**
    * Returns a FileSink counted against this file only for a read-write file; a read-only file
    * gets a warning and null.
    */
   public static FileSink acquire(final RefCountedFile randomFile) {
      if (randomFile.readWrite) {
         final ReentrantLock lock = randomFile.lock;
         lock.lock();
         try {
            if (randomFile.closed) {
               // The closed test and the increment share one lock hold, so close never sees
               // refCount as zero while a handle is being added.
               throw new IllegalStateException("closed");
            }
            ++randomFile.refCount;
         } finally {
            lock.unlock();
         }
         return new FileSink(randomFile);
      }
      logger3.logWarning("file handle is read-only");
      return null;
   }

   @Override
   public final void close() {
      try {
         final ReentrantLock lock = this.lock;
         lock.lock();
         int refCount;
         try {
            // A second close returns at once, so this path reaches file.close at most once.
            if (this.closed) {
               return;
            }
            this.closed = true;
            refCount = this.refCount;
         } finally {
            lock.unlock();
         }
         // The file stays open while handles opened from it are alive
         if (refCount != 0) {
            return;
         }
         synchronized (this) {
            this.file.close();
         }
      } catch (Throwable thrown) {
         // An IOException from closing leaves undeclared, because sneakyThrow throws before it
         // returns.
         throw sneakyThrow(thrown);
      }
   }

   public final void flush() {
      try {
         if (this.readWrite) {
            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
               if (this.closed) {
                  throw new IllegalStateException("closed");
               }
            } finally {
               lock.unlock();
            }
            synchronized (this) {
               // sync forces the descriptor's buffered writes to the device and is only reached
               // for a read-write file that is not closed.
               this.file.getFD().sync();
            }
            return;
         }
         logger3.logWarning("file handle is read-only");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Counts a new cursor starting at the given position, or throws IllegalStateException after
    * close.
    */
   public final FileCursor openAt(final long position) {
      final ReentrantLock lock = this.lock;
      lock.lock();
      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
         ++this.refCount;
      } finally {
         lock.unlock();
      }
      return new FileCursor(this, position);
   }

   public final long size() throws IOException {
      final ReentrantLock lock = this.lock;
      lock.lock();
      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }
      // The length is read under the same monitor as every other file call here.
      long length;
      synchronized (this) {
         length = this.file.length();
      }
      return length;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
