/*
 * A started service that owns at most one MediaPlayer. onStartCommand dispatches on the type
 * extra, and play either resumes the current clip or replaces the player. release resets player,
 * source and prepared together so the three always agree.
 */
package com.galtevia.dadepoint.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.galtevia.dadepoint.app.AppConstant
import com.elvora.base.RxManager

/**
 * Plays the clip URL it is started with (extra "musicSource"): "type" 1 plays (or resumes the
 * same clip), 2 pauses, 3 stops. When a clip ends its "position" is posted as "baoNext", so the
 * home broadcast goes on with the next clip.
 */
class PlayingMusicServices : Service() {

    private var player: MediaPlayer? = null
    private var source: String? = null
    private var prepared = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown type does nothing, and START_NOT_STICKY keeps the system
        // from restarting the service after it is killed.
        when (intent?.getIntExtra("type", 0)) {
            AppConstant.PLAY_MUSIC -> play(intent.getStringExtra("musicSource"), intent.getIntExtra("position", 0))
            AppConstant.PAUSE_MUSIC -> if (prepared && player!!.isPlaying) player!!.pause()
            AppConstant.STOP_MUSIC -> release()
        }
        return START_NOT_STICKY
    }

    private fun play(url: String?, position: Int) {
        // For the same URL with a live player, this resumes if the player is prepared; otherwise
        // the pending prepare listener starts it, and the completion listener keeps its earlier
        // position.
        if (url == source && player != null) {
            if (prepared) player!!.start()
            return
        }
        release()
        if (url.isNullOrEmpty()) return
        source = url
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener {
                prepared = true
                it.start()
            }
            setOnCompletionListener { RxManager().post("baoNext", position) }
            // Returning true marks the error as handled, so the completion listener does not fire
            // and no baoNext is posted.
            setOnErrorListener { _, _, _ ->
                release()
                true
            }
            prepareAsync()
        }
    }

    private fun release() {
        player?.release()
        player = null
        source = null
        prepared = false
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }
}
