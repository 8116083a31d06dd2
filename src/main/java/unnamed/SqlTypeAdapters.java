/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded, and records the answer
 * in sqlAvailable. When it cannot be loaded, the three factory fields stay null, so callers should
 * check sqlAvailable before using them.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
  public static final boolean sqlAvailable;
  public static d37$a dateFactory;
  public static e37$a timeFactory;
  public static f37 timestampFactory;

  static {
    boolean available = false;
    try {
      Class.forName("java.sql.Date");
      available = true;
    } catch (ClassNotFoundException e) {
      // java.sql is not present on this platform.
    }
    sqlAvailable = available;

    if (!available) {
      dateFactory = null;
      timeFactory = null;
      timestampFactory = null;
    } else {
      new h37(Date.class, (byte) 0);
      new h37(Timestamp.class, (byte) 1);
      dateFactory = d37.b;
      timeFactory = e37.b;
      timestampFactory = g37.b;
    }
  }
}
