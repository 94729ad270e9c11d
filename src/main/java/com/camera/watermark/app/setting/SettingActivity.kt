/*
 * Settings screen that loads saved camera and watermark preferences into its switches and form
 * rows, writes each change straight back to AppSettings, and hands ratio, timer and list choices
 * to other screens through EventBus events or new activities. On start it shows the cached login
 * state, then asks the server for user and VIP data; success caches and redraws, and failure falls
 * back to the cache. It registers with EventBus in initView and unregisters in onDestroy,
 * redrawing on UserInfoEvent and VipInfoEvent. A request counter closes the screen after a counted
 * VIP check.
 */
package com.camera.watermark.app.setting

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.bs.shui.app.R
import com.camera.watermark.app.LoginActivity
import com.camera.watermark.app.MemberV2Activity
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.UserInfo
import com.camera.watermark.app.data.UserInfoBody
import com.camera.watermark.app.databinding.ActivitySettingBinding
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ApiManager
import unnamed.OfficialWaterMarkEvent
import unnamed.RatioEvent
import unnamed.SelectDataSource
import unnamed.ShareInfo
import unnamed.TimerEvent
import unnamed.UserInfoEvent
import unnamed.VipInfoEvent
import unnamed.AppSettings
import unnamed.LocationCache

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Counts finished VIP checks made with changeCount true; checkFinish closes the screen only
     * when this reaches exactly 1, so later completions do not call finish again.
     */
    private var mRequestCount = 0
    private var mUserInfoRequest: Disposable? = null

    private fun checkFinish() {
        if (mRequestCount == 1) {
            finish()
        }
    }

    /**
     * The binding is stored before its root is returned, and the rest of the class reads
     * viewBinding through safe calls.
     */
    override fun viewBind(): View {
        viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    override fun initView() {
        // Registration here is paired with unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this)
        viewBinding?.ivTimer?.setColorFilter(getColor(R.color.black))
        // Saved ratio index 1 shows 9:16, 2 shows 1:1 and 3 shows full screen; 0 or any other
        // value keeps the 3:4 icon.
        var imgRid = R.drawable.ic_ratio_3_4
        when (AppSettings.getInt("key_camera_ratio", 0)) {
            1 -> {
                imgRid = R.drawable.ic_ratio_9_16
            }
            2 -> {
                imgRid = R.drawable.ic_ratio_1_1
            }
            3 -> {
                imgRid = R.drawable.ic_ratio_full
            }
        }
        viewBinding?.ratio?.setIcon(resources.getDrawable(imgRid))
        val timerValue = AppSettings.getInt("key_camera_timer", 0)
        // A timer of 0 means off and shows no count; a saved 5 shows the timer icon with "5s".
        if (timerValue == 0) {
            viewBinding?.ivTimer?.setImageResource(R.drawable.ic_timer_close)
            viewBinding?.tvTimerCount?.text = ""
        } else {
            viewBinding?.ivTimer?.setImageResource(R.drawable.ic_timer)
            viewBinding?.tvTimerCount?.text = "${timerValue}s"
        }
        // Ratio and timer are not changed on this screen: the event asks a subscriber to change
        // them, and this screen then closes.
        viewBinding?.ratio?.setOnClickListener {
            EventBus.getDefault().post(RatioEvent())
            finish()
        }
        viewBinding?.cllTimer?.setOnClickListener {
            EventBus.getDefault().post(TimerEvent())
            finish()
        }
        viewBinding?.switchPhoto?.setSwitchChecked(AppSettings.getBoolean("key_photo_without_water", false))
        viewBinding?.switchOfficialWatermark?.setSwitchChecked(
            AppSettings.getBoolean(
                "key_official_watermark",
                false
            )
        )
        // The saved value is used directly as a list index, so it must lie inside cameraLines; the
        // default 0 picks the first entry, while water direction defaults to 1, the second entry.
        viewBinding?.formCameraLine?.setRightText(SelectDataSource.cameraLines()[AppSettings.getInt("key_camera_line", 0)].text)
        viewBinding?.formWaterDirection?.setRightText(SelectDataSource.waterDirections()[AppSettings.getInt("key_water_direction", 1)].text)
        viewBinding?.switchVoice?.setSwitchChecked(
            AppSettings.getBoolean(
                "key_camera_voice",
                true
            )
        )

        viewBinding?.switchFlip?.setSwitchChecked(AppSettings.getBoolean("key_photo_flip", false))

        viewBinding?.resolutionRatio?.setOnRightClick {
            startActivity(Intent(this, ResolutionRatioSettingActivity::class.java))
        }

        // Each switch persists its key at once; only the official watermark switch also posts an
        // event so subscribers can reapply it.
        viewBinding?.switchPhoto?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_photo_without_water", isChecked)
        }
        viewBinding?.switchOfficialWatermark?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_official_watermark", isChecked)
            EventBus.getDefault().post(OfficialWaterMarkEvent())
        }
        viewBinding?.switchVoice?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_camera_voice", isChecked)
        }
        viewBinding?.switchFlip?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_photo_flip", isChecked)
        }
        // The "type" extra picks the list SelectSettingActivity shows: 0 for camera lines here, 1
        // for water direction below; this screen finishes after launching it.
        viewBinding?.formCameraLine?.setOnRightClick {
            startActivity(
                Intent(
                    this,
                    SelectSettingActivity::class.java
                ).apply {
                    putExtra("type", 0)
                })
            finish()
        }
        viewBinding?.formWaterDirection?.setOnRightClick {
            startActivity(
                Intent(
                    this,
                    SelectSettingActivity::class.java
                ).apply {
                    putExtra("type", 1)
                })
            finish()
        }
        // Opens login only when the cached user has no mobile number; for a logged-in user a tap
        // does nothing.
        viewBinding?.formInfo?.setOnClickListener {
            val user = LocationCache.getUserInfo()
            if (user?.mobile.isNullOrEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        setVipInfo()
        viewBinding?.tvVip?.setOnClickListener {
            startActivity(Intent(this, MemberV2Activity::class.java))
        }
        viewBinding?.share?.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, ShareInfo.SHARE_TEXT)
            startActivity(Intent.createChooser(intent, "分享到"))
        }
        viewBinding?.aboutUs?.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        // The cached user is drawn first so the row is filled before getData's network reply
        // arrives.
        initLogin(LocationCache.getUserInfo())
        getData()
    }

    /**
     * Disposing the user info request keeps its callback from touching views after destroy; the
     * VIP requests are not held in a field.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mUserInfoRequest?.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UserInfoEvent) {
        initLogin(LocationCache.getUserInfo())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVipInfo(event: VipInfoEvent) {
        setVipInfo()
    }

    /**
     * Requests both the "vip" and "user" sections. On success the user is cached under
     * user_info_key and redrawn, and checkVip(false) refreshes VIP data without touching the
     * counter, so the screen stays open.
     */
    private fun getData() {
        val param = ArrayList<String>()
        param.add("vip")//会员信息
        param.add("user")//用户信息
        mUserInfoRequest = ApiManager.getInstance().apiService.requestUserInfo(UserInfoBody(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppSettings.putValue("user_info_key", it.data?.userInfo)
                initLogin(it.data.userInfo)
                checkVip(false)
            }, {
                //无法获取到用户数据时使用本地缓存的用户信息
                initLogin(LocationCache.getUserInfo())
            })
    }

    /**
     * A null user or an empty mobile shows the login prompt with the arrow. Otherwise the number
     * is masked by keeping its first 3 characters and everything from index 7, e.g. 13812345678
     * becomes 138****5678; substring(7) needs at least 7 characters.
     */
    private fun initLogin(user: UserInfo?) {
        if (user?.mobile.isNullOrEmpty()) {
            viewBinding?.formInfo?.setNextVisibility(View.VISIBLE)
            viewBinding?.formInfo?.setTitle("请登录...")
        } else {
            viewBinding?.formInfo?.setNextVisibility(View.GONE)
            user?.mobile?.also {
                val start = it.substring(0, 3)
                val end = it.substring(7)
                viewBinding?.formInfo?.setTitle("$start****$end")
            }
        }
    }

    /**
     * Fetches a device id, stores its uuid and access token, then runs a counted VIP check, so
     * either outcome of that check can close the screen.
     */
    private fun loadData() {
        ApiManager.getInstance().apiService.deviceId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppSettings.putValue("key_uuid", it.data.uuid)
                AppSettings.putValue("key_token", it.data.jwtToken.accessToken)
                checkVip()
            }, {
                ToastUtils.showLong("网络错误")
            })
    }

    /**
     * On success every AppSettings value is cleared before loadData issues new device credentials;
     * on error a toast appears only when the error has a message.
     */
    private fun logout() {
        ApiManager.getInstance().apiService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppSettings.clear()
                loadData()
            }, {
                it.message?.also { m ->
                    ToastUtils.showLong(m)
                }
            })
    }


    /**
     * The expiry text and renew label change only when paid equals 1 and stopTime is non-empty;
     * otherwise the existing texts stay. The three VIP-gated controls refresh their state whether
     * or not cached VIP info exists.
     */
    private fun setVipInfo() {
        LocationCache.getVipInfo()?.also {
            if (it.paid != null && it.paid == 1 && !TextUtils.isEmpty(it.stopTime)) {
                viewBinding?.tvVipTip?.text = "会员有效期至${it.stopTime}"
                viewBinding?.tvVip?.text = "立即续费"
            }
        }
        viewBinding?.switchPhoto?.updateVIPState()
        viewBinding?.switchOfficialWatermark?.updateVIPState()
        viewBinding?.formWaterDirection?.updateVIPState()
    }

    /**
     * Caches the VIP info and count, then posts VipInfoEvent, which this activity also receives
     * and answers by redrawing through setVipInfo. Success and error both bump the counter when
     * changeCount is true, so the first counted check closes the screen either way.
     */
    private fun checkVip(changeCount: Boolean = true) {
        ApiManager.getInstance().apiService.vipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LocationCache.saveVipInfo(it.code, it.data)
                AppSettings.setVipCount(it.data?.count)
                EventBus.getDefault().post(VipInfoEvent())
                if (changeCount) {
                    mRequestCount++
                    checkFinish()
                }
            }, {
                ToastUtils.showLong("网络错误")
                if (changeCount) {
                    mRequestCount++
                    checkFinish()
                }
            })
    }

}
