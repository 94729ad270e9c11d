/*
 * Acts as the form dialog's confirm callback: shows the cached custom location, formatted, in the
 * location dialog, runs its address-form update, then hides it.
 */
package com.camera.watermark.app.dialog

import unnamed.AddressFormatter
import unnamed.LocationCache

class ConfirmLocationAction(val dialog: LocationSelectDialog) :
    () -> Unit {
    override fun invoke() {
        applyLocation()
    }

    private fun applyLocation() {
        val location = LocationCache.getCustomLocation()
        dialog.dialogBinding?.tvLocation?.text = location?.let { AddressFormatter.format(it) }
        dialog.updateAddressForm.invoke()
        dialog.hideAsDialog()
    }

}
