package unnamed

import android.graphics.Bitmap

/**
 * An overlay bitmap with its top-left corner at pixel offset x, y of the camera preview.
 */
data class BitmapOffset(val x: Int, val y: Int, val bitmap: Bitmap)
