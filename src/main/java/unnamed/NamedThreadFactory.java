/*
 * Every thread runs its task inside a DispatchTask that also receives this factory, so the wrapper
 * can reach the stored priority and StrictMode policy.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps the default thread factory and names each thread with a prefix and a running counter.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
  public final String namePrefix;
  public final byte priority;
  public final StrictMode.ThreadPolicy threadPolicy;
  public final AtomicLong threadCounter = new AtomicLong();

  public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
    this.namePrefix = namePrefix;
    // Narrowed to a byte, so values outside -128..127 wrap around.
    this.priority = (byte) priority;
    this.threadPolicy = threadPolicy;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    DispatchTask task = new DispatchTask(this, runnable, (byte) 11);
    Thread thread = DEFAULT_FACTORY.newThread(task);
    // The counter starts at 0, so prefix "Sync" gives "Sync Thread #0", then "Sync Thread #1".
    // getAndIncrement keeps numbers unique across threads, and Locale.ROOT keeps the digits
    // independent of the device locale.
    thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCounter.getAndIncrement()));
    return thread;
  }
}
