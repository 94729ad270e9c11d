/*
 * Shows a confirm or cancel dialog whose message ends in a clickable agreement link. dialogBind
 * sets the view binding from the inflated layout, and initView reaches it only through null-safe
 * calls. initView builds the spanned message and wires the buttons: confirming runs the supplied
 * callback and then closes the dialog, while cancelling only closes it.
 */
package com.camera.watermark.app.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogCheckPrivacyBinding
import com.camera.watermark.app.view.CustomClickSpan

class CheckPrivacyDialog(
    private val callback: () -> Unit = {}
) :
    BaseFragmentDialog<DialogCheckPrivacyBinding>() {
    override fun initView() {
        // Notice text followed by a clickable membership agreement link
        val sb = SpannableStringBuilder("\u4e3a\u4e86\u66f4\u597d\u7684\u4fdd\u62a4\u60a8\u7684\u5408\u6cd5\u6743\u76ca\u3002\u8bf7\u60a8\u9605\u8bfb\u5e76\u540c\u610f")
        val privacy = SpannableString("\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b")
        // With no host activity, the link span and trailing text are skipped and only the leading
        // notice is shown.
        activity?.let {
            // The span runs from index 0 to the title's length, so the whole title is clickable.
            privacy.setSpan(CustomClickSpan(it, "1"), 0, privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(privacy)
            sb.append("\u540e\u8d2d\u4e70\u4f1a\u5458")
        }
        dialogBinding?.tvDes?.text = sb
        // Without LinkMovementMethod the click span would not receive taps.
        dialogBinding?.tvDes?.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding?.tvCancel?.setOnClickListener {
            hideAsDialog()
        }
        dialogBinding?.tvConfirm?.setOnClickListener {
            callback.invoke()
            hideAsDialog()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_check_privacy
    }

    override fun dialogBind(view: View?) {
        // A null view leaves the binding null, so initView's null-safe calls do nothing.
        dialogBinding = view?.let { DialogCheckPrivacyBinding.bind(it) }
    }
}
