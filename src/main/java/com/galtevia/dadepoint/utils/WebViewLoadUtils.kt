/*
 * Applies one fixed set of WebView settings and then loads the URL.
 */
package com.galtevia.dadepoint.utils

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewLoadUtils {

    /** Loads [url] with the page settings WebMessageActivity uses; links open in the same view. */
    fun webLoad(webView: WebView, url: String) {
        webView.settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(false)
            // Text is drawn at 80% of its normal size.
            textZoom = 80
            blockNetworkImage = false
            // Lets an https page load http resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }
}
