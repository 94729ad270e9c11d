/*
 * Shows a one-field input dialog with its heading and hint taken from title. Save hands the typed
 * text to callback and closes; the close icon dismisses without calling it.
 */
package com.camera.watermark.app.dialog

import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogEditBinding

class EditDialog(private val title: String? = null, private val callback: (String) -> Unit = {}) : BaseFragmentDialog<DialogEditBinding>() {

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogEditBinding.bind(it) }
    }

    override fun initView() {
        dialogBinding?.tvTitle?.text = title
        // A null title shows as "null" in this hint.
        dialogBinding?.ettInput?.hint = "输入$title"
        dialogBinding?.ivClose?.setOnClickListener {
            hideAsDialog()
        }
        dialogBinding?.tvSave?.setOnClickListener {
            val name = dialogBinding?.ettInput?.text
            // A null text turns into the string "null" here.
            callback.invoke(name.toString())
            hideAsDialog()
        }
    }

    override fun getContentLayout(): Int = R.layout.dialog_edit
}
