/*
 * Shows membership plans and perks, creates a purchase order for the chosen plan, sends payment
 * down one of three paths, then polls the server until the order settles. initView wires the
 * buttons and agreement links and calls getVipConfig. Its response fills the plan grid and puts
 * the first plan into mVipConfigData, which the charge button passes to createOrder. The SDK and
 * browser paths save the order id in mOrderId and reach getOrderStatus through mHandler, which
 * re-posts GET_ORDER_STATUS every two seconds while the order is pending. On success updateVip
 * refreshes cached membership data, posts VipInfoEvent and closes the screen.
 */
package com.camera.watermark.app

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.VipConfigAdapter
import com.camera.watermark.app.adapter.VipDesAdapter
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.CreateOrderBody
import com.camera.watermark.app.data.GetOrderStatusBody
import com.camera.watermark.app.data.PayResult
import com.camera.watermark.app.data.PrivilegeBanner
import com.camera.watermark.app.data.VipConfigData
import com.camera.watermark.app.databinding.ActivityMemberBinding
import com.camera.watermark.app.dialog.LoadingDialog
import com.camera.watermark.app.dialog.PayDetailDialog
import com.camera.watermark.app.view.CustomClickSpan
import com.gyf.immersionbar.ImmersionBar
import unnamed.ApiManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.AppSettings
import org.greenrobot.eventbus.EventBus
import unnamed.GuideContent
import unnamed.GuideRenderer
import unnamed.LocationCache
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.VipInfoEvent

class MemberActivity : BaseActivity<ActivityMemberBinding>() {

