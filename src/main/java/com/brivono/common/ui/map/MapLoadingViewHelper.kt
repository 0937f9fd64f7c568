package com.brivono.common.ui.map

import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.brivono.common.search.tools.Location2D
import com.brivono.common.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Binds the map's loading bar and radius seek bar, and passes taps and seek changes to
 * inputListener. Call initLoadingView before the show/hide methods; until then they do nothing.
 */
class MapLoadingViewHelper(private val inputListener: UserSearchInputListener) :
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private var loadingView: View? = null
    private var loadingProgressView: ProgressBar? = null
    private var loadingTextView: TextView? = null
    private var point: Location2D? = null
    private var loadMore = false
    private var radiusSeek: SeekBar? = null
    private var seekBarLayout: View? = null

    interface UserSearchInputListener {
        /**
         * Called when the search on the server should be executed at the given location.
         * This is for the search button on the map.
         * @param point location where the map is centered.
         */
        fun searchAround(point: Location2D?)

        /**
         * Called when the user wants to load more results.
         */
        suspend fun loadMore()

        /**
         * Called when the user is currently loading more results
         * and wants to cancel the load.
         */
        fun cancelLoading()

        /**
         * Called when the user changes the radius in any menu.
         * (location bar via admin or seek bar)
         * @param normalizedValue Radius as fraction of the max value
         * @param confirmed true when the radius selection is completed, e.g. you stop seeking.
         */
        fun radiusUpdated(normalizedValue: Double, confirmed: Boolean)
    }

    /** init the loading views */
    fun initLoadingView(viewRoot: View?) {
        // Detach from the previously bound views first, so old views stop calling back into this
        // helper. With a null root the old references stay, but they no longer have listeners.
        loadingTextView?.setOnClickListener(null)
        radiusSeek?.setOnSeekBarChangeListener(null)
        viewRoot?.apply {
            loadingView = findViewById(R.id.map_hotel_load_layout)
            loadingProgressView = findViewById(R.id.map_hotel_load_progress)
            loadingTextView = findViewById(R.id.map_hotel_load_text)
            radiusSeek = findViewById(R.id.map_radius_seek_bar)
            seekBarLayout = findViewById(R.id.map_radius_seek_bar_layout)
            loadingTextView?.setOnClickListener(this@MapLoadingViewHelper)
            loadingProgressView?.setOnClickListener(this@MapLoadingViewHelper)
            radiusSeek?.setOnSeekBarChangeListener(this@MapLoadingViewHelper)
        }
    }

    /**
     * @return if the loading view is visible, its height, zero otherwise.
     */
    val visibleTopHeight: Int
        get() {
            var visibleHeight = 0
            // Only VISIBLE counts; INVISIBLE and GONE both give 0.
            if (loadingView?.visibility == View.VISIBLE) {
                visibleHeight = loadingView?.height ?: 0
            }
            return visibleHeight
        }

    /**
     * Show a message that the user can trigger a search for the given place
     * @param point
     */
    fun showStartSearchQuestion(point: Location2D) {
        showLoadOption(point, false)
    }

    /**
     * Show a message that the user can trigger an additional load.
     * @param point
     */
    fun showLoadMoreQuestion(point: Location2D) {
        showLoadOption(point, true)
    }

    private fun showLoadOption(currentCenter: Location2D, isMore: Boolean) {
        // Stored for onClick: a tap on the text searches around this point, or loads more if
        // isMore was true.
        point = currentCenter
        loadMore = isMore
        val resId = if (isMore) R.string.load_more else R.string.map_start_search
        loadingView?.visibility = View.VISIBLE
        loadingTextView?.setText(resId)
        loadingTextView?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the bar's size, so its height does not change between
        // the text and progress states.
        loadingProgressView?.visibility = View.INVISIBLE
    }

    /** show that loading is going on */
    fun showLoadingProgress() {
        loadingView?.visibility = View.VISIBLE
        // The text keeps its space here too, so visibleTopHeight stays the same while loading.
        loadingTextView?.visibility = View.INVISIBLE
        loadingProgressView?.visibility = View.VISIBLE
    }

    /** hides the loading view. */
    fun hideLoadingView() {
        loadingView?.visibility = View.GONE
    }


    /**
     * Show the seek bar to allow users to define the search radius.
     * @param visible true to make the slider visible.
     */
    fun setRadiusSlideBarVisible(visible: Boolean) {
        seekBarLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * @return get the current radius set by the user
     */
    val radiusBarState: Double
        get() = radiusSeek?.let { (it.max).toDouble().let { max -> it.progress / max } } ?: 0.0

    /**
     * Update the state of the seek bar to refer to the new
     * value from admin settings.
     *
     * @param value fraction of the max value from 0 to 1 of the admin defined value.
     */
    fun setRadiusBarState(value: Double) {
        //numeric problems (like with less than zero, set to start).
        val radiusSeek = radiusSeek
        val max = radiusSeek?.max?.toDouble() ?: 0.0
        // Clamps to 0..max after truncating. With max 100: 0.257 gives 25, -0.2 gives 0, 1.5 gives
        // 100. Without a seek bar, max is 0 and nothing is set.
        val newState = min(max, max(0.0, (value * max).toInt().toDouble()))

        // A programmatic change reaches onProgressChanged with fromUser false, so it is not
        // reported back to the listener.
        radiusSeek?.progress = newState.toInt()
    }

    /**
     * A tap on the progress cancels the load. A tap on the text starts whichever action
     * showLoadOption last chose.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.map_hotel_load_progress) {
            inputListener.cancelLoading()
        } else if (v.id == R.id.map_hotel_load_text) {
            if (loadMore) {
                // loadMore suspends, so it runs in a new coroutine on the main dispatcher. The
                // scope is not kept, so nothing here cancels the job.
                CoroutineScope(Dispatchers.Main).launch {
                    inputListener.loadMore()
                }
            } else {
                // Null if no show…Question call has happened yet.
                inputListener.searchAround(point)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags report live values, with confirmed false.
        if (fromUser) {
            inputListener.radiusUpdated(radiusBarState, false)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Sends the confirmed value when the touch ends, even if the progress did not change.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        inputListener.radiusUpdated(radiusBarState, true)
    }
}
