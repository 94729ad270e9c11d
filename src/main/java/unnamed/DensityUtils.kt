package unnamed

import android.content.Context

/**
 * Adding 0.5 before truncating rounds: 1.5 dp at density 3 gives 4.5 + 0.5 = 5 px.
 */
object DensityUtils {
    /** dp to whole pixels, rounded. */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
