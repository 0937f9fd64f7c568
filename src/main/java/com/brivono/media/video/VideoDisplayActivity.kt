/*
 * Full-screen activity that plays a single video whose uuid arrives as an intent extra set by
 * showVideo and is resolved to a URI through the media component's VideoLinkSelector. onCreate
 * restores a saved position and playing flag, and onResume either restarts a prepared video or
 * sets the URI. Setting the URI leads the VideoView to call onPrepared, which seeks and resumes.
 * startPlayback and pausePlayback also schedule or cancel VideoProgressHandler messages for
 * progress updates and hiding the system bars. The activity exposes its VideoView, progress bar
 * and prepared flag to that handler through VideoProgressHandler.Callback.
 */
package com.brivono.media.video

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.VideoView
import com.brivono.common.ui.tool.setNavigationBar
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.media.R
import com.brivono.media.databinding.VideoDisplayActivityBinding
import com.brivono.media.di.MediaComponentHolder

internal class VideoDisplayActivity : TrackedActivity("hotel/media/detail/video"), MediaPlayer.OnPreparedListener,
        View.OnTouchListener, VideoProgressHandler.Callback {

    private lateinit var binding: VideoDisplayActivityBinding

    /**
     * Set only in onPrepared; onResume reads it to choose between resuming playback and loading
     * the video.
     */
    override var isVideoPrepared: Boolean = false

    private lateinit var progressHandler: VideoProgressHandler

    private var savedPlaying: Boolean = false
    /**
     * -1 means no position was saved, so onPrepared starts from the beginning; savedPlaying is
     * consulted only when a position exists.
     */
    private var savedPosition = -1
    /**
     * Resolved on first use, which is the first loadVideo call.
     */
    private val videoLinkSelector by lazy { MediaComponentHolder.mediaComponent.getVideoLinkSelector() }

    override val videoSurface: VideoView
        get() = binding.videoSurfaceView

    override val videoProgress: ProgressBar
        get() = binding.videoProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoDisplayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        volumeControlStream = AudioManager.STREAM_MUSIC

        // Created before setupSystemUi, so the visibility listener installed there has a handler
        // to post to.
        progressHandler = VideoProgressHandler(this)

        setupSystemUi()

        // The bundle is null on a fresh launch, which leaves savedPosition at -1.
        if (savedInstanceState != null) {
            savedPosition = savedInstanceState.getInt(STATE_POSITION)
            savedPlaying = savedInstanceState.getBoolean(STATE_PLAYING)
        }

        setNavigationBar(binding.root)
    }

    public override fun onResume() {
        super.onResume()
        // Resuming sends RESET_PROGRESS every time, whether or not the video is prepared.
        progressHandler.sendEmptyMessage(VideoProgressHandler.RESET_PROGRESS)
        // A prepared video means the activity is coming back from a pause, so playback resumes
        // directly; otherwise the URI is set and onPrepared continues later.
        if (isVideoPrepared) {
            startPlayback()
            binding.videoLoadingText.setGone()
        } else {
            Log.d(TAG, "Load new video.")
            loadVideo()
        }
    }

    public override fun onPause() {
        super.onPause()

        // Pausing also cancels the pending progress and hide-bars messages.
        if (binding.videoSurfaceView.isPlaying) {
            pausePlayback()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // VideoView reports its position in milliseconds, which is the unit seekTo expects in
        // onPrepared.
        outState.putInt(STATE_POSITION, binding.videoSurfaceView.currentPosition)
        outState.putBoolean(STATE_PLAYING, binding.videoSurfaceView.isPlaying)
    }

    public override fun onPrepared(mp: MediaPlayer) {
        isVideoPrepared = true

        binding.videoLoadingText.setGone()

        // Example: a savedPosition of 12000 with savedPlaying false seeks to 12 s and stays paused
        // until the user taps.
        if (savedPosition == -1) {
            startPlayback()
        } else {
            binding.videoSurfaceView.seekTo(savedPosition)
            if (savedPlaying) {
                startPlayback()
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Masking removes the pointer-index bits. Only ACTION_DOWN on the video surface toggles
        // playback and consumes the event; all other events return false.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> if (v.id == R.id.videoSurfaceView) {
                if (binding.videoSurfaceView.isPlaying) {
                    pausePlayback()
                } else {
                    startPlayback()
                }
                return true
            }
        }
        return false
    }

    public override fun setupSystemUi() {

        binding.videoProgressBar.progress = 0
        // The bar starts empty on a 0 to 1000 scale that the progress handler fills in.
        binding.videoProgressBar.max = 1000

        binding.videoSurfaceView.setOnTouchListener(this)
        binding.videoSurfaceView.setOnPreparedListener(this)
        setupSystemUiListener()
        // Hides the navigation and status bars; the listener installed above reacts when they
        // reappear.
        binding.videoSurfaceView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun setupSystemUiListener() {
        // When the bars become visible again while the video is playing, hiding them is scheduled
        // for 3000 ms later.
        binding.videoSurfaceView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                if (binding.videoSurfaceView.isPlaying) {
                    progressHandler.sendEmptyMessageDelayed(VideoProgressHandler.HIDE_SYSTEM_UI, 3000L)
                }
            }
        }
    }

    private fun loadVideo() {
        val intent = intent
        val videoUuid = intent.getStringExtra(EXTRA_VIDEO_UUID)
        // Without the extra no URI is set, so onPrepared is not called and the loading text stays.
        if (videoUuid != null) {
            binding.videoSurfaceView.setVideoURI(videoLinkSelector.selectVideoLinkForMedium(videoUuid))
        }
    }

    /**
     * Starting also begins progress updates and schedules the bars to hide after 3000 ms.
     */
    private fun startPlayback() {
        binding.videoSurfaceView.start()
        progressHandler.sendEmptyMessage(VideoProgressHandler.UPDATE_PROGRESS)
        progressHandler.sendEmptyMessageDelayed(VideoProgressHandler.HIDE_SYSTEM_UI, 3000L)
    }

    /**
     * Removing both message types stops progress updates and any pending hide while paused.
     */
    private fun pausePlayback() {
        binding.videoSurfaceView.pause()

        progressHandler.removeMessages(VideoProgressHandler.UPDATE_PROGRESS)
        progressHandler.removeMessages(VideoProgressHandler.HIDE_SYSTEM_UI)
    }

    companion object {
        private const val TAG = "VideoDisplayActivity"

        private const val STATE_PLAYING = "playing"
        private const val STATE_POSITION = "position"

        private const val EXTRA_VIDEO_UUID = "videoUuid"

        /**
         * Puts the uuid under the extra key that loadVideo reads, then starts the activity from
         * the given context.
         */
        fun showVideo(context: Context, videoUuid: String) {
            val intent = Intent(context, VideoDisplayActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_UUID, videoUuid)
            context.startActivity(intent)
        }
    }
}
