package unnamed

import androidx.drawerlayout.widget.DrawerLayout
import java.lang.reflect.Field

/**
 * Each constructor stores a different type in original, and each method casts to one of them. A
 * method called on an instance built by another constructor throws ClassCastException.
 */
class DrawerEdgeController {
    var edgeScale: Float = 0.0f
    var originalEdgeSize: Int = 0
    val original: Any

    constructor(drawerLayout: DrawerLayout) {
        // Int.MAX_VALUE marks the drawer's own edge size as not yet captured.
        this.originalEdgeSize = Int.MAX_VALUE
        this.edgeScale = 1.0f
        this.original = drawerLayout
    }

    constructor(i: Int, interpolator: TextRangeInterpolator) {
        this.originalEdgeSize = i
        this.original = interpolator
    }

    constructor(layoutOwner: LayoutOwner) {
        this.original = layoutOwner
        this.originalEdgeSize = -1
    }

    fun setEdgeScale(scale: Float) {
        val drawerLayout = this.original as DrawerLayout

        if (scale != this.edgeScale) {
            try {
                val mLeftDraggerField: Field =
                    drawerLayout.javaClass.getDeclaredField("mLeftDragger")
                mLeftDraggerField.isAccessible = true
                val mLeftDragger: Any = mLeftDraggerField.get(drawerLayout)!!
                val mEdgeSizeField: Field = mLeftDragger.javaClass.getDeclaredField("mEdgeSize")
                mEdgeSizeField.isAccessible = true
                var mEdgeSize: Int = mEdgeSizeField.getInt(mLeftDragger)
                // The first change records the drawer's base edge size, and later scales apply to
                // that base rather than compounding. With base 20, scale 1.5 gives 30, then scale
                // 2 gives 40.
                if (this.originalEdgeSize == Int.MAX_VALUE) {
                    this.originalEdgeSize = mEdgeSize
                } else {
                    mEdgeSize = this.originalEdgeSize
                }
                mEdgeSizeField.setInt(mLeftDragger, (mEdgeSize * scale).toInt())
                // Updated only after the write succeeds, so a failed reflective access can be
                // retried.
                this.edgeScale = scale
            } catch (e: Exception) {
            }

        }
    }

    suspend fun animateScaleBy(delta: Float) {
        val animationSpec = this.original as TextRangeInterpolator
        this.edgeScale += (animationSpec.invoke(delta) as Number).toFloat()
    }

    fun computeCaretOffset(i: Int, z: Boolean, z2: Boolean, z3: Boolean): Float {
        val layoutOwner = this.original as LayoutOwner
        var isLineEnd = false
        if (z) {
            val lineIndex: Int = StubHolder.findLineIndex(layoutOwner.layout, i, z)
            val lineStart: Int = layoutOwner.layout.getLineStart(lineIndex)
            val lineEnd: Int = layoutOwner.getLineEnd(lineIndex)
            isLineEnd = (i == lineStart) or (i == lineEnd)
        }
        // Cache key packs position and two flags: i = 5, z3 true, line boundary gives 20. The
        // initial -1 never matches.
        val calculatedIndex: Int = (i * 4) + if (z3) {
            if (isLineEnd) {
                0
            } else {
                1
            }
        } else if (isLineEnd) {
            2
        } else {
            3
        }
        if (this.originalEdgeSize == calculatedIndex) {
            return this.edgeScale
        }
        val j = if (z3) layoutOwner.primaryPosition(i, z) else layoutOwner.secondaryPosition(i, z)
        // Only z2 stores the result, and the next call with the same key returns it.
        if (z2) {
            this.originalEdgeSize = calculatedIndex
            this.edgeScale = j
        }
        return j
    }
}
