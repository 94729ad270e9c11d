/*
 * Groups scroll banners, privilege banners, VIP plan entries and a recharge reminder text.
 */
package com.camera.watermark.app.data

data class VipConfigResponse(
    val scrollBanner:List<ScrollBanner>,
    val privilegeBanner:List<PrivilegeBanner>,
    val list:List<VipConfigData>,
    val rechargeReminder: String
)
