/*
 * Declares the drawing operations a canvas implementation supplies: insetting, applying a matrix,
 * scaling about a pivot and clipping to a path.
 */
package unnamed

interface CanvasOps {
    fun inset(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    )
    fun transform_58bKbWc(matrix: FloatArray)
    fun scale_0AR0LA0(
        scaleX: Float,
        scaleY: Float,
        pivot: Long
    )


    fun clipPath_mtrdD_E(
        path: GraphicsPath,
        clipOp: Int = ClipMode.defaultOp()
    )
}
