/*
 * Runs an SMS-code phone login screen. The send button checks the phone number, starts a resend
 * countdown driven by a main-looper Handler and requests a code. The login button checks the
 * phone, the code and the agreement checkbox before it sends the login request. Both requests run
 * on an IO thread and report back on the main thread. A successful login passes from onUserInfo
 * through updateVip to onVipInfo or onVipError, and the screen finishes only at that last step.
 */
package com.camera.watermark.app

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bs.shui.app.R
import com.gyf.immersionbar.ImmersionBar
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.GetUserInfoResponse
import com.camera.watermark.app.data.LoginBody
import com.camera.watermark.app.data.SmsCodeBody
import com.camera.watermark.app.data.VipInfo
import com.camera.watermark.app.databinding.ActivityLoginBinding
import com.camera.watermark.app.net.HttpResultData
import com.camera.watermark.app.view.CustomClickSpan
import unnamed.ApiManager
import unnamed.AppSettings
import unnamed.GuideRenderer
import unnamed.LocationCache
import unnamed.UserInfoEvent
import unnamed.VipInfoEvent
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Seconds left in the resend countdown. Zero means no countdown is running, so a new code may
     * be requested.
     */
    private var mDuration: Int = 0
    /**
     * Starting value. The first tick runs at once and decrements it, so the user sees 60s counting
     * down to 1s before the send label returns.
     */
    private var mMaxDuration: Int = 61

    // Each message advances the resend countdown by one step
    private val mHandler = Handler(Looper.getMainLooper()) {
        dealTimer()
        return@Handler true
    }

    /**
     * Each call takes one second off mDuration and updates the send button. While time remains, it
     * schedules the next tick one second later. At zero it restores the label and clears pending
     * messages, which stops the chain. Example: mDuration 1 becomes 0, the label resets and no
     * further message is sent.
     */
    private fun dealTimer() {
        mDuration--
        if (mDuration <= 0) {
            this.viewBinding?.tvSend?.post {
                this.viewBinding?.tvSend?.text = "发送"
            }
            mHandler.removeCallbacksAndMessages(null)
        } else {
            this.viewBinding?.tvSend?.post {
                this.viewBinding?.tvSend?.text = mDuration.toString() + "s"
            }
            mHandler.sendEmptyMessageDelayed(0,1000)
        }
    }

    private fun login() {
        val phone = this.viewBinding?.etPhone?.text.toString()
        val code = this.viewBinding?.etCode?.text.toString()

        // Accepts exactly 11 digits that start with 1 and have a second digit from 3 to 9. For
        // example, 13812345678 passes and 12812345678 fails.
        val pattern = Pattern.compile("^1[3456789]\\d{9}$")
        if(!pattern.matcher(phone).matches()){
            ToastUtils.showLong("请输入正确手机号码")
            return
        }

        if(code.isEmpty()) {
            ToastUtils.showLong("请输入验证码")
            return
        }

        // A null binding blocks the request just as an unchecked box does, because only an
        // explicit true passes.
        if (this.viewBinding?.checkbox?.isChecked != true) {
            ToastUtils.showLong("请同意《用户协议》和《隐私政策》")
            return;
        }

        // Success goes to onUserInfo. On failure, a toast appears only if the error has a message.
        ApiManager.getInstance().apiService
            .login(LoginBody(
                phone,
                code
            ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUserInfo, { e ->
                e.message?.let {
                    ToastUtils.showLong(it)
                }
            })
    }

    /**
     * A response with null data counts as a failed login. On success the user info and access
     * token are stored before UserInfoEvent is posted, so anything handling the event can read
     * them.
     */
    private fun onUserInfo(rsp: HttpResultData<GetUserInfoResponse>) {
        if (rsp.data != null) {
            AppSettings.putValue("user_info_key", rsp.data?.userInfo)
            AppSettings.putValue("key_token", rsp.data?.jwtToken?.accessToken)
            EventBus.getDefault().post(UserInfoEvent())
            GuideRenderer.onLogin()
            // The screen stays open here and waits for the VIP lookup, which ends in onVipInfo or
            // onVipError.
            updateVip()
        } else {
            ToastUtils.showLong("登录失败")
        }
    }

    private fun onVipInfo(result: HttpResultData<VipInfo>) {
        // Stores the VIP info and count first, so isVip below and any VipInfoEvent handler see the
        // new values.
        LocationCache.saveVipInfo(result.code, result.data)
        AppSettings.setVipCount(result.data?.count);
        EventBus.getDefault().post(VipInfoEvent())
        // Non-VIP users leave with the default canceled result. Either way, the screen closes once
        // the lookup returns.
        if (AppSettings.isVip()) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * A failed VIP lookup still closes the screen, without setting a result.
     */
    private fun onVipError(e: Throwable) {
        finish();
    }

    private fun sendCode() {
        val phone = this.viewBinding?.etPhone?.text.toString()

        val pattern = Pattern.compile("^1[3456789]\\d{9}$")
        if(!pattern.matcher(phone).matches()){
            ToastUtils.showLong("请输入正确手机号码")
            return
        }

        // Ignores taps while a countdown runs, so only one code request is made per countdown.
        if (mDuration > 0) {
            return;
        }
        // The countdown starts before the request is sent and keeps running whether or not the
        // code arrives.
        mDuration = mMaxDuration;
        mHandler.sendEmptyMessage(0)

        ApiManager.getInstance()
            .apiService
            .sendSmsCode(smsCode = SmsCodeBody(phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.code == 0) {
                    ToastUtils.showLong("发送成功")
                } else {
                    result.msg?.let {
                        ToastUtils.showLong(it)
                    }
                }
            }, { e ->
                e.message?.let {
                    ToastUtils.showLong(it)
                }
            })

    }

    private fun setSpanText() {
        val spannableStringBuilder = SpannableStringBuilder("我已阅读并同意" + getString(R.string.app_name))

        val agreementSpan = SpannableString("《用户协议》")
        // INCLUSIVE_EXCLUSIVE means text appended after the span stays outside it, so the
        // following connector text is not clickable.
        agreementSpan.setSpan(CustomClickSpan(this, "1"),
            0, agreementSpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(agreementSpan)

        spannableStringBuilder.append("和")

        val privacySpan = SpannableString("《隐私政策》")
        privacySpan.setSpan(CustomClickSpan(this, "2"),
            0, privacySpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(privacySpan)

        // LinkMovementMethod lets the TextView route taps to the spans. Without it, the two
        // segments would not respond.
        this.viewBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        this.viewBinding?.tvPrivate?.setText(spannableStringBuilder)
    }

    private fun updateVip() {
        ApiManager.getInstance()
            .apiService
            .vipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onVipInfo, this::onVipError)
    }

    override fun initImmersionBar() {
        val barParams = ImmersionBar.with(this)
        // titleBar pads the back button below the status bar, because both bars are given the same
        // translate colour.
        barParams.titleBar(this.viewBinding?.ivBack)
            .navigationBarColor(R.color.translate)
            .statusBarColor(R.color.translate)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    override fun initView() {

        setSpanText()

        this.viewBinding?.ivBack?.setOnClickListener {
            finish()
        }

        this.viewBinding?.tvSend?.setOnClickListener {
            sendCode()
        }

        this.viewBinding?.tvLogin?.setOnClickListener {
            login()
        }

        this.viewBinding?.etCode?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Login is enabled only while the code field holds non-whitespace text.
            override fun afterTextChanged(s: Editable?) {
                this@LoginActivity.viewBinding?.tvLogin?.isEnabled =
                    !TextUtils.isEmpty(s.toString().trim())
            }
        })
    }

    override fun viewBind(): View {
        this.viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        return this.viewBinding!!.root
    }
}
