package unnamed

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.camera.watermark.app.base.AppApplication
import java.io.File

/**
 * Where photos and videos go: the album folder DCIM/WaterMarkCamera.
 */
object StorageHelper {
    private fun albumDir(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "WaterMarkCamera")

    /** The folder recordings are written to. */
    fun getVideoDir(): String = albumDir().absolutePath

    /**
     * Saves bitmap as a JPEG in the album and lets the media scanner list it. (ImageUtils.save2Album
     * gives MediaStore the MIME type of any image, which it refuses from Android 11 on.)
     */
    fun saveToAlbum(bitmap: Bitmap): File {
        // mkdirs does nothing when the folder already exists. The file name is the save time in
        // milliseconds.
        val file = File(albumDir().apply { mkdirs() }, "${System.currentTimeMillis()}.jpg")
        // use closes the stream even when compress throws; JPEG quality is 95.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The scan runs asynchronously with no completion callback; the file is returned before
        // the scan finishes.
        MediaScannerConnection.scanFile(AppApplication.instance, arrayOf(file.path), arrayOf("image/jpeg"), null)
        return file
    }
}
