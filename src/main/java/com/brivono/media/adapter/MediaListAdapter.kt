/*
 * Shows paged media as a grid of thumbnails whose image source is chosen from the first measured
 * thumbnail width. Each bind paints a position-based placeholder colour, toggles the video
 * indicator and loads the image through Picasso; unloaded positions get a cleared image and no
 * click target. The image selector prefers the smallest source until a high-speed connection is
 * reported. Clicks go through ClickableViewHolder, which checks the position before MediumHolder
 * forwards the last bound medium to the listener.
 */
package com.brivono.media.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.media.Medium
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.view.SquareImageView
import com.brivono.media.MediaWithVideosImageSelector
import com.brivono.media.R
import com.brivono.media.listeners.MediaItemClickListener

class MediaListAdapter(
    private val context: Context,
    private val itemClickListener: MediaItemClickListener
) : PagedListAdapter<Medium, MediaListAdapter.MediumHolder>(MEDIA_DIFF) {

    /**
     * A value of 0 means no width has been measured yet. After a positive width is cached, every
     * later thumbnail uses it.
     */
    private var initialWidth = 0
    /**
     * Starts in the smallest-source mode, so small images are used until
     * setHighSpeedConnection(true) is called.
     */
    private val imageSelector: ImageSourceSelector<Medium> = MediaWithVideosImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES)
        .apply { setUseSmallest(true) }
    /**
     * Created with the looper of the constructing thread, so runnables posted from a bind run on
     * that thread in a later message.
     */
    private val handler = Handler()

    fun setHighSpeedConnection(highSpeedConnection: Boolean) {
        // A fast connection turns smallest-only selection off; false turns it back on.
        imageSelector.setUseSmallest(!highSpeedConnection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediumHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.media_grid_item, parent, false)
        return MediumHolder(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: MediumHolder, position: Int) {
        // The same position always maps to the same colour, so neighbouring cells keep distinct
        // backgrounds across rebinds.
        val placeholderColor = PLACEHOLDER_BACKGROUND_SELECTOR.getPlaceholderColor(position)
        holder.image.setBackgroundResource(placeholderColor)
        val item = getItem(position)
        if (item != null) {
            holder.lastBound = item
            holder.videoIndicator.setVisibleOrGone(item.isPlayable)
            loadImage(position, holder, item)
        } else {
            // Clears the bitmap so a recycled holder does not keep showing the previous item's
            // image.
            holder.image.setImageBitmap(null)
            holder.lastBound = null
            holder.videoIndicator.setVisibleOrGone(false)
        }
    }

    private fun getImageUri(item: Medium, image: ImageView): String? {
        // For example, a measured width of 320 requests MediaSize.square(320).
        val mediaSize = MediaSize.square(getInitialWidth(image))
        return imageSelector.selectImageSource(mediaSize, item, true)
    }

    private fun getInitialWidth(imageView: ImageView?): Int {
        if (initialWidth < 1) {
            // If the view is not laid out yet, measuredWidth is 0, so nothing is cached and the
            // next call measures again.
            initialWidth = imageView!!.measuredWidth
        }
        return initialWidth
    }

    // Defers loading until the first view has been measured
    private fun loadImage(position: Int, itemHolder: MediumHolder, item: Medium) {
        val run = Runnable {
            val imageUri = getImageUri(item, itemHolder.image)
            PicassoTools.loadImageInto(imageUri, PLACEHOLDER_BACKGROUND_SELECTOR.getPlaceholderColor(position), itemHolder.image)
        }
        // Once a width is cached, the image loads synchronously within the bind.
        if (initialWidth < 1) {
            handler.post(run)
        } else {
            run.run()
        }
    }

    class MediumHolder(
        itemView: View,
        private val itemClickListener: MediaItemClickListener? = null
    ) : ClickableViewHolder(itemView) {

        var lastBound: Medium? = null
        val image: SquareImageView = itemView.findViewById(R.id.media_thumb)
        val videoIndicator: ImageView = itemView.findViewById(R.id.media_video_indicator)

        /**
         * Does nothing while lastBound is null, so placeholder cells ignore clicks.
         */
        override fun handleItemClick(position: Int) {
            lastBound?.let { itemClickListener?.mediaItemClicked(it, position) }
        }
    }

    abstract class ClickableViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // Installed once per holder. The position is read at click time, because the holder
            // may have been rebound or detached since creation.
            view.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    handleItemClick(position)
                }
            }
        }

        abstract fun handleItemClick(position: Int)
    }

    companion object {

        private val MEDIA_DIFF = object : DiffUtil.ItemCallback<Medium>() {

            override fun areItemsTheSame(left: Medium, right: Medium): Boolean {
                return left.id == right.id
            }

            override fun areContentsTheSame(left: Medium, right: Medium): Boolean {
                // Contents are compared only by id, so two items with the same id always count as
                // unchanged.
                return areItemsTheSame(left, right)
            }
        }

        /**
         * Kept in the companion object, so all adapter instances share one selector.
         */
        private val PLACEHOLDER_BACKGROUND_SELECTOR = PlaceholderBackgroundSelector()
    }
}
