/*
 * Writes buffered bytes to a shared random-access file, starting at this sink's own running
 * position. Segments are drained from the head of the source buffer. Each copy does its seek and
 * write under the file handle's monitor, so other users of the handle cannot get in between them.
 * Emptied segments go back to SegmentPool. Closing drops one reference on the handle.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class FileSink implements Sink {
   public final RefCountedFile fileHandle;
   public long position;
   public boolean closed;

   public FileSink(RefCountedFile fileHandle) {
      super();
      this.fileHandle = fileHandle;
      this.position = 0L;
   }

   @Override
   public final void write(ByteBuffer2 source, long byteCount) {
      try {
         if (!this.closed) {
            RefCountedFile handle = this.fileHandle;
            long offset = this.position;
            EffectKt.checkOffsetAndCount(source.size, 0L, byteCount);

            // Each pass copies at most what remains of the head segment: with byteCount 10000 and
            // a segment holding 8192 bytes, the first pass copies 8192 and the next copies 1808.
            long end = offset + byteCount;
            while (offset < end) {
               Segment head = source.head;
               int toCopy = (int)Math.min(end - offset, head.limit - head.pos);
               byte[] data = head.data;
               int pos = head.pos;
               synchronized(handle) {
                  handle.file.seek(offset);
                  handle.file.write(data, pos, toCopy);
               }

               head.pos += toCopy;
               offset += (long)toCopy;
               source.size -= (long)toCopy;
               if (head.pos == head.limit) {
                  source.head = head.next();
                  SegmentPool.recycle(head);
               }
            }

            // position moves only after every segment is written, so a failure partway through
            // leaves it at the old offset.
            this.position += byteCount;
         } else {
            Logger2.fail("closed");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      try {
         RefCountedFile handle = this.fileHandle;
         if (!this.closed) {
            this.closed = true;
            ReentrantLock lock = handle.lock;
            lock.lock();

            try {
               handle.refCount = handle.refCount - 1;
               // The return still releases the lock through finally; the file itself is closed
               // outside the lock, and only when the count reaches zero on a handle already marked
               // closed.
               if (handle.refCount != 0 || !handle.closed) {
                  return;
               }
            } finally {
               lock.unlock();
            }

            synchronized(handle) {
               handle.file.close();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void flush() {
      try {
         if (!this.closed) {
            RefCountedFile handle = this.fileHandle;
            synchronized(handle) {
               handle.file.getFD().sync();
            }
         } else {
            Logger2.fail("closed");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
