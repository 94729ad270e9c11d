/*
 * Shows the membership purchase screen, loads plan options from the server, and runs a payment
 * through Alipay or WeChat until the server reports a final order status. initView wires the
 * controls and calls getVipConfig, whose result fills the plan grid and sets mVipConfigData; the
 * charge button sends that plan to createOrder. createOrder picks an SDK path by mPaymentType and
 * the returned paySignType, storing the order id in mOrderId wherever it starts an SDK flow.
 * Completion arrives through mHandler messages or a PayResultEvent, both ending in getOrderStatus,
 * which polls until a success or failure status and then refreshes membership through updateVip.
 */
package com.camera.watermark.app

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.ImageAdapter
import com.camera.watermark.app.adapter.VipConfigAdapter
import com.camera.watermark.app.adapter.VipTextDesAdapter
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.CreateOrderBody
import com.camera.watermark.app.data.GetOrderStatusBody
import com.camera.watermark.app.data.PayResult
import com.camera.watermark.app.data.ReportOrderInfo
import com.camera.watermark.app.data.ScrollBanner
import com.camera.watermark.app.data.VipConfigData
import com.camera.watermark.app.data.WXForm
import com.camera.watermark.app.databinding.ActivityMemberV2Binding
import com.camera.watermark.app.dialog.CheckPrivacyDialog
import com.camera.watermark.app.dialog.LoadingDialog
import com.camera.watermark.app.view.CustomClickSpan
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppSettings
import unnamed.GuideContent
import unnamed.GuideRenderer
import unnamed.LocationCache
import unnamed.ApiManager
import unnamed.PrivacyConfig
import unnamed.PayResultEvent
import unnamed.VipInfoEvent
import unnamed.WxConfig

/**
 * Every view access goes through the nullable viewBinding with safe calls, so any call made before
 * viewBind assigns it is skipped silently.
 */
class MemberV2Activity : BaseActivity<ActivityMemberV2Binding>() {

    private var mVipConfigAdapter: VipConfigAdapter? = null
    private var mVipDesAdapter: VipTextDesAdapter? = null
    /**
     * Currently selected plan; it stays null until the server list arrives and setData selects
     * index 0, so the charge button does nothing before then.
     */
    private var mVipConfigData: VipConfigData? = null
    /**
     * Shared progress dialog for pending payments; each failure and success branch in the handler
     * and getOrderStatus hides it. The lambda passed here finishes this activity, and when it runs
     * is decided by LoadingDialog.
     */
    private val loading = LoadingDialog("订单支付中，请稍后") {
        finish()
    }

    /**
     * Order id read by every handler-driven status check; only wxPay, aliPayV2 and aliAuthV2
     * assign it, and it keeps its last value across orders.
     */
    private var mOrderId = ""
    /**
     * 1 selects Alipay and 2 WeChat; the value is sent with the order request, chooses the branch
     * in createOrder and picks the label in getPayWay.
     */
    private var mPaymentType = 1

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay result map, while the other two
     * only trigger a status check of mOrderId.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private val GET_ORDER_STATUS = 3


