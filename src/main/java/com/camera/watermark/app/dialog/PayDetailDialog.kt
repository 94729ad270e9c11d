/*
 * Shows a subscription purchase sheet for one goods item: a renewal-agreement notice with a
 * tappable span, an agreement tick box, and the trial's start, end and renewal dates. Whether the
 * user has agreed is held only in the tick box's isSelected flag. Tapping the charge button passes
 * goodsId to callback once the box is ticked. Otherwise it shows a CheckPrivacyDialog built with a
 * PrivacyAgreeCallback, which, when run, ticks the box and makes the same callback call.
 */
package com.camera.watermark.app.dialog

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogPayDetailBinding
import com.camera.watermark.app.view.CustomClickSpan
import java.text.SimpleDateFormat

/**
 * PrivacyAgreeCallback reads goodsId and callback from this dialog, so neither can be private; by
 * default goodsId is 0 and callback does nothing.
 */
class PayDetailDialog(internal val goodsId: Int = 0, internal val callback: (Int) -> Unit = {}) :
    BaseFragmentDialog<DialogPayDetailBinding>() {

    override fun getContentLayout(): Int {
        return R.layout.dialog_pay_detail
    }

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogPayDetailBinding.bind(it) }
    }

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        val privateAgreement = SpannableStringBuilder("开启试用示为同意《")
        val subPrivateAgreement = SpannableString("会员自动续费服务协议")
        // The span covers the whole inserted title, and with SPAN_INCLUSIVE_EXCLUSIVE only text
        // typed at its start would join it.
        subPrivateAgreement.setSpan(
            CustomClickSpan(
                activity,
                "3"
            ),
            0, subPrivateAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        privateAgreement.append(subPrivateAgreement)
        privateAgreement.append("》，开通后到期24小时内发起续费，可随时在支付宝关闭扣款")
        // A TextView only delivers taps to clickable spans when it uses LinkMovementMethod.
        dialogBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding?.tvPrivate?.text = privateAgreement
        val checkBox = dialogBinding?.checkbox
        // Each tap flips isSelected, and the charge button reads that flag as the agreement state.
        checkBox?.setOnClickListener {
            checkBox.isSelected = !checkBox.isSelected
        }
        dialogBinding?.tvStartTime?.text =
            TimeUtils.getNowString(SimpleDateFormat("yyyy.MM.dd"))
        // End is six days after today and renewal seven days after, so a trial starting on day 1
        // shows day 7 as its end and day 8 as its renewal.
        dialogBinding?.tvEndTime?.text = TimeUtils.getString(
            TimeUtils.getNowDate(),
            SimpleDateFormat("yyyy.MM.dd"),
            6,
            TimeConstants.DAY
        )
        dialogBinding?.tvContinueTime?.text = TimeUtils.getString(
            TimeUtils.getNowDate(),
            SimpleDateFormat("yyyy.MM.dd"),
            7,
            TimeConstants.DAY
        )
        dialogBinding?.tvCharge?.setOnClickListener {
            // A missing checkbox counts as not agreed, so the confirm dialog appears.
            // PrivacyAgreeCallback then gets a null view and still invokes callback with goodsId.
            if (checkBox == null || !checkBox.isSelected) {
                val confirm = CheckPrivacyDialog(
                    PrivacyAgreeCallback(
                        checkBox,
                        this@PayDetailDialog
                    )
                )
                showAsDialog(confirm, 0)
            } else {
                callback.invoke(goodsId)
            }
        }
        dialogBinding?.ivClose?.setOnClickListener {
            hideAsDialog()
        }
    }

}