    private var mVipConfigAdapter: VipConfigAdapter? = null
    private var mVipDesAdapter: VipDesAdapter? = null
    /**
     * The selected plan stays null until setData runs, so the charge button does nothing before
     * the plan list arrives.
     */
    private var mVipConfigData: VipConfigData? = null
    /**
     * A single progress dialog is shared by the whole payment flow. Its callback finishes the
     * activity, and terminal order statuses or a failed SDK result hide it.
     */
    private val loading = LoadingDialog("订单支付中，请稍后") { finish() }
    /**
     * Every handler-driven status check uses this order id. payV2 and authV2 write it only when
     * they receive a non-null id.
     */
    private var mOrderId = ""
    /**
     * These are the what codes for mHandler. SDK_PAY_FLAG carries the SDK result map from payV2's
     * worker thread, SDK_AUTH_FLAG is posted by authV2, and GET_ORDER_STATUS is the delayed
     * re-poll from getOrderStatus.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private val GET_ORDER_STATUS = 3
    /**
     * The binding is stored in viewBinding before root is returned, so later accesses through
     * viewBinding see this same instance.
     */
    override fun viewBind(): View {
        viewBinding = ActivityMemberBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    @SuppressLint("CheckResult")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // Only the status string "9000" goes on to ask the server, so the client
                    // result alone never marks the order paid. Any other value, including null,
                    // hides the dialog and reports failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getOrderStatus(mOrderId)
                    } else {
                        hideAsDialog(loading)
                        ToastUtils.showLong("支付失败")
                    }
                }
                SDK_AUTH_FLAG -> {
                    getOrderStatus(mOrderId)
                }
                GET_ORDER_STATUS -> {
                    getOrderStatus(mOrderId)
                }
            }
        }
    }

    /**
     * The form string is opened as a URI in an external view activity, and SDK_AUTH_FLAG is posted
     * at once. Polling therefore starts without waiting for the user to return, and this path
     * never shows the loading dialog.
     */
    private fun authV2(authInfo: String, orderId: String?) {
        orderId?.let {
            mOrderId = orderId
        }
        val uri = Uri.parse(authInfo)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        mHandler.sendMessage(msg)
    }

    @SuppressLint("CheckResult")
    private fun createOrder(configId: Int) {
        // A missing user or an empty mobile number sends the user to LoginActivity, and no order
        // is created.
        val userInfo = LocationCache.getUserInfo()
        if (userInfo?.mobile.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        ApiManager.getInstance().apiService.createOrder(body = CreateOrderBody(configId, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.code == 0) {
                    // paySignType picks the path. 1 runs the SDK through payV2 and 3 opens the
                    // form through authV2. Any other value, or null data, loads the form in
                    // WebViewActivity if the checked package is installed, and otherwise only
                    // shows a toast.
                    val supportPayV2 = result.data != null && result.data.paySignType == 1
                    if (supportPayV2) {
                        showAsDialog(loading, 0)
                        result.data?.form?.let {
                            payV2(it, result.data?.orderId)
                        }
                    } else if (result.data != null && result.data.paySignType == 3) {
                        result.data?.form?.let {
                            authV2(it, result.data?.orderId)
                        }
                    } else if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        showAsDialog(loading, 0)
                        // The form is passed as the url extra. Polling starts right after launch,
                        // using the id from the response rather than mOrderId.
                        val intent = Intent(this@MemberActivity, WebViewActivity::class.java)
                        intent.putExtra("url", result.data?.form)
                        this@MemberActivity.startActivity(intent)
                        result.data?.orderId?.let {
                            getOrderStatus(it)
                        }
                    } else {
                        ToastUtils.showLong("抱歉,当前手机未安装支付宝APP...")
                    }
                } else {
                    // A nonzero code shows the server's message, and a subscribe error shows a
                    // generic network toast. The loading dialog has not been shown on either path.
                    ToastUtils.showLong(result.msg)
                }
            }, { ToastUtils.showLong("网络错误") })
    }

    @SuppressLint("CheckResult")
    private fun getOrderStatus(orderId: String) {
        ApiManager.getInstance().apiService.getOrderStatus(body = GetOrderStatusBody(orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result.data.status) {
                    1, 2 -> {
                        // For example, a pending order is re-checked every 2000 ms until a
                        // terminal status arrives or onDestroy removes the queued message.
                        mHandler.sendEmptyMessageDelayed(GET_ORDER_STATUS, 2 * 1000L)
                    }
                    4 -> {
                        hideAsDialog(loading)
                        GuideRenderer.trackEvent(GuideContent.paySuccess(), GuideContent.paySuccessArgs())
                        ToastUtils.showLong("支付成功")
                        // updateVip finishes the activity afterwards, whether its request succeeds
                        // or fails.
                        updateVip()
                    }
                    3, 5, 6, 7, 8 -> {
                        hideAsDialog(loading)
                        ToastUtils.showLong("支付失败")
                    }
                }
            }, {
                // A network error ends polling, because no further message is queued.
                hideAsDialog(loading)
                ToastUtils.showLong("网络错误")
            })
    }

    @SuppressLint("CheckResult")
    private fun getVipConfig() {
        // Plans are fetched asynchronously. A null or empty response leaves the grid unset and
        // errors are ignored, so mVipConfigData stays null and the charge button does nothing.
        ApiManager.getInstance().apiService.vipConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.data != null && result.data.list.isNotEmpty()) {
                    setData(result.data.list)
                }
            }, { })

        // The perk grid is built locally and shown at once, independent of the plan request.
        val desList = mutableListOf<PrivilegeBanner>()
        desList.add(PrivilegeBanner(resIdName = "ic_vip_clock", title = "考勤打卡"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_edit", title = "编辑内容"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_location", title = "实时地点"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_record_life", title = "记录生活"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_water_mark", title = "海量水印"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_program", title = "工程记录"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_limit", title = "不限次数"))
        desList.add(PrivilegeBanner(resIdName = "ic_vip_record", title = "记录管理"))
        setDesData(desList)
    }

    private fun getEvaluationCount() {
    }

    private fun onItemSelect(select: Int) {
        // This indexes the adapter's items directly, so select must be within the list.
        // getVipConfig checks for a non-empty list, which makes the initial index 0 valid.
        mVipConfigData = mVipConfigAdapter?.items?.get(select)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.translate).navigationBarColor(R.color.translate).statusBarDarkFont(true)
                .titleBar(viewBinding?.rlTitle)?.keyboardEnable(true)?.init()
    }

    private fun payV2(orderInfo: String, orderId: String?) {
        orderId?.let {
            mOrderId = orderId
        }
        // PayTask.payV2 runs on a new thread here, and its result map is sent back to mHandler.
        val runnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(runnable)
        payThread.start()
    }


    override fun initView() {
        GuideRenderer.trackEvent(GuideContent.pageShow(), GuideContent.pageShowParams())
        viewBinding?.ivBack?.setOnClickListener {
            GuideRenderer.trackEvent(GuideContent.backClick(), GuideContent.backClickParams())
            finish()
        }
        // Clicks are ignored until a plan has been selected.
        viewBinding?.tvCharge?.setOnClickListener {
            mVipConfigData?.let {
                GuideRenderer.trackEvent(GuideContent.chargeClick(), GuideContent.chargeClickArgs())
                createOrder(it.id)
            }
        }

        // The agreement line gets two clickable spans. CustomClickSpan receives "3" for the first
        // span and "1" for the second, and each span runs from index 0 to the length of its
        // bracketed title.
        val spannableStringBuilder = SpannableStringBuilder("购买即同意").apply {
            val autoRenewAgreementSpan = SpannableString("《会员自动续费服务协议》")
            autoRenewAgreementSpan.setSpan(CustomClickSpan(this@MemberActivity, "3"), 0, autoRenewAgreementSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(autoRenewAgreementSpan)
            append("和")
            val memberAgreementSpan = SpannableString("《会员服务协议》")
            memberAgreementSpan.setSpan(CustomClickSpan(this@MemberActivity, "1"), 0, memberAgreementSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(memberAgreementSpan)
        }
        // LinkMovementMethod lets the click spans receive touches.
        viewBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        viewBinding?.tvPrivate?.setText(spannableStringBuilder)

        getVipConfig()
        getEvaluationCount()
    }

    private fun setData(list: List<VipConfigData>) {
        // Each call creates a new adapter and a three-column grid layout manager.
        mVipConfigAdapter = VipConfigAdapter()
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        viewBinding?.recyclerView?.adapter = mVipConfigAdapter
        mVipConfigAdapter?.items = list
        mVipConfigAdapter?.setOnItemClickListener { _, _, position ->
            mVipConfigAdapter?.setSelect(position)
            onItemSelect(position)
        }
        // The first plan is preselected so the charge button works without a tap. The adapter's
        // setSelect highlight is applied only on clicks.
        onItemSelect(0)
    }

    private fun setDesData(list: MutableList<PrivilegeBanner>) {
        mVipDesAdapter = VipDesAdapter()
        // The perk grid has four columns and sets no click listener.
        viewBinding?.desRecyclerview?.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        viewBinding?.desRecyclerview?.adapter = mVipDesAdapter
        mVipDesAdapter?.items = list
    }

    private fun showDetailPanel(goodsId: Int) {
        // The detail dialog's callback passes the chosen id to createOrder.
        showAsDialog(PayDetailDialog(goodsId) { createOrder(it) }, 0)
    }

    @SuppressLint("CheckResult")
    private fun updateVip() {
        ApiManager.getInstance().apiService.vipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The membership response and count are cached, then VipInfoEvent is posted so
                    // EventBus subscribers can react.
                    LocationCache.saveVipInfo(it.code, it.data)
                    AppSettings.setVipCount(it.data?.count)
                    EventBus.getDefault().post(VipInfoEvent())
                    // On both outcomes, a user without a mobile number is sent to login, and this
                    // screen closes.
                    if (LocationCache.getUserInfo()?.mobile.isNullOrEmpty()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    finish()
                }, {
                    if (LocationCache.getUserInfo()?.mobile.isNullOrEmpty()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    finish()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing queued messages stops the two-second re-poll loop and any pending SDK result
        // from reaching the handler after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }
}
