/*
 * Gives activities a shared start-up order. onCreate sets the content view from viewBind(),
 * applies the bar style, and only then calls initView(), so subclasses can reach their views
 * there.
 */
package com.camera.watermark.app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.bs.shui.app.R
import com.gyf.immersionbar.ImmersionBar
import com.navigation.androidx.AwesomeActivity

abstract class BaseActivity <T>  : AwesomeActivity() {
   var viewBinding:T?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind())
        initImmersionBar()
        initView()
        // The back button is optional; a layout without an ivBack view gets no click handler.
        findViewById<View>(R.id.ivBack)?.setOnClickListener {
            finish()
        }


    };

    abstract fun viewBind(): View

    abstract fun initView()

    @LayoutRes
    open fun layoutId() :Int =0
    open fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_f2f2f4)
            .statusBarColor(R.color.color_f2f2f4)
            .navigationBarDarkIcon(true) //虚拟按键是色相对比鲜明色相
            .fitsSystemWindows(true) // 解决布局和沉侵状态栏重叠问题
            .init()
    }
}
