/*
 * Base fragment for editing screens that gates camera, microphone, storage, phone-state and
 * location features behind runtime permission checks and keeps the watermark currently shown. Each
 * check method builds a permission list and reports success at once if all are already granted.
 * Otherwise it may stop when dialogs are not allowed, may show a NoticeDialog explaining the
 * permissions, and finally calls the private requestPermissions, which picks one of two permission
 * libraries. The location and watermark dialogs first pass the phone-state and location check. If
 * the cached latitude is 0.0 they get a location fix through getLocation before opening. mPos and
 * mWaterMarkData are shared state: the watermark dialog writes them, and every refresh path fills
 * the current data and hands it to the subclass's updateWaterMarkView.
 */
package com.camera.watermark.app.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import com.amap.api.services.weather.LocalWeatherLive
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.camera.watermark.app.base.BaseFragment
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.dialog.LocationSelectDialog
import com.camera.watermark.app.dialog.NoticeDialog
import com.camera.watermark.app.dialog.WaterMarkDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.navigation.androidx.AwesomeActivity
import unnamed.AddressFormatter
import unnamed.AppSettings
import unnamed.CityWeatherQuery
import unnamed.LocationCache
import unnamed.PermissionPolicy
import unnamed.WaterMarkTemplates
import com.navigation.androidx.Style

/**
 * 权限和地址
 */
abstract class BaseEditFragment<T> : BaseFragment<T>() {

    companion object {
        /**
         * 定位权限请求码
         */
        const val  LOCATION_REQUEST_CODE  = 14

        /**
         * 相机录音存储权限请求码
         */
        const val  CAMERA_AUDIO_STORAGE_REQUEST_CODE  = 11

        /**
         * 相机存储权限请求码
         */
        const val  CAMERA_STORAGE_REQUEST_CODE  = 12

        /**
         * 相机权限请求码
         */
        const val  CAMERA_REQUEST_CODE  = 10

        /**
         * 定位、手机信息权限请求码
         */
        const val PHONE_STATE_LOCATION_REQUEST_CODE = 13


    }

    /**
     * 当前使用的水印风格位置
     */
    var mPos = 0

    /**
     * 当前使用的水印数据
     */
    var mWaterMarkData : WaterMarkData?= null

