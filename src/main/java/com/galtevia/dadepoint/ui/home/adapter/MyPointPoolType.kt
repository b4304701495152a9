/*
 * A class implementing the (Any, Int) -> Int function type, so an instance replaces such a lambda.
 */
package com.galtevia.dadepoint.ui.home.adapter

 /**
  * Ignores the model and position, so every item maps to this one layout.
  */
 class MyPointPoolType (private val layout:Int): (Any, Int) -> Int {
     override fun invoke(model: Any, position: Int): Int {
        return layout
     }
}
