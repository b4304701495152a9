package com.galtevia.dadepoint.ui.home.adapter

/**
 * Item type for PoiInfo when it is registered as an interface type: always the given layout.
 */
@Suppress("unchecked_cast")
internal class SearchInterfaceType(private val layout: Int) : Function2<Any, Int, Int> {

    /**
     * Returns the fixed layout regardless of model or position.
     */
    override operator fun invoke(model: Any, position: Int): Int = layout
}
