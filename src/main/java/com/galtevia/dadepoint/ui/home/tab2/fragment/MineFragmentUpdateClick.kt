/*
 * Click handler that dismisses the given layer first and then calls the fragment's downLoadApk.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.view.View
import per.goweii.anylayer.Layer

class MineFragmentUpdateClick(private val layer: Layer, private val fragment: MineFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        layer.dismiss()
        fragment.downLoadApk()
    }
}
