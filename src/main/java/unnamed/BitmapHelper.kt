package unnamed

import android.graphics.Bitmap

/**
 * Hands one bitmap to the picture editor (a video frame from VideoPlayFragment); null clears it.
 */
object BitmapHelper {
    /**
     * Holds one bitmap only; caching another replaces it.
     */
    private var bitmap: Bitmap? = null

    fun cacheBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun getBitmap(): Bitmap? = bitmap
}
