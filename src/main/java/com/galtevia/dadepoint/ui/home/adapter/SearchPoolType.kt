package com.galtevia.dadepoint.ui.home.adapter

/**
 * Item type for PoiInfo in the adapter's type pool: always the given layout.
 */
@Suppress("unchecked_cast")
internal class SearchPoolType(private val layout: Int) : Function2<Any, Int, Int> {

    /**
     * Returns the fixed layout regardless of model or position.
     */
    override operator fun invoke(model: Any, position: Int): Int = layout
}
