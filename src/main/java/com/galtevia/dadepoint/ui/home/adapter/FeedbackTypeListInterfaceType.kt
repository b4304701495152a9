package com.galtevia.dadepoint.ui.home.adapter

class FeedbackTypeListInterfaceType(val layout: Int) : Function2<Any, Int, Int>{
    /**
     * Ignores model and position: every item of this type uses layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
