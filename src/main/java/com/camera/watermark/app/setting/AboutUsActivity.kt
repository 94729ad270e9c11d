/*
 * Shows the About screen: a version label, links that open the agreement, privacy and filing pages
 * in WebViewActivity, a support-call button, and an account logout. Logout starts a chain of
 * requests. logout() clears all stored settings, then loadData() fetches a new device id and
 * token, then checkVip() refreshes the VIP data and closes the screen. Each request runs on the io
 * scheduler and handles its result on the main thread.
 */
package com.camera.watermark.app.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.camera.watermark.app.WebViewActivity
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityAboutUsBinding
import com.camera.watermark.app.dialog.NoticeDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.AgreementUrls
import unnamed.ApiManager
import unnamed.AppSettings
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.LocationCache
import unnamed.UserInfoEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.VipInfoEvent

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    /**
     * Stores the returned uuid and access token under key_uuid and key_token, then calls checkVip
     * so the VIP data is fetched after the new token is saved. On failure it only shows a toast,
     * and the screen stays open.
     */
    private fun loadData() {
        ApiManager.getInstance().apiService.deviceId().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                AppSettings.putValue("key_uuid", response.data.uuid)
                AppSettings.putValue("key_token", response.data.jwtToken.accessToken)
                checkVip()
            }, {
                ToastUtils.showLong("网络错误")
            })
    }

    /**
     * Caches the VIP response with its code, passes the possibly null count to setVipCount and
     * posts VipInfoEvent for listeners. The activity finishes on both success and failure, so this
     * is the last step of the logout chain.
     */
    private fun checkVip() {
        ApiManager.getInstance().apiService.vipInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                LocationCache.saveVipInfo(response.code, response.data)
                AppSettings.setVipCount(response.data?.count)
                EventBus.getDefault().post(VipInfoEvent())
                finish()
            }, {
                ToastUtils.showLong("网络错误")
                finish()
            })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    /**
     * The inflated binding is kept in viewBinding, which every other method reads through safe
     * calls.
     */
    override fun viewBind(): View {
        viewBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBinding?.phone?.setOnClickListener {
            // Without CALL_PHONE, tapping shows a notice dialog first. Confirming the dialog
            // closes it and requests the permission with request code 1. Once the permission is
            // granted, a later tap goes straight to ACTION_DIAL, which opens the dialer with the
            // number filled in.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                showAsDialog(NoticeDialog("此操作需要访问电话权限，用于拨打客服电话") {
                    hideAsDialog(it)
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                }, 0)
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:4000000000")
                startActivity(intent)
            }
        }
        viewBinding?.agreement?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", AgreementUrls.USER_AGREEMENT)
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        viewBinding?.privacy?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", AgreementUrls.PRIVACY_STATEMENT)
            intent.putExtra("title", "隐私声明")
            startActivity(intent)
        }
        viewBinding?.destroy?.setOnClickListener {
            logout()
        }
        // Prefixes the app version name, so version name 2.1.0 displays as "V2.1.0".
        viewBinding?.tvDes?.text = "V${AppUtils.getAppVersionName()}"
        viewBinding?.tvNum?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://beian.miit.gov.cn/")
            intent.putExtra("title", "备案管理系统")
            startActivity(intent)
        }
    }

    /**
     * On success the response body is not read. If the call fails, a toast is shown only when the
     * error has a message, and nothing is cleared.
     */
    private fun logout() {
        ApiManager.getInstance().apiService.logout().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                AppSettings.clear()
                // This event is posted after clear(), so subscribers see the emptied settings.
                EventBus.getDefault().post(UserInfoEvent())
                // Fetch a new device token once the stored account data is cleared
                loadData()
            }, { e ->
                e.message?.let { ToastUtils.showLong(it) }
            })
    }
}
