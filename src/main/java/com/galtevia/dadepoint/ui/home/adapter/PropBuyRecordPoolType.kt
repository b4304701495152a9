package com.galtevia.dadepoint.ui.home.adapter

/**
 * Returns the same layout for every item, whatever its position.
 */
class PropBuyRecordPoolType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
