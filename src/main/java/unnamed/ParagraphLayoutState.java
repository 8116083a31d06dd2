package unnamed;

import java.util.List;
import transit.model.ServiceAlert;
import transit.model.PathSegment;
import transit.model.Vehicle;

/**
 * textStyle (the trip's segment, kept as route) and placeables are required, while the other inputs may be null.
 */
public final class ParagraphLayoutState extends LoadResponse {
   public float cachedSize;
   /** The trip's segment; typed as the segment interface, which the screen's readers take. */
   public final PathSegment.Transit route;
   /** When this answer was made (ms): the trip screen shows the data's age from it. */
   public final long timestamp = System.currentTimeMillis();
   public final ColoredNamedParcelable[][] cells;
   public final ServiceAlert[] placeables;
   public final int maxLines;
   public final Boolean ellipsize;
   public final List spans;
   public final Vehicle constraints;
   public final String label;
   public final int index;
   public final float weight;

   public ParagraphLayoutState(
      PathStop textStyle,
      ColoredNamedParcelable[][] cells,
      ServiceAlert[] placeables,
      int maxLines,
      Boolean ellipsize,
      List spans,
      Vehicle constraints,
      String label,
      int index,
      float weight
   ) {
      super(0);
      // getClass() throws NullPointerException early for a null textStyle or placeables. No such
      // check is made for cells or spans.
      textStyle.getClass();
      placeables.getClass();
      this.route = textStyle;
      this.cells = cells;
      this.placeables = placeables;
      this.maxLines = maxLines;
      this.ellipsize = ellipsize;
      this.spans = spans;
      this.constraints = constraints;
      this.label = label;
      this.index = index;
      this.weight = weight;
      // cachedSize is the only mutable field and starts at -1.0.
      this.cachedSize = -1.0F;
   }
}
