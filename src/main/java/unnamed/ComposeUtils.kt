package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.min

/** The collage of the compose mode. */
object ComposeUtils {
    private const val MAX_WIDTH = 2160

    /**
     * Lays the photos out row by row in columns cells of one width (each keeps its aspect ratio),
     * under a title band when the title switch (key_add_photo_title) is on and title is not empty.
     * Null when there is nothing to compose.
     */
    fun compose(bitmaps: MutableList<Bitmap>, columns: Int, title: String): Bitmap? {
        // Fewer than one column would divide by zero below.
        if (bitmaps.isEmpty() || columns < 1) return null
        // The cell width is capped so a full row fits MAX_WIDTH. E.g. three 4000-px photos give
        // 720-px cells, 2160 wide.
        val cell = min(bitmaps[0].width, MAX_WIDTH / columns)
        // Integer scaling to the cell width: a 4000×3000 photo in a 720 cell is 540 high.
        val heights = bitmaps.map { it.height * cell / it.width }
        // Each row is as tall as its tallest photo; shorter ones leave white below.
        val rows = bitmaps.indices.chunked(columns).map { row -> row.maxOf { heights[it] } }
        // The band is an eighth of the width, e.g. 270 px at 2160.
        val band = if (title.isNotEmpty() && AppSettings.getBoolean("key_add_photo_title", false)) cell * columns / 8 else 0
        val result = Bitmap.createBitmap(cell * columns, band + rows.sum(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        if (band > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
                textSize = band * 0.5f
                textAlign = Paint.Align.CENTER
            }
            canvas.drawText(title, result.width / 2f, band * 0.68f, paint)
        }
        var top = band
        bitmaps.forEachIndexed { i, bitmap ->
            val left = i % columns * cell
            canvas.drawBitmap(bitmap, null, Rect(left, top, left + cell, top + heights[i]), null)
            // top moves down after a row's last column or after the last photo, so a partial final
            // row still counts.
            if (i % columns == columns - 1 || i == bitmaps.lastIndex) top += rows[i / columns]
        }
        return result
    }
}
