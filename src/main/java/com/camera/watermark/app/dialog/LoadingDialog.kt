/*
 * Shows a loading dialog that touch and back cannot dismiss; a back press runs onBack instead.
 */
package com.camera.watermark.app.dialog

import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogLoadingBinding

class LoadingDialog(private val title: String? = null, private val onBack: () -> Unit = {}) :
    BaseFragmentDialog<DialogLoadingBinding>() {

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogLoadingBinding.bind(it) }
    }

    override fun initView() {
        isCancelable = false
        // A null title keeps the layout's own text.
        title?.let {
            dialogBinding?.tvTitle?.text = it
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press is handed to onBack instead of closing the dialog.
        onBack.invoke()
        return true
    }

    override fun getContentLayout(): Int = R.layout.dialog_loading
}
