/*
 * Click handler that opens CustomRecyclerAct from the home fragment, with CustomRecordStartExtras
 * filling the launch Intent.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.view.View
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.elvora.extension.start

class CustomRecordAction(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.start(CustomRecyclerAct::class.java, CustomRecordStartExtras)
    }
}
