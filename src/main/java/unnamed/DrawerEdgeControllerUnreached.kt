/*
 * Keeps one cached float keyed by an int, over an object held in original. animateScaleBy adds the
 * interpolator's output to edgeScale, while computeCaretOffset returns edgeScale when the
 * requested caret key matches the stored one, and otherwise asks the layout owner for the
 * position.
 */
package unnamed

/**
 * Members that the shrinker merged into DrawerEdgeController and that nothing the program runs reaches
 * (a Compose text-range animation and the text layout caret cache); kept out of the build (build/excluded.txt, README).
 */
private class DrawerEdgeControllerUnreached {
    var edgeScale: Float = 0.0f
    var originalEdgeSize: Int = 0
    /**
     * Each method casts this back to the type its constructor stored, so calling the other
     * constructor's method throws ClassCastException.
     */
    val original: Any

    constructor(i: Int, interpolator: TextRangeInterpolator) {
        this.originalEdgeSize = i
        this.original = interpolator
    }

    constructor(layoutOwner: LayoutOwner) {
        this.original = layoutOwner
        // -1 matches no key built from a non-negative offset, so the first lookup computes.
        this.originalEdgeSize = -1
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
        // Four keys per offset: offset 5 with z3 true and not at a line edge gives 21; with z3
        // false and at an edge it gives 22.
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
        // Only when z2 is true does the result replace the cached key and value.
        if (z2) {
            this.originalEdgeSize = calculatedIndex
            this.edgeScale = j
        }
        return j
    }
}
