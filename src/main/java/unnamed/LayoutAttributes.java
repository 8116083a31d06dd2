/*
 * Reads a layout reference and four edge offsets from the attributes of the current XML element.
 * Offsets stay NaN and the layout id stays -1 when the matching attribute is missing. When the
 * referenced resource is of type layout, it is loaded right away through LayoutLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

public final class LayoutAttributes {
   public float bottomOffset;
   public float topOffset;
   public float endOffset;
   public float startOffset;
   public int layoutId;

   public LayoutAttributes(Context context, XmlResourceParser parser) {
      this.bottomOffset = Float.NaN;
      this.topOffset = Float.NaN;
      this.endOffset = Float.NaN;
      this.startOffset = Float.NaN;
      this.layoutId = -1;
      TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), LayoutStyleable.ATTRS);
      // getIndexCount counts only the attributes present on the element, so the loop visits just
      // those that were set.
      int count = attributes.getIndexCount();

      for (int i = 0; i < count; ++i) {
         int index = attributes.getIndex(i);
         if (index == 0) {
            // The current layoutId, -1 at first, is the fallback when the attribute holds no
            // resource.
            int resourceId = attributes.getResourceId(index, this.layoutId);
            this.layoutId = resourceId;
            String typeName = context.getResources().getResourceTypeName(resourceId);
            context.getResources().getResourceName(resourceId);
            if ("layout".equals(typeName)) {
               (new LayoutLoader()).load(context, resourceId);
            }
         } else if (index == 1) {
            // Each getDimension call falls back to the field's current NaN value, so a missing
            // offset stays NaN.
            this.startOffset = attributes.getDimension(index, this.startOffset);
         } else if (index == 2) {
            this.topOffset = attributes.getDimension(index, this.topOffset);
         } else if (index == 3) {
            this.endOffset = attributes.getDimension(index, this.endOffset);
         } else if (index == 4) {
            this.bottomOffset = attributes.getDimension(index, this.bottomOffset);
         }
      }

      // The TypedArray goes back to the framework only after every index has been read, because it
      // cannot be used once recycled.
      attributes.recycle();
   }
}
