/*
 * Shows a web page in a full-screen WebView built in code, opened through start with an optional
 * title and URL passed as Intent extras. Back first walks the WebView history and leaves the
 * activity only when there is none left, and onDestroy releases the WebView.
 */
package com.my.carey.cm.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.my.carey.cm.base.BaseActivity

/**
 * 网页浏览：标题为空时使用网页自身的标题
 */
class BrowserActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_URL = "extra_url"

        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured by the WebChromeClient below, so it reflects the extra at creation time and is
        // not re-read later.
        val pageTitle = intent.getStringExtra(EXTRA_TITLE)
        title = pageTitle ?: ""
        webView = WebView(this)
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, receivedTitle: String?) {
                if (pageTitle.isNullOrEmpty()) {
                    title = receivedTitle ?: ""
                }
            }
        }
        setContentView(webView)
        // Called after setContentView and after both clients are attached, so the first load
        // already reports its title.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Frees the WebView's internal resources; the view must not be used after this call.
        webView.destroy()
        super.onDestroy()
    }
}