    /**
     * Bound to the thread that constructs the activity, so the Alipay result produced on a worker
     * thread is handled there before dialogs or toasts are touched.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressWarnings("unused")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = PayResult(
                        msg.obj as Map<String?, String?>
                    )
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = result.result // 同步返回需要验证的信息
                    // Any status other than the success code hides the loading dialog at once
                    // without asking the server.
                    val resultStatus = result.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // The SDK result only triggers a server check; the screen reports success
                        // only when getOrderStatus later sees status 4.
                        getOrderStatus(mOrderId)

                    } else {
                        hideAsDialog(loading)
                        ToastUtils.showLong("支付失败")
                    }
                }

                // Posted right after aliAuthV2 opens its URI, so this first check can run before
                // the user has paid; statuses 1 and 2 keep it polling.
                SDK_AUTH_FLAG -> {
                    getOrderStatus(mOrderId)
                }

                // Re-posted after 2000 ms by getOrderStatus for as long as the order reports
                // status 1 or 2.
                GET_ORDER_STATUS -> {
                    getOrderStatus(mOrderId)
                }

                else -> {}
            }
        }
    }


    /**
     * Transparent bars with dark icons; viewStatus is passed as the title bar so the content is
     * offset below the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.translate).statusBarColor(R.color.translate)
            .statusBarDarkFont(true)
            .titleBar(viewBinding?.viewStatus).navigationBarDarkIcon(true).init()
    }


    override fun initView() {

        // Pairs with the unregister in onDestroy; onPayResult receives events only while this
        // registration holds.
        EventBus.getDefault().register(this)

        GuideRenderer.trackEvent(GuideContent.enterPage(), GuideContent.enterPageArgs())

        val isSplash = intent.getBooleanExtra("from_splash", false)

        // The agreement checkbox is shown only when PrivacyConfig requires agreement, and the
        // charge handler reads it only under the same condition.
        val visible = if (PrivacyConfig.isAgreementRequired()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding?.checkbox?.visibility = visible

        viewBinding?.ivRight?.setOnClickListener {

            GuideRenderer.trackEvent(GuideContent.closeClick(), GuideContent.closeClickArgs())

            finish()
        }

        // Only the change to checked writes mPaymentType, so unchecking a button leaves the
        // previous value until the other one is checked.
        viewBinding?.radioAli?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPaymentType = 1
            }
        }
        viewBinding?.radioWe?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPaymentType = 2
            }
        }

        // Ignored until a plan is loaded. If agreement is required and the box is unchecked, a
        // CheckPrivacyDialog is shown whose callback ticks the box and starts the order; every
        // other path reaches createOrder, through showDetailPanel or directly.
        viewBinding?.tvCharge?.setOnClickListener {
            val vipConfigData = mVipConfigData ?: return@setOnClickListener

            GuideRenderer.trackEvent(GuideContent.chargeClick(), GuideContent.chargeClickArgs())

            if (PrivacyConfig.isAgreementRequired()) {

                val isHook = viewBinding?.checkbox?.isChecked ?: false
                if (!isHook) {

                    showAsDialog(CheckPrivacyDialog {

                        viewBinding?.checkbox?.isChecked = true

                        showDetailPanel(vipConfigData)

                    }, 0)
                    return@setOnClickListener
                }
            }

            // Reached only with the box already checked; showDetailPanel forwards to createOrder,
            // so this branch and the direct call below start the same order.
            if (PrivacyConfig.isAgreementRequired()) {

                showDetailPanel(vipConfigData)

                return@setOnClickListener
            }

            createOrder(vipConfigData)
        }

        val userInfo = LocationCache.getUserInfo()
        userInfo?.let {
            viewBinding?.tvName?.text = it.nickName
        }
        // The result is compared to true, so a null from AppSettings.isVip() shows the non-member
        // text.
        viewBinding?.tvTip?.text = if (AppSettings.isVip() == true) "VIP" else "暂未成为会员"

        // Only the bracketed agreement title gets the click span; LinkMovementMethod is what lets
        // the TextView deliver taps to it.
        val builder = SpannableStringBuilder("购买即同意")
        val mvSpan = SpannableString("《会员服务协议》")
        mvSpan.setSpan(CustomClickSpan(this, "1"), 0, mvSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(mvSpan)
        viewBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        viewBinding?.tvPrivate?.text = builder

        getVipConfig()
    }

    private fun getPayWay(): String {
        return if (mPaymentType == 1) "支付宝" else "微信"
    }


    /**
     * The plan list is fetched asynchronously, while the banners and benefit texts are set right
     * away from fixed lists, so they appear even if the request fails.
     */
    private fun getVipConfig() {

        ApiManager.getInstance().apiService
            .vipConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->

                it?.data?.let {
                    // An empty list leaves the grid unset and mVipConfigData null, which keeps the
                    // charge button inert.
                    if (it.list.isNotEmpty()) {
                        setData(it.list)
                    }
                }

            }, { ToastUtils.showLong("网络错误") })


        setBannerData(mutableListOf(
            ScrollBanner("", "paybanner001"),
            ScrollBanner("", "paybanner002"),
            ScrollBanner("", "paybanner003")
        ))

        setDesData(mutableListOf(
            "不限次数高清拍摄",
            "尊享所有水印样式",
            "考勤打卡，工程记录，值班记录，生活记录任选"
        ))
    }

    private fun setBannerData(list: List<ScrollBanner>) {
        viewBinding?.banner
            ?.addBannerLifecycleObserver(this)//添加生命周期观察者
            ?.setAdapter(ImageAdapter(list))
            ?.setIndicator(CircleIndicator(this))

    }


    /**
     * Builds a fresh adapter on each call and sets mVipConfigData to index 0 without calling
     * setSelect; with three columns, for example, six plans fill two rows.
     */
    private fun setData(list: List<VipConfigData>) {
        mVipConfigAdapter = VipConfigAdapter()
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        viewBinding?.recyclerView?.adapter = mVipConfigAdapter
        mVipConfigAdapter?.items = list

        // setSelect updates the adapter's selection state, and onItemSelect copies the tapped plan
        // into mVipConfigData, which is what the charge button reads.
        mVipConfigAdapter?.setOnItemClickListener { adapter, view, position ->
            mVipConfigAdapter?.setSelect(position)

            onItemSelect(position)
        }

        onItemSelect(0)
    }

    /**
     * Callers pass 0 after a non-empty list or a clicked position, so the index is within the
     * items list.
     */
    private fun onItemSelect(position: Int) {

        mVipConfigData = mVipConfigAdapter?.items?.get(position)
    }

    /**
     * A single column gives each benefit line a full row.
     */
    private fun setDesData(list: List<String>) {
        mVipDesAdapter = VipTextDesAdapter()
        viewBinding?.desRecyclerview?.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        viewBinding?.desRecyclerview?.adapter = mVipDesAdapter
        mVipDesAdapter?.items = list
    }


    internal fun showDetailPanel(vipConfigData: VipConfigData) {
        createOrder(vipConfigData)
    }

    /**
     * Without a saved mobile number the user is sent to login and no order is created; loginLaunch
     * closes this screen after a successful login.
     */
    private fun createOrder(data: VipConfigData) {

        val userInfo = LocationCache.getUserInfo()
        if (userInfo?.mobile.isNullOrEmpty()) {

            loginLaunch.launch(Intent(this, LoginActivity::class.java))

            return
        }

        ApiManager.getInstance().apiService.run {

            // The request carries the plan id and the current mPaymentType; a non-zero code only
            // shows the server message.
            createOrder(CreateOrderBody(data.id, mPaymentType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->

                    if (it.code == 0) {

                        it?.data?.orderId?.let {
                            GuideRenderer.trackOrder(getPayWay(), it, data)
                        }

                        // Alipay path: paySignType 1 runs the in-app SDK, 3 opens the form as a
                        // URI, and any other value loads the form in WebViewActivity, provided the
                        // Alipay app package is installed.
                        if (mPaymentType == 1) {

                            LocationCache.reportOrder(ReportOrderInfo("支付宝", it.data?.orderId, data))

                            // 支付宝支付
                            if (it.data?.paySignType == 1) {
                                showAsDialog(loading, 0)
                                it.data?.form?.let { alipayForm ->
                                    aliPayV2(alipayForm, it.data?.orderId)
                                }
                            } else
                                if (it.data?.paySignType == 3) {
                                    it.data?.form?.let { alipayForm ->
                                        aliAuthV2(alipayForm, it.data?.orderId)
                                    }
                                } else {
                                    if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                                        // The loading dialog stays up while the web page handles
                                        // payment, and polling starts at once with the returned
                                        // order id.
                                        showAsDialog(loading, 0)
                                        val intent = Intent(this@MemberV2Activity, WebViewActivity::class.java)
                                        intent.putExtra("url", it.data?.form)
                                        startActivity(intent)

                                        it.data?.orderId?.let {
                                            getOrderStatus(it)
                                        }

                                    } else {
                                        ToastUtils.showLong("抱歉,当前手机未安装支付宝APP...")
                                    }
                                }

                        } else if (mPaymentType == 2) {

                            // No loading dialog is shown on this path, unlike the Alipay branches;
                            // a missing wxForm ends the flow after reporting.
                            LocationCache.reportOrder(ReportOrderInfo("微信", it.data?.orderId, data))

                            val wxForm = it?.data?.wxForm
                            wxForm?.let { form ->
                                wxPay(form, it.data?.orderId)
                            }
                        }

                    } else {
                        ToastUtils.showLong(it.msg)
                    }

                }, { ToastUtils.showLong("网络错误") })
        }
    }

    /**
     * Polls one order: statuses 1 and 2 retry through GET_ORDER_STATUS, 3 and 5 to 8 end as
     * failure, 4 as success, and any other value stops polling with no message. Retries read
     * mOrderId, not this argument.
     */
    private fun getOrderStatus(orderId: String) {

        ApiManager.getInstance().apiService.run {

            getOrderStatus(GetOrderStatusBody(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->

                    when (it.data.status) {
                        1, 2 -> {
                            // For example, replies of 1, 1 then 4 give two retries, and the
                            // success branch runs about 4 s after the first reply.
                            mHandler.sendEmptyMessageDelayed(GET_ORDER_STATUS, 2000)
                        }

                        3, 5, 6, 7, 8 -> {
                            hideAsDialog(loading)
                            ToastUtils.showLong("支付失败")
                        }

                        4 -> {

                            hideAsDialog(loading)

                            GuideRenderer.trackEvent(GuideContent.paySuccess(), GuideContent.paySuccessArgs())

                            // Result tracking uses the plan selected now and is skipped when none
                            // is set.
                            mVipConfigData?.let { vipConfigData ->
                                GuideRenderer.trackPayResult(getPayWay(), it.data.orderId, vipConfigData)
                            }

                            ToastUtils.showLong("支付成功")
                            updateVip()
                        }
                    }
                }, {

                    // A network error stops polling; the order is not checked again.
                    hideAsDialog(loading)
                    ToastUtils.showLong("网络错误")
                })
        }
    }

    /**
     * On success it caches the membership data, stores the count and posts VipInfoEvent before
     * closing; on error only the login check and finish run. In both cases a missing mobile number
     * opens LoginActivity first.
     */
    private fun updateVip() {

        ApiManager.getInstance().apiService.vipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->

                LocationCache.saveVipInfo(it.code, it.data)

                AppSettings.setVipCount(it.data?.count)

                EventBus.getDefault().post(VipInfoEvent())

                val userInfo = LocationCache.getUserInfo()
                if (userInfo?.mobile.isNullOrEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()


            }, {
                val userInfo = LocationCache.getUserInfo()
                if (userInfo?.mobile.isNullOrEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()
            })
    }

    /**
     * The request copies the server form fields, uses the fixed package value Sign=WXPay, and
     * carries mOrderId in extData.
     */
    private fun wxPay(wxForm: WXForm, orderId: String?) {

        orderId?.let {
            mOrderId = it
        }

        val api = WXAPIFactory.createWXAPI(
            this@MemberV2Activity,
            WxConfig.APP_ID
        )
        // Without WeChat installed only a toast is shown, though mOrderId has already been
        // updated.
        val isWXAppInstalled = api.isWXAppInstalled
        if (isWXAppInstalled) {
            val req = PayReq()
            req.appId = WxConfig.APP_ID
            req.partnerId = wxForm.partnerid
            req.prepayId = wxForm.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = wxForm.noncestr
            req.timeStamp = wxForm.timestamp
            req.sign = wxForm.sign
            req.extData = mOrderId
            api.sendReq(req)
        } else {
            ToastUtils.showLong("抱歉,当前手机未安装微信APP...")
        }
    }


    private fun aliPayV2(orderInfo: String, orderId: String?) {

        orderId?.let {
            mOrderId = it
        }
        // payV2 blocks until the Alipay flow returns, so it runs off the main thread and passes
        // its result map back through mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(this@MemberV2Activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun aliAuthV2(authInfo: String, orderId: String?) {

        orderId?.let {
            mOrderId = it
        }

        // Opens the server string with ACTION_VIEW; startActivity throws ActivityNotFoundException
        // if no app handles the URI.
        val uri = Uri.parse(authInfo)
        uri.let {
            startActivity(Intent(Intent.ACTION_VIEW, it))
        }

        // Posted immediately, so the first status check runs while the external app is still open.
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        mHandler.sendMessage(msg)
    }

    /**
     * Registered during construction, as the Activity Result API requires before the activity
     * starts; RESULT_OK from login closes this screen, while any other result leaves it open.
     */
    private val loginLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {

            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        // Drops pending GET_ORDER_STATUS retries and queued SDK results so none are handled after
        // destroy.
        mHandler.removeCallbacksAndMessages(null) // 移除所有回调和消息
    }

    /**
     * Codes 0 and -1 both trigger a server check, -2 shows a cancel toast, and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(data: PayResultEvent) {

        if (data.code == 0 || data.code == -1) {
            getOrderStatus(data.orderId)
        } else if (data.code == -2) {
            ToastUtils.showLong("用户取消了订单")
        }
    }

    /**
     * Sets the viewBinding that every other method reads through safe calls.
     */
    override fun viewBind(): View {
        viewBinding = ActivityMemberV2Binding.inflate(layoutInflater)
        return viewBinding?.root!!
    }
}
