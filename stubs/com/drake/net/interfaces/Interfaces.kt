// Stand-in for drake Net's callback interfaces: error handler, dialog factory, download progress.
package com.drake.net.interfaces

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.component.Progress
import com.drake.net.utils.TipUtils

interface NetErrorHandler {
    /** Default: show the error's message. */
    fun onError(e: Throwable) {
        TipUtils.toast(e.message ?: e.toString())
    }

    /** An error of a scope bound to [view]. */
    fun onStateError(e: Throwable, view: View) {
        onError(e)
    }
}

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}

abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
