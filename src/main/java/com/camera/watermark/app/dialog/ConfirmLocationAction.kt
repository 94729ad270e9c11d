package com.camera.watermark.app.dialog

import unnamed.AddressFormatter
import unnamed.KotlinUnit
import unnamed.LocationCache
import unnamed.VoidCallback

/**
 * Confirm action for the address form opened from LocationSelectDialog.
 */
class ConfirmLocationAction(val dialog: LocationSelectDialog) :
    VoidCallback<KotlinUnit> {
    override fun invoke(): KotlinUnit {
        applyLocation()
        return KotlinUnit
    }

    private fun applyLocation() {
        // Reads the cache again instead of keeping a copy, so edits saved by the form show up.
        val location = LocationCache.currentLocation()
        dialog.dialogBinding?.tvLocation?.text = location?.let { AddressFormatter.format(it) }
        dialog.updateAddressForm.invoke()
        dialog.hideAsDialog()
    }

}
