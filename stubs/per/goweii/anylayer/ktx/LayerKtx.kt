// Stand-in for AnyLayer's Kotlin helpers (per.goweii.anylayer.ktx): the four the app calls.
package per.goweii.anylayer.ktx

import android.view.View
import androidx.annotation.IdRes
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

/** A tap on any of [ids] dismisses the layer, then runs [listener] with the tapped view. */
fun <T : Layer> T.doOnClickToDismiss(@IdRes vararg ids: Int, listener: (Layer.(View) -> Unit)? = null): T =
    apply { onClickToDismiss({ layer, view -> listener?.invoke(layer, view) }, *ids) }

/** Runs [block] once the layer has been dismissed, by any path. */
fun <T : Layer> T.doOnDismiss(block: Layer.() -> Unit): T = apply {
    onDismissListener(object : Layer.OnDismissListener {
        override fun onDismissing(layer: Layer) {}
        override fun onDismissed(layer: Layer) = layer.block()
    })
}

/** [flags]: the DialogLayer.SWIPE_* directions in which the content may be dragged away. */
fun DialogLayer.setSwipeDismiss(flags: Int): DialogLayer = swipeDismiss(flags)

fun DialogLayer.setContentAnimator(creator: Layer.AnimatorCreator): DialogLayer = contentAnimator(creator)
