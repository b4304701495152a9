/*
 * Puts the integer 2 under the key type in an intent.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.content.Intent

internal object TypeExtraSetter: (Intent) -> Unit
{
    override fun invoke(intent: Intent) {
        intent.putExtra("type", 2)
    }
}
