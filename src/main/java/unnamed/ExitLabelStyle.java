/*
 * Turns an exit-number element into an inline image inside a TextView. createEntry runs first: it
 * drops elements of type exit, and for an exit-number element it records the label text, its start
 * offset and its alignment. applyStyle then inflates a label view for that alignment, draws it
 * into a bitmap, scales the bitmap to the target view through ProtocolAndProfileHelper, and swaps
 * the label's character range for an ImageSpan. The state recorded by createEntry is what
 * applyStyle reads, so it must be recorded before styling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public final class ExitLabelStyle extends SpanFactory {
   public String label;
   public int start;
   public ProtocolAndProfileHelper bitmapFactory;
   public String alignment;

   @Override
   public final void applyStyle(TextView view, ArrayList spans) {
      // No exit-number has been recorded, so the text is left unchanged.
      if (this.label != null) {
         LayoutInflater inflater = (LayoutInflater)view.getContext().getSystemService("layout_inflater");
         ViewGroup parent = (ViewGroup)view.getParent();
         TextView labelView;
         if (this.alignment.equals("left")) {
            // The layout is inflated against the parent's layout params but not attached, because
            // it is only used to paint a bitmap.
            labelView = (TextView)inflater.inflate(2131427686, parent, false);
         } else {
            labelView = (TextView)inflater.inflate(2131427687, parent, false);
         }

         labelView.setText(this.label);
         ProtocolAndProfileHelper helper = this.bitmapFactory;
         int spanStart = this.start;
         // The span covers the label's own characters, so a label of 3 characters starting at
         // offset 5 covers 5 to 8.
         int spanEnd = this.label.length() + spanStart;
         helper.getClass();
         // render the label view into a bitmap to use it as an image span
         int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
         // Measuring with an UNSPECIFIED spec of size 0 lets the view take its natural content
         // size.
         labelView.measure(measureSpec, measureSpec);
         int width = labelView.getMeasuredWidth();
         int height = labelView.getMeasuredHeight();
         labelView.layout(0, 0, width, height);
         Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         // Clearing to colour 0 gives a transparent background behind the drawn label.
         bitmap.eraseColor(0);
         labelView.draw(new Canvas(bitmap));
         BitmapDrawable drawable = ProtocolAndProfileHelper.scaleDrawable(view, bitmap);
         SpannableString text = new SpannableString(view.getText());
         // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not pulled into
         // the image span.
         text.setSpan(new ImageSpan(drawable), spanStart, spanEnd, 33);
         view.setText(text);
      }
   }

   @Override
   public final ItemEntry2 createEntry(Element2 element, int index, int start, String alignment) {
      // Returning null means exit elements get no entry of their own.
      if (element.type.equals("exit")) {
         return null;
      }

      if (element.type.equals("exit-number")) {
         this.label = element.value;
         this.start = start;
         this.alignment = alignment;
      }

      return new ItemEntry2(element, start);
   }

   public ExitLabelStyle(Object configuration, byte kind) {
      super(configuration, kind);
   }
}
