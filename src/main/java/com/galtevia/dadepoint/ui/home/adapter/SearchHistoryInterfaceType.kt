package com.galtevia.dadepoint.ui.home.adapter

/**
 * Item type for PoiInfo when it is registered as an interface type: always the given layout.
 */
@Suppress("unchecked_cast")
internal class SearchHistoryInterfaceType(private val layout: Int) : Function2<Any, Int, Int> {

    /**
     * Ignores model and position, so every PoiInfo row in the search history list gets the same
     * layout.
     */
    override operator fun invoke(model: Any, position: Int): Int = layout
}
