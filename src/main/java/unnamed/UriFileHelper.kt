package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object UriFileHelper {
    /**
     * The file behind uri: a file: uri's own path, or a content: uri copied into the cache; null
     * when it can't be read.
     */
    fun toFile(context: Context, uri: Uri): File? {
        // A file: uri is used in place, without a copy.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        return try {
            // Each call copies into a new timestamped cache file; nothing here deletes these
            // files.
            val file = File(context.cacheDir, "pick_" + System.currentTimeMillis())
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file
        } catch (e: Exception) {
            // Any read or write failure gives null instead of throwing.
            null
        }
    }
}
