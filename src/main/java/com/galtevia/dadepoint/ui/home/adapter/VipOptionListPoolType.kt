/*
 * Implements the (Any, Int) -> Int function type as a class, holding a single layout value.
 */
package com.galtevia.dadepoint.ui.home.adapter

/**
 * Returns the same layout for every model.
 */
class VipOptionListPoolType(private val layout:Int): (Any, Int) -> Int  {
    /**
     * Both arguments are ignored, so every row gets this one layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
