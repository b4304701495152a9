/*
 * Logs the user out on this device.
 */
package com.galtevia.dadepoint.utils

import android.app.Activity
import android.content.Intent
import com.galtevia.dadepoint.service.PlayingMusicServices
import com.galtevia.dadepoint.ui.login.LoginActivity
import com.elvora.extension.setLogin
import com.elvora.extension.setToken

object LoginManager {

    /**
     * Ends the session on this device: clears the token and the login flag, stops the voice
     * broadcast and opens LoginActivity as the only screen.
     */
    fun logout(activity: Activity) {
        // An empty token is the same value getToken returns on a fresh install, as PreferenceTest
        // shows.
        activity.setToken("")
        activity.setLogin(false)
        activity.stopService(Intent(activity, PlayingMusicServices::class.java))
        // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back cannot return to
        // a logged-in screen.
        activity.startActivity(
            Intent(activity, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
