/*
 * A no-argument callback that does nothing when invoked.
 */
package com.galtevia.dadepoint.ui.home.adapter

@Suppress("unchecked_cast")
internal object SelectImagesEmptyAction : Function0<Unit> {
    override operator fun invoke() {}
}
