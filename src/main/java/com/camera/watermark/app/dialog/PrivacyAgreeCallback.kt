package com.camera.watermark.app.dialog

import android.widget.ImageView

// Marks the agreement as accepted and continues with the selected goods.
class PrivacyAgreeCallback(private val view: ImageView?, private val dialog: PayDetailDialog) :
    () -> Unit {
    /**
     * Selecting the view first keeps the checkbox in sync if the pay dialog is still shown
     * afterwards.
     */
    override fun invoke() {
        this.view?.isSelected = true
        dialog.callback.invoke(dialog.goodsId)
    }
}
