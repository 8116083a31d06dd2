/*
 * Declares overscroll drawing, plus a hook after content is drawn that does nothing by default.
 */
package unnamed;

public interface OverscrollDrawable extends LayoutState3 {
   void draw(DelegatingDrawScope scope);

   default void onContentDrawn() {
   }
}
