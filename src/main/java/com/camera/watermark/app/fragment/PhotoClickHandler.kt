/*
 * Hides a fragment shown as a dialog through the host activity, then calls the fragment's
 * onPhotoClick.
 */
package com.camera.watermark.app.fragment

import com.navigation.androidx.AwesomeActivity
import com.navigation.androidx.AwesomeFragment

class PhotoClickHandler(private val fragment: MainFragment) : (AwesomeFragment) -> Unit {
    override fun invoke(awesomeFragment: AwesomeFragment) {
        (fragment.activity as? AwesomeActivity)?.hideAsDialog(awesomeFragment)
        fragment.onPhotoClick()
    }
}
