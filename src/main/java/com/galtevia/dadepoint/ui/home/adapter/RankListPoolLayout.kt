/*
 * Layout chooser that returns one fixed layout id whatever the model or position.
 */
package com.galtevia.dadepoint.ui.home.adapter

internal class RankListPoolLayout(private val layout: Int): Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
