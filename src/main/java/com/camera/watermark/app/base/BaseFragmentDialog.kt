/*
 * Base for dialog-like fragments. It inflates the layout from getContentLayout() and hands the
 * view with id root to dialogBind(), where a subclass fills dialogBinding. When mRegisterEvent is
 * set it registers with EventBus in onCreate. It calls initView() after the view is created and
 * clears the binding in onDestroy, as BaseFragment does.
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

abstract class BaseFragmentDialog<T> : AwesomeFragment() {
    var dialogBinding: T? = null
    var mRootView: View? = null
    /**
     * Must be true before onCreate runs, because it is read only there.
     */
    var mRegisterEvent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mRegisterEvent && !EventBus.getDefault().isRegistered(this)
        ) EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(getContentLayout(), container, false)
        // The lookup searches the inflated view and its children; if the layout has no view with
        // id root, dialogBind receives null.
        dialogBind(mRootView?.findViewById<View?>(R.id.root))
        return mRootView
    }
    abstract fun getContentLayout(): Int

    abstract fun dialogBind(contentView: View?)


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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dialogBinding=null
    }

}
