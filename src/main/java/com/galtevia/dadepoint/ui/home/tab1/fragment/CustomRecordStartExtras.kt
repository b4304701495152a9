/*
 * Fills a launch Intent with the integer extra "type" set to 5.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.content.Intent

object CustomRecordStartExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("type", 5)
    }
}
