/*
 * Layout resolver that returns one fixed layout for any model and position.
 */
package com.galtevia.dadepoint.ui.home.adapter

class HelpSecondInterfaceLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
