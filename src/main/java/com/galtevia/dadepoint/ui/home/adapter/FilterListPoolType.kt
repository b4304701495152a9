/*
 * A Function2 object that answers every model and position with its one layout value.
 */
package com.galtevia.dadepoint.ui.home.adapter

class FilterListPoolType(val layout: Int) : Function2<Any, Int, Int>{
    /**
     * Ignores model and position: every item of this type uses layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
