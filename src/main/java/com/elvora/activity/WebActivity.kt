/*
 * Builds a WebView page on the shared activity base. iniView reads the "url" extra into httpUrl,
 * applies the WebView settings, installs a WebViewClient and a WebChromeClient, and only then
 * loads the page. httpUrl is read by the client at every navigation. The chrome client hides the
 * progress view when a load reaches 100. onResume and onPause forward the activity lifecycle to
 * the WebView.
 */
package com.elvora.activity

import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvora.base.BaseActivity
import com.elvora.base.databinding.ActivityWebUrlBinding
import com.elvora.extension.getIntentString
import com.elvora.extension.gone

/**
 * Page: the web page of the "url" extra, titled by the "title" extra.
 */
open class WebActivity : BaseActivity<ActivityWebUrlBinding>() {
    /**
     * Public and mutable. The WebViewClient below reads its current value at each navigation, not
     * the value it had when the client was made.
     */
    var httpUrl = ""

    override fun title(): String {
        // An empty or missing "title" extra falls back to the base title.
        val title = getIntentString("title")
        if (title.isNotEmpty()) return title
        return super.title()
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun iniView() {
        httpUrl = getIntentString("url")
        // With no url, the WebView is never configured or loaded, and httpUrl stays empty for
        // sharing.
        if (httpUrl.length == 0) return
        binding.webView.apply {
            // Settings go on before any load, so the first page already renders with them.
            settings.apply {

                loadWithOverviewMode = false
                setSupportZoom(false)
                // Page text renders at 80% of its normal size.
                textZoom = 80
                blockNetworkImage = false
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    // Lets http resources load inside an https page, set only above API 21.
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // Returning true cancels every navigation the page starts, so a tapped link
                    // never opens. Instead the starting httpUrl is reloaded when it begins with
                    // "http".
                    if (httpUrl.startsWith("http")) {
                        view!!.loadUrl(httpUrl)
                    }
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The progress view is hidden once and never shown again on later loads.
                    if (newProgress == 100) {
                        binding.progress.gone()
                    }
                }
            }
            if (httpUrl.length > 0) {
                // Loading starts only after both clients are installed, so the first page's
                // progress and navigations already pass through them.
                loadUrl(httpUrl)
            }
        }

    }

    override fun darkMode(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's paused state in step with the activity.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun getViewBinding(): ActivityWebUrlBinding {
        return ActivityWebUrlBinding.inflate(layoutInflater)
    }
}
