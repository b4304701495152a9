/*
 * Type-pool entry that returns one fixed layout for every item and position.
 */
package com.galtevia.dadepoint.ui.home.adapter

class PropListPoolType(private val layout: Int): (Any, Int) -> Int {
    override operator fun invoke(listItem: Any, position: Int): Int {
        return layout
    }
}
