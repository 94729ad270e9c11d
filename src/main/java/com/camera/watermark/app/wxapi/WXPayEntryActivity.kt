/*
 * Receives the WeChat payment result. The activity hands its launching intent to the WeChat API,
 * which calls back onResp. A pay response is then forwarded over EventBus as a PayResultEvent, and
 * the activity closes.
 */
package com.camera.watermark.app.wxapi

import android.view.View
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityWXPayEntryBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.PayResultEvent
import unnamed.WxConfig

class WXPayEntryActivity : BaseActivity<ActivityWXPayEntryBinding?>(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun viewBind(): View {
        viewBinding = ActivityWXPayEntryBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        // handleIntent needs the API created with the app id first, because it dispatches to this
        // activity as the event handler.
        api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID)
        api?.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        val r = resp as PayResp
        // Responses of other types are not posted and leave the activity open.
        if (r.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(PayResultEvent(r.errCode, r.extData))
            finish()
        }
    }
}
