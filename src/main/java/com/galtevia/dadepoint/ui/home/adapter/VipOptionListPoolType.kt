package com.galtevia.dadepoint.ui.home.adapter

/**
 * Returns the same layout for every model.
 */
class VipOptionListPoolType(private val layout:Int): (Any, Int) -> Int  {
    /**
     * Both arguments are ignored, so every row gets this one layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
