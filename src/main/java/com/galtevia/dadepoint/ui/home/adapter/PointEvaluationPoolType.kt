/*
 * Maps any model at any position to the single layout given.
 */
package com.galtevia.dadepoint.ui.home.adapter

class PointEvaluationPoolType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
