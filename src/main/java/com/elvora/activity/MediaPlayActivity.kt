/*
 * Everything happens in onCreate, in order. The layout is set first so that findViewById can reach
 * the back view and the player. The controller and URI then go on the player before start() begins
 * playback at once.
 */
package com.elvora.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.elvora.base.R
import com.elvora.extension.onClick

/**
 * Page: plays the video of the "video_url" extra, with play controls; back closes it.
 */
class MediaPlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_play)
        findViewById<View>(R.id.back).onClick { finish() }
        findViewById<VideoView>(R.id.video_player).apply {
            setMediaController(MediaController(this@MediaPlayActivity))
            // A missing extra falls back to "", so Uri.parse is never handed null.
            setVideoURI(Uri.parse(intent.getStringExtra("video_url") ?: ""))
            start()
        }
    }
}
