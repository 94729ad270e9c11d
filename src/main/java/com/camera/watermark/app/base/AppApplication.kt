/*
 * Sets up process-wide state at start: the static instance, MMKV, crash reporting and Umeng
 * statistics, and then loads a native library. It also holds a fixed thread pool, handed out
 * through executor(). It counts started activities so it can report to Umeng once none remains
 * started.
 */
package com.camera.watermark.app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import unnamed.AppSettings
import unnamed.ChannelHelper
import androidx.core.os.HandlerCompat

class AppApplication : Application() {
    /**
     * Count of activities between onStart and onStop; it is 0 when the app has no started
     * activity.
     */
    private var activityCount = 0;


    companion object {
        private val mainThreadHandler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())


        lateinit var instance: AppApplication
            private set

        private lateinit var sAppContext: Context//全局上下文。

    }

    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()
    private val KEEP_ALIVE_TIME: Long = 1
    private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    /**
     * Core and maximum size both equal the processor count, and the queue is unbounded. On 8 cores
     * the ninth concurrent task waits in workQueue instead of getting a thread. Because core
     * equals maximum, the one-second keep-alive ends no thread.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        NUMBER_OF_CORES,
        NUMBER_OF_CORES,
        KEEP_ALIVE_TIME,
        KEEP_ALIVE_TIME_UNIT,
        workQueue
    )

    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++;
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--;
                // Reaching 0 on a stop means the last started activity has stopped, so
                // MobclickAgent.onKillProcess is called then.
                if (activityCount == 0) {
                    //进入后台，友盟埋点
                    MobclickAgent.onKillProcess(this@AppApplication)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    fun executor(): ThreadPoolExecutor {
        return threadPoolExecutor;
    }


    override fun onCreate() {
        super.onCreate()
        sAppContext = applicationContext
        instance = this
        MMKV.initialize(this)
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        //初始化友盟统计部分
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY", ChannelHelper.channel())
        // preInit runs on every start, but the full Umeng init runs only when the stored
        // show_privacy_dialog flag is true; with no stored value it defaults to false and is
        // skipped.
        if (AppSettings.getBoolean("show_privacy_dialog",false)){
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelHelper.channel(), UMConfigure.DEVICE_TYPE_PHONE,"");
            UMConfigure.setLogEnabled(false);
        }
        registerActivityLifecycleCallbacks()
        System.loadLibrary("msaoaidsec")
    }

}
