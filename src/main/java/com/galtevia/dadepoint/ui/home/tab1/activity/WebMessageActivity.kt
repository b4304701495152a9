/*
 * Web page screen that reads a message title from its launching intent and shows a share icon in
 * the menu; tapping the icon opens a share dialog with the page URL and that title.
 */
package com.galtevia.dadepoint.ui.home.tab1.activity

import com.galtevia.dadepoint.common.shareDialog
import com.elvora.activity.WebActivity
import com.elvora.base.R
import com.elvora.extension.getIntentString

/**
 * Page: 消息
 */

class WebMessageActivity : WebActivity() {
    var messageTitle = ""

    override fun imageMenu(): Int {
        return R.drawable.icon_share_message
    }

    override fun onImageMenuListener() {
        super.onImageMenuListener()
        // Uses the title stored during view setup, so sharing relies on iniView having run first.
        shareDialog(this, 4, httpUrl = httpUrl, title = messageTitle)
    }

    override fun iniView() {
        messageTitle = getIntentString("messageTitle")
        super.iniView()
    }
}
