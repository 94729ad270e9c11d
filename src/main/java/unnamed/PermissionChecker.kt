/*
 * Checks without asking whether permissions are already granted. Each public check names its
 * permissions, and the private helper asks XXPermissions about all of them at once against the
 * application context.
 */
package unnamed

import android.Manifest
import android.os.Build
import com.camera.watermark.app.base.AppApplication
import com.hjq.permissions.XXPermissions

/** Whether the permissions the picture editor may ask for on opening are already granted. */
object PermissionChecker {
    fun isPhoneStateGranted(): Boolean = granted(Manifest.permission.READ_PHONE_STATE)

    fun isLocationGranted(): Boolean =
        granted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * The storage permission depends on the API level: media images from 33 on, write storage up
     * to 28, and read storage in between.
     */
    fun isStorageGranted(): Boolean = granted(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun granted(vararg permissions: String) =
        XXPermissions.isGranted(AppApplication.instance, permissions.toList())
}
