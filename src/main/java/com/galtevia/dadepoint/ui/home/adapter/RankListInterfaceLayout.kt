/*
 * Layout chooser that returns the same layout id for every model and position.
 */
package com.galtevia.dadepoint.ui.home.adapter

internal class RankListInterfaceLayout(private val layout: Int): Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
