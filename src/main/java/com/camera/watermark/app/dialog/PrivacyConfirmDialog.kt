/*
 * Shows a privacy consent prompt: the app name, then links to the user agreement and privacy
 * policy, plus agree and disagree buttons. Agreeing runs callback first and then hides the dialog.
 * Disagreeing ends the whole process. callback can be set through the secondary constructor or the
 * public property.
 */
package com.camera.watermark.app.dialog

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogPrivacyConfirmBinding
import com.camera.watermark.app.view.CustomClickSpan
import kotlin.system.exitProcess

class PrivacyConfirmDialog() : BaseFragmentDialog<DialogPrivacyConfirmBinding>() {

    /**
     * Starts as NoOpCallback when the no-argument constructor is used, so agreeing still just
     * hides the dialog.
     */
    var callback: () -> Unit = NoOpCallback()

    constructor(callback: () -> Unit) : this() {
        this.callback = callback
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_privacy_confirm
    }

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogPrivacyConfirmBinding.bind(it) }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun initView() {
        dialogBinding?.tvAgree?.setOnClickListener {
            callback.invoke()
            hideAsDialog()
        }
        //关闭应用程序
        dialogBinding?.tvDisagree?.setOnClickListener {
            // Terminates the process with status 0 instead of dismissing the dialog, so nothing of
            // the app stays running after a refusal.
            exitProcess(0)
        }
        val privateAgreement = SpannableStringBuilder(
            "${getString(R.string.app_name)}非常重视您的隐私和个人信息保护。" +
                    "在您开始使用APP前，请认真阅读"
        )

        var subPrivateAgreement = SpannableString("《用户协议》")
        // If the dialog has no activity, no links are added and the text stops after the
        // introductory sentence.
        activity?.let {
            subPrivateAgreement.setSpan(
                CustomClickSpan(
                    it,
                    "1"
                ),
                0, subPrivateAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            privateAgreement.append(subPrivateAgreement)
            privateAgreement.append("和")
            // Reuses the variable for the second link, which gets its own span instance.
            subPrivateAgreement = SpannableString("《隐私政策》")
            subPrivateAgreement.setSpan(
                CustomClickSpan(
                    it,
                    "2"
                ),
                0, subPrivateAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            privateAgreement.append(subPrivateAgreement)
        }
        dialogBinding?.tvContent1?.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding?.tvContent1?.text = privateAgreement
    }
}
