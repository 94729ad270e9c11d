/*
 * Shows a notice the user cannot dismiss with back or an outside tap; confirming is the only way
 * out. The title joins a fixed prefix with the app name, and the body keeps the layout's text when
 * content is null.
 */
package com.camera.watermark.app.dialog

import android.annotation.SuppressLint
import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogNoticeBinding
import com.navigation.androidx.AwesomeFragment

class NoticeDialog(
    private val content: String? = null,
    private val callback: (AwesomeFragment) -> Unit = {}
) : BaseFragmentDialog<DialogNoticeBinding>() {

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogNoticeBinding.bind(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        isCancelable = false

        dialogBinding?.tvTitle?.text = "感谢您使用" + resources.getString(R.string.app_name)
        content?.let {
            dialogBinding?.tvContent?.text = it
        }

        // The dialog does not hide itself here; it passes itself to the callback, which must close
        // it.
        dialogBinding?.tvConfirm?.setOnClickListener {
            callback.invoke(this)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_notice
    }
}
