// Stand-in for drake Net's scopes: coroutines on the main thread whose uncaught errors go to
// NetConfig.errorHandler, cancelled with their Activity/Fragment lifecycle or View.
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private fun launchNet(dispatcher: CoroutineDispatcher, onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, e -> onError(e) }).launch(block = block)

/**
 * This stub returns a plain Job, whereas Net's scope functions return a scope object that also
 * takes catch and finally blocks.
 */
fun scopeNet(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    launchNet(dispatcher, { NetConfig.errorHandler.onError(it) }, block)

fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val job = scopeNet(dispatcher, block)
    val observer = LifecycleEventObserver { _, event -> if (event == lifeEvent) job.cancel() }
    lifecycle.addObserver(observer)
    job.invokeOnCompletion { lifecycle.removeObserver(observer) }
    return job
}

/** Cancelled when the view leaves its window; a refresh layout stops its header or footer on error. */
fun View.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job {
    val job = launchNet(dispatcher, {
        (this as? RefreshLayout)?.finishRefresh(false)?.finishLoadMore(false)
        NetConfig.errorHandler.onStateError(it, this)
    }, block)
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = job.cancel()
    }
    addOnAttachStateChangeListener(listener)
    job.invokeOnCompletion { removeOnAttachStateChangeListener(listener) }
    return job
}

/** Shows [dialog] (or the factory's) while [block] runs; cancelling the dialog cancels the block. */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val shown = dialog ?: NetConfig.dialogFactory.onCreate(this)
    shown.setCancelable(cancelable)
    val job = scopeNetLife(dispatcher = dispatcher) {
        try {
            block(this)
        } finally {
            shown.dismiss()
        }
    }
    shown.setOnCancelListener { job.cancel() }
    shown.show()
    return job
}

fun Fragment.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job = requireActivity().scopeDialog(dialog, cancelable, dispatcher, block)
