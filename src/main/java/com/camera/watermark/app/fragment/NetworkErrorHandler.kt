/*
 * Shows one fixed long network-error toast for any Throwable, ignoring its details.
 */
package com.camera.watermark.app.fragment

import com.blankj.utilcode.util.ToastUtils

object NetworkErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ToastUtils.showLong("网络错误")
    }
}
