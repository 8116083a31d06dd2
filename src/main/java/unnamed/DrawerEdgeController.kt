/*
 * Changes how wide the left-edge drag zone of a DrawerLayout is by reaching its private dragger
 * through reflection. The first change records the dragger's edge size. Every later scale is
 * applied to that recorded size, not to the current one.
 */
package unnamed

import androidx.drawerlayout.widget.DrawerLayout
import java.lang.reflect.Field

class DrawerEdgeController {
    @JvmField var edgeScale: Float = 0.0f
    /**
     * Int.MAX_VALUE marks that no size has been recorded yet. For example, if the original size is
     * 20, scale 2 sets 40, and scale 3 then sets 60, not 120.
     */
    var originalEdgeSize: Int = 0
    val original: Any

    constructor(drawerLayout: DrawerLayout) {
        this.originalEdgeSize = Int.MAX_VALUE
        this.edgeScale = 1.0f
        this.original = drawerLayout
    }

    fun setEdgeScale(scale: Float) {
        val drawerLayout = this.original as DrawerLayout

        // Calling with the current scale does nothing, and edgeScale starts at 1.0, so a first
        // call with 1.0 is skipped. If reflection throws, edgeScale stays unchanged, so calling
        // again with the same scale tries again.
        if (scale != this.edgeScale) {
            try {
                val mLeftDraggerField: Field =
                    drawerLayout.javaClass.getDeclaredField("mLeftDragger")
                mLeftDraggerField.isAccessible = true
                val mLeftDragger: Any = mLeftDraggerField.get(drawerLayout)!!
                val mEdgeSizeField: Field = mLeftDragger.javaClass.getDeclaredField("mEdgeSize")
                mEdgeSizeField.isAccessible = true
                var mEdgeSize: Int = mEdgeSizeField.getInt(mLeftDragger)
                if (this.originalEdgeSize == Int.MAX_VALUE) {
                    this.originalEdgeSize = mEdgeSize
                } else {
                    mEdgeSize = this.originalEdgeSize
                }
                // The product is truncated: a size of 15 with scale 1.5 gives 22.
                mEdgeSizeField.setInt(mLeftDragger, (mEdgeSize * scale).toInt())
                this.edgeScale = scale
            } catch (e: Exception) {
            }
        }
    }
}
