/*
 * Base for fragments with a typed binding, optional EventBus registration and a dark-content
 * status bar style. Subclasses inflate their view in bind(), which becomes mRootView, and set up
 * widgets in initView() once the view exists. onDestroy unregisters from EventBus and drops the
 * binding.
 */
package com.camera.watermark.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bs.shui.app.R
import com.navigation.androidx.AwesomeFragment
import com.navigation.androidx.BarStyle
import org.greenrobot.eventbus.EventBus
import com.navigation.androidx.Style

abstract class BaseFragment<T> : AwesomeFragment() {
     var binding: T?=null
    var mRootView: View?=null
    /**
     * Read only in onCreate, so a subclass must set it to true before onCreate runs for
     * registration to happen.
     */
    var mRegisterEvent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps the same instance from being registered a second time.
        if (mRegisterEvent && !EventBus.getDefault().isRegistered(this)
        ) EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = bind(inflater, container)
        return mRootView
    }

    abstract fun bind(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        dialog
    }

    override fun onCustomStyle(config: Style) {
        super.onCustomStyle(config)
        config.setStatusBarStyle(BarStyle.DarkContent)
        config.setStatusBarColor(resources.getColor(R.color.color_f2f2f4)) // 设置状态栏背景颜色
        config.setNavigationBarColor(resources.getColor(R.color.color_f2f2f4)) // 设置导航栏背景颜色
        config.setToolbarBackgroundColor(resources.getColor(R.color.color_f2f2f4)) // 设置V标题栏背景颜色
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters whenever registered, whatever mRegisterEvent holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding=null
    }

}
