/*
 * Drives a video screen's progress bar and system-UI hiding from message codes on this handler's
 * queue. The host implementing Callback is held only weakly, so messages arriving after it is
 * collected do nothing. UPDATE_PROGRESS reschedules itself while the video is prepared, and
 * RESET_PROGRESS cancels that loop and zeroes the bar.
 */
package com.brivono.media.video

import android.os.Handler
import android.os.Message
import android.widget.ProgressBar
import android.widget.VideoView
import java.lang.ref.WeakReference

internal class VideoProgressHandler(callback: Callback) : Handler() {

    interface Callback {
        val videoProgress: ProgressBar
        val videoSurface: VideoView
        val isVideoPrepared: Boolean
        fun setupSystemUi()
    }

    private val callbackReference: WeakReference<Callback> = WeakReference(callback)

    override fun handleMessage(msg: Message) {
        val callback = callbackReference.get() ?: return

        with(callback) {
            when (msg.what) {
                RESET_PROGRESS -> {
                    removeMessages(UPDATE_PROGRESS)
                    videoProgress.progress = 0
                }
                UPDATE_PROGRESS -> {
                    if (isVideoPrepared) {
                        val position = videoSurface.currentPosition
                        val duration = videoSurface.duration
                        if (duration > 0 && position <= duration) {
                            // The Long multiply keeps position times 1000 from overflowing Int;
                            // for example, 30000 ms of 120000 ms gives 250.
                            val percentage = position * 1000L / duration
                            videoProgress.progress = percentage.toInt()
                        } else {
                            videoProgress.progress = 0
                        }
                        // Polls every 250 ms; if the video is not prepared, the loop stops until
                        // another UPDATE_PROGRESS is sent.
                        sendEmptyMessageDelayed(UPDATE_PROGRESS, 250)
                    }
                }
                HIDE_SYSTEM_UI -> setupSystemUi()
            }
        }
    }

    companion object {
        internal const val RESET_PROGRESS = 0
        internal const val UPDATE_PROGRESS = 1
        internal const val HIDE_SYSTEM_UI = 2
    }
}
