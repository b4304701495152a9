/*
 * Click handler that ignores every view it is given.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.view.View

internal object EmptyViewClick : (View) -> Unit
{
    override fun invoke(view: View) {
    }
}