    /**
     * 申请权限
     */
    private fun requestPermissions(
        list: List<String>,
        callback: OnPermissionCallback,
        goToSettings: Boolean? = false
    ) {
        // On API 30 to 32, any list containing READ_EXTERNAL_STORAGE goes through PermissionUtils
        // instead of XXPermissions, and its results are translated into the OnPermissionCallback
        // shape, so callers see one interface either way.
        if (Build.VERSION.SDK_INT in 30..32 && list.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(*list.toTypedArray()).run {
                callback(object : PermissionUtils.FullCallback {
                    // Any denial here is reported with the full requested list and doNotAskAgain
                    // false, even when some permissions were denied forever.
                    override fun onDenied(
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        /**
                         * 拒绝并不再提醒（操作为，去设置页面开启权限）
                         */
                        if (list.size == deniedForever.size && goToSettings == true) {
                            // The settings page opens only when every requested permission is
                            // denied forever and goToSettings is true; for example, with two
                            // permissions of which only one is denied forever, it stays closed.
                            XXPermissions.startPermissionActivity(requireContext(), list)
                        }

                        /**
                         * 拒绝
                         */
                        callback.onDenied(list, false)
                    }

                    // onGranted is forwarded only when the granted count equals the requested list
                    // size.
                    override fun onGranted(granted: MutableList<String>) {
                        if (list.size == granted.size) {
                            callback.onGranted(list, true)
                        }
                    }
                })
                request()
            }
        } else {
            // All other API levels and lists use XXPermissions, which reports the denied subset
            // and its doNotAskAgain flag directly.
            XXPermissions.with(requireContext())
                .permission(list)
                .request(object : OnPermissionCallback {

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain && goToSettings == true) {
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        }
                        callback.onDenied(permissions, doNotAskAgain)
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The full requested list is passed rather than the granted subset, and
                        // allGranted tells the caller whether that list was fully granted.
                        callback.onGranted(list, allGranted)
                    }

                })
        }
    }

    fun showLocationDialog(){
         // The location picker opens only after phone state and location are fully granted; a
         // partial grant or a denial shows nothing.
         checkPhoneStateLocationPermission (callback = { list, allGranted ->
             if (allGranted) {
                 //定位权限成功,判断当前定位是否成功，再展示弹窗
                 if (LocationCache.getCustomLocation()?.latitude != 0.0) {
                     showLocationSelectDialog()
                 } else {
                     getLocation {
                         showLocationSelectDialog()
                     }
                 }
             }
         })
    }

    /**
     * 水印地址选择弹窗
     */
     fun showLocationSelectDialog() {
         // The first lambda handles a picked place and the second a plain data refresh; both
         // refill dynamic and time content into mWaterMarkData and redraw it, and both do nothing
         // while it is null.
         showAsDialog(LocationSelectDialog(
            /* 点选中地址回调，更新本地存储的定位信息，自定义。
               并更新本地地址气温，再调用水印刷新 */
            { poiData ->
                LocationCache.saveSelectedPoi(poiData)
                // The redraw waits for the weather of the picked city, so the watermark shows the
                // new place and its weather together.
                CityWeatherQuery.queryWeather(poiData.cityName,object :CityWeatherQuery.WeatherCallback{
                    override fun onWeather(weather: LocalWeatherLive) {
                        LocationCache.saveWeather(weather)
                        mWaterMarkData?.let { wData->
                            WaterMarkTemplates.fillDynamicContent(wData)
                            WaterMarkTemplates.fillTimeContent(wData)
                            updateWaterMarkView(wData)
                        }
                    }
                })
            }, {
                //数据刷新回调
                mWaterMarkData?.let { wData->
                    WaterMarkTemplates.fillDynamicContent(wData)
                    WaterMarkTemplates.fillTimeContent(wData)
                    updateWaterMarkView(wData)
                }
            }
        ), 0)
    }

    /**
     * 刷新水印
     */
    abstract fun updateWaterMarkView(waterMarkData:WaterMarkData)

    /**
     * 拍照视频水印选择弹窗
     */
    fun showWaterMarkDialog(){
        checkPhoneStateLocationPermission(callback = { list, allGranted ->
            if (allGranted) {
                //定位成功,判断当前定位是否成功，再展示弹窗
                if (LocationCache.getCustomLocation()?.latitude != 0.0) {
                    showWaterMarkSelectDialog()
                } else {
                    getLocation {
                        showWaterMarkSelectDialog()
                    }
                }
            }
        })

    }


    /**
     * The dialog starts at mPos so the current style is preselected; a null selection leaves mPos,
     * the stored position and mWaterMarkData untouched.
     */
    fun showWaterMarkSelectDialog() {
        showAsDialog(WaterMarkDialog(mPos) { waterMarkData, position ->
            waterMarkData?.let { mData ->
                mPos = position
                // The position is kept both in mPos and in AppSettings under this key.
                AppSettings.putValue("key_current_formal_position", position)
                WaterMarkTemplates.fillDynamicContent(mData)
                WaterMarkTemplates.fillTimeContent(mData)
                // Content is filled before mWaterMarkData is replaced, so later refresh paths
                // start from already-filled data.
                mWaterMarkData = mData
                updateWaterMarkView(mData)
            }

        }, 0)
    }

    /**
     * 权限检测,是否需要弹窗
     */
    fun checkAllPermission(allowDialog: Boolean? = true, callback: OnPermissionCallback){
        // The storage entry depends on API level: 33 and above asks READ_MEDIA_IMAGES, 28 and
        // below WRITE_EXTERNAL_STORAGE, and 29 to 32 READ_EXTERNAL_STORAGE. For example, on API 31
        // the list holds six permissions including READ_EXTERNAL_STORAGE and so takes the
        // PermissionUtils path.
        val list = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        )
        // When everything is already granted, the callback runs synchronously and no dialog or
        // request happens.
        if (XXPermissions.isGranted(requireContext(), list)) {
            callback.onGranted(list, true)
            return
        }
        // With dialogs disallowed this returns without calling the callback, so the caller gets no
        // result at all.
        if (allowDialog == false) {
            return
        }
        // When PermissionPolicy asks for a rationale, the request waits until the user confirms
        // the NoticeDialog, which is closed before requesting.
        if (PermissionPolicy.shouldShowRationale()) {
            (activity as? AwesomeActivity)?.showAsDialog(NoticeDialog(
                "需要开启以下权限：\n" +
                        "*存储：把处理后的文件保存到您的手机中\n" +
                        "*相机：需要使用相机拍摄文档或图片\n" +
                        "*麦克风：需要使用相机录制视频\n" +
                        "*位置信息：需要添加位置水印"
            ) {
                (activity as? AwesomeActivity)?.hideAsDialog(it)
                requestPermissions(list, callback)
            }, 0)
        } else {
            // Requested without goToSettings, so the default false applies and a permanent denial
            // does not open the settings page.
            requestPermissions(list, callback)
        }
    }

    /**
     * 检查相机录音存储权限
     */
    fun checkCameraAudioStoragePermission(): Boolean {
        //相机,录音
        val list = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        // Only checks the grant state; it never requests anything or shows a dialog.
        return XXPermissions.isGranted(requireContext(), list)

    }

    /**
     * 相机录音存储权限申请
     */
    fun checkCameraAudioStoragePermission(
        allowDialog: Boolean? = true,
        goToSettings: Boolean? = true,
        callback: OnPermissionCallback
    ) {
        //相机,录音,存储
        val list = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_EXTERNAL_STORAGE, )
        if (XXPermissions.isGranted(requireContext(), list)) {
            callback.onGranted(list, true)
            return
        }
        // With dialogs disallowed this returns silently, without calling the callback.
        if (allowDialog == false) {
            return
        }
        if (PermissionPolicy.shouldShowRationale()) {
            (activity as? AwesomeActivity)?.showAsDialog(NoticeDialog(
                "需要开启以下权限：\n" +
                        "*存储：把处理后的文件保存到您的手机中\n" +
                        "*相机：需要使用相机拍摄文档或图片\n" +
                        "*麦克风：需要使用相机录制视频"
            ) {
                (activity as? AwesomeActivity)?.hideAsDialog(it)
                requestPermissions(list, callback)
            }, 0)
        } else {
            requestPermissions(list, callback, goToSettings)
        }

    }

    /**
     * 检查相机存储权限
     */
    fun checkCameraStoragePermission(): Boolean {
        // Uses the same API-level storage choice as checkAllPermission, but without RECORD_AUDIO.
        val list = mutableListOf(//相机
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_EXTERNAL_STORAGE,)
      // Only checks the grant state, with no request or dialog.
      return  XXPermissions.isGranted(requireContext(), list)
    }
    /**
     * 相机存储权限申请
     */
    fun checkCameraStoragePermission(
        allowDialog: Boolean? = true,
        goToSettings: Boolean? = true,
        callback: OnPermissionCallback
    ) {

        //相机,存储
        val list = mutableListOf(
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_EXTERNAL_STORAGE, )

        if (XXPermissions.isGranted(requireContext(), list)) {
            callback.onGranted(list, true)
            return
        }
        // With dialogs disallowed this returns without any callback.
        if (allowDialog == false) {
            return
        }
        if (PermissionPolicy.shouldShowRationale()) {
            (activity as? AwesomeActivity)?.showAsDialog(NoticeDialog(
                "需要开启以下权限：\n" +
                        "*存储：把处理后的文件保存到您的手机中\n" +
                        "*相机：需要使用相机拍摄文档或图片"
            ) {
                (activity as? AwesomeActivity)?.hideAsDialog(it)
                requestPermissions(list, callback)
            }, 0)
        } else {
            requestPermissions(list, callback, goToSettings)
        }
    }


    /**
     * 相机权限检测
     */
    fun checkCameraPermission(
        allowDialog: Boolean? = true,
        goToSettings: Boolean? = true,
        callback: OnPermissionCallback
    ) {

        val list = listOf(
            Manifest.permission.CAMERA)
        if (XXPermissions.isGranted(requireContext(), list)) {
            callback.onGranted(list, true)
            return
        }
        if (allowDialog == false) {
            // Unlike the storage checks, a disallowed dialog is reported as a denial with
            // doNotAskAgain false, so the caller always gets an answer.
            callback.onDenied(list, false)
            return
        }
        if (PermissionPolicy.shouldShowRationale()) {
            (activity as? AwesomeActivity)?.showAsDialog(NoticeDialog(
                "需要开启以下权限：\n" +
                        "*相机：需要使用相机拍摄文档或图片"
            ) {
                (activity as? AwesomeActivity)?.hideAsDialog(it)
                requestPermissions(list, callback)
            }, 0)
        } else {
            requestPermissions(list, callback, goToSettings)
        }

    }

    /**
     * 定位权限检测
     */
    fun checkLocationPermission(
        allowDialog: Boolean? = true,
        callback: OnPermissionCallback
    ) {
        val list =
            mutableListOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
        if (XXPermissions.isGranted(requireContext(), list)) {
            callback.onGranted(list, true)
            return
        }
        // With dialogs disallowed this returns without calling the callback.
        if (allowDialog == false) {
            return
        }
        if (PermissionPolicy.shouldShowRationale()) {
            (activity as? AwesomeActivity)?.showAsDialog(NoticeDialog(
                "需要开启以下权限：\n" +
                        "*位置信息：需要添加位置水印"
            ) {
                (activity as? AwesomeActivity)?.hideAsDialog(it)
                requestPermissions(list, callback)
            }, 0)
        } else {
            requestPermissions(list, callback)
        }

    }

    /**
     * 定位、手机信息权限检测
     */
    fun checkPhoneStateLocationPermission(
        allowDialog: Boolean? = true,
        goToSettings: Boolean? = true,
        callback: OnPermissionCallback
    ) {
        val list =
            mutableListOf(Manifest.permission.READ_PHONE_STATE, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
        if (XXPermissions.isGranted(requireContext(), list)) {
            callback.onGranted(list, true)
            return
        }
        if (allowDialog == false) {
            // Disallowed dialogs are reported as a denial, so the location and watermark dialogs
            // simply do not open.
            callback.onDenied(list, false)
            return
        }
        if (PermissionPolicy.shouldShowRationale()) {
            (activity as? AwesomeActivity)?.showAsDialog(NoticeDialog(
                "需要开启以下权限：\n" +
                        "*设备信息：需要辅助获取定位信息添加位置水印\n" +
                        "*位置信息：需要添加位置水印"
            ) {
                (activity as? AwesomeActivity)?.hideAsDialog(it)
                requestPermissions(list, callback)
            }, 0)
        } else {
            // Millisecond timestamp of the last direct request made by this method, written just
            // below.
            val lastRequestTime = AppSettings.getLong("key_last_request_permission_time")!!
            // The window is 24L * 60 * 60 * 1000 = 86,400,000 ms. While PermissionPolicy
            // throttles, a repeat request within one day returns silently with no callback; for
            // example, a call 3 hours after the last request is skipped.
            if (PermissionPolicy.isThrottled() && System.currentTimeMillis() - lastRequestTime < 24L * 60 * 60 * 1000) {
                return
            }


            // The time is stored before requesting, so the throttle window counts from the attempt
            // whatever the user answers.
            AppSettings.putValue("key_last_request_permission_time", System.currentTimeMillis())
            requestPermissions(list, callback,goToSettings)
        }
    }

    /**
     * This is asynchronous: callBack runs only after the fix and its weather lookup both finish,
     * through LocationResultCallback and then WeatherContentCallback.
     */
    fun getLocation(callBack: () -> Unit = {}) {
        // With location services off, the system location settings open and callBack never runs,
        // so the waiting dialog is not shown.
        if (!AddressFormatter.isLocationEnabled()) {
            ToastUtils.showLong("请打开定位服务")
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            return
        }
        // The fragment is passed along so the weather step can refresh its current watermark.
        AddressFormatter.requestLocation(LocationResultCallback(callBack,this))
    }

    /**
     * Checks only the API-level storage permission, without requesting it.
     */
    fun hasStoragePermission(): Boolean {
        val list = listOf(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else if (Build.VERSION.SDK_INT <= 28) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )

        return XXPermissions.isGranted(requireContext(), list)
    }

    /**
     * The toolbar, navigation bar and status bar are all set to black for these screens.
     */
    override fun onCustomStyle(style: Style) {
        style.setToolbarBackgroundColor(Color.BLACK)
        style.setNavigationBarColor(Color.BLACK)
        style.setStatusBarColor(Color.BLACK)
    }
}
