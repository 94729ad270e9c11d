/*
 * Shows a web page or an online document preview in a WebView, using the url, title and "loadWord"
 * extras from the starting intent. initView sets up the WebView, installs a client that keeps
 * navigation inside the view and sends Alipay links to an external app, then loads the url either
 * directly or through the Office online viewer. viewBind inflates the binding that the other
 * methods read through viewBinding.
 */
package com.camera.watermark.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityWebviewBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.UrlHelper
import java.net.URLEncoder

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar).navigationBarColor(R.color.white).statusBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        // A missing "url" extra leaves the WebView empty, though the settings and title are still
        // applied; "loadWord" defaults to false.
        val url = intent.getStringExtra("url")
        val loadWord = intent.getBooleanExtra("loadWord", false)
        val webSettings = viewBinding?.webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.blockNetworkImage = false                             //解决图片不显示
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true                            //设置可以被显示的屏幕控制
        webSettings?.allowFileAccess = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.domStorageEnabled = true                       // 启用或禁用DOM缓存
        // The text size is raised to LARGEST only when UrlHelper.needsLargeText accepts this url;
        // otherwise the WebView default stays.
        if (UrlHelper.needsLargeText(url)) {
            webSettings?.textSize = WebSettings.TextSize.LARGEST                   // 设置最大字体
        }
        viewBinding?.webView?.webViewClient = object : WebViewClient() {
            // Always returns true, so the WebView never navigates by itself: every link is either
            // handed to another app or reloaded here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.contains("alipays://") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Without the Alipay app nothing handles the link; the screen still closes.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    finish()
                } else if (url != null) {
                    view?.loadUrl(url)
                }
                return true
            }
        }
        if (url != null) {
            // With "loadWord" set, the url is passed, encoded, as the src parameter of the Office
            // online viewer, so the document must be reachable from the public network.
            if(loadWord){
                viewBinding?.webView?.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+URLEncoder.encode(url, "UTF-8"))
            }else{
                viewBinding?.webView?.loadUrl(url)
            }
        }
        // The title bar keeps its layout title when no "title" extra is given.
        intent.getStringExtra("title")?.let {
            viewBinding?.titleBar?.setTitle(it)
        }
    }

    override fun viewBind(): View {
        // Both initView and initImmersionBar read viewBinding, so this inflation must happen
        // before either of them runs.
        viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

}
