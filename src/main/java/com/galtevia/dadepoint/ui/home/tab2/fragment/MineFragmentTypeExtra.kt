/*
 * Puts an int extra named "type" with value 1 on the given intent.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.content.Intent

object MineFragmentTypeExtra : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("type", 1)
    }
}
