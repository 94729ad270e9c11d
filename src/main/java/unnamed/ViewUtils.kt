/*
 * Thin setters that move or turn a view, converting whole-pixel values to the float properties
 * View uses.
 */
package unnamed

import android.view.View

/** Position and rotation setters for the draggable watermark. */
object ViewUtils {
    /**
     * A null view is ignored.
     */
    fun setRotation(view: View?, degrees: Float) {
        view?.rotation = degrees
    }

    fun setTranslationX(view: View, px: Int) {
        view.translationX = px.toFloat()
    }

    fun setTranslationY(view: View, px: Int) {
        view.translationY = px.toFloat()
    }

    fun setXPosition(view: View, px: Int) {
        view.x = px.toFloat()
    }

    fun setYPosition(view: View, px: Int) {
        view.y = px.toFloat()
    }
}
