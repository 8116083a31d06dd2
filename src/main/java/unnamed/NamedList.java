/*
 * Pairs a title with an item list and keeps the exact list reference passed in. DEFAULT_FLAGS is
 * the constant 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
   public static final int DEFAULT_FLAGS;
   public final String title;
   public final List items;

   static {
      DEFAULT_FLAGS = 0;
      Collections.unmodifiableList(new ArrayList<>());
   }

   public NamedList(String title, List items) {
      super();
      this.title = title;
      this.items = items;
   }
}
