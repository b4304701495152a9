/*
 * Interface-type mapping that gives every item the single layout it holds.
 */
package com.galtevia.dadepoint.ui.home.adapter

class PropMatchInterfaceType(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(listItem: Any, position: Int): Int {
        return layout
    }
}
