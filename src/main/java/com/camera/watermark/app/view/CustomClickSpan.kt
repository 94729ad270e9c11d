/*
 * A ClickableSpan for agreement text. A tap opens the chosen agreement page, with its title, in
 * WebViewActivity. The span draws its text in color_4472E6 with no underline.
 */
package com.camera.watermark.app.view

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bs.shui.app.R
import com.camera.watermark.app.WebViewActivity
import unnamed.AgreementUrls

/**
 * An agreement link: type "1" the user agreement, "2" the privacy policy, "3" the auto-renewal
 * agreement. A tap opens it in WebViewActivity.
 */
class CustomClickSpan(private val context: Context?, private val type: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Any type other than "2" or "3", "1" included, opens the user agreement.
        val (url, title) = when (type) {
            "2" -> AgreementUrls.PRIVACY_STATEMENT to "隐私政策"
            "3" -> AgreementUrls.AUTO_RENEW_AGREEMENT to "会员自动续费服务协议"
            else -> AgreementUrls.USER_AGREEMENT to "用户协议"
        }
        // A null context falls back to the tapped view's context, so the link still opens.
        val from = context ?: widget.context
        from.startActivity(Intent(from, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
    }

    override fun updateDrawState(ds: TextPaint) {
        // With no context the method returns early, so neither the colour nor the underline is
        // changed.
        ds.color = ContextCompat.getColor(context ?: return, R.color.color_4472E6)
        ds.isUnderlineText = false
    }
}
