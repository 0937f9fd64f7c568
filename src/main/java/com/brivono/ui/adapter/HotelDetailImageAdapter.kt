/*
 * Feeds a RecyclerView gallery of hotel pictures, turning each HotelPicture into an image URL
 * through a HotelPictureImageSelector sized by the current MediaSize. The URL list is built with
 * no size at construction and rebuilt by setMediaSize, which refreshes the whole list. Rows are
 * one placeholder when no URL resolves; otherwise there is one image row per URL followed by a
 * summary button row. Every holder handles its own item's taps and forwards them to the shared
 * OnGalleryClickListener.
 */
package com.brivono.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.common.api.media.HotelPicture
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.images.HotelPictureImageSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.tools.PicassoTools

/**
 * Adapter for the hotel detail image gallery.
 */
class HotelDetailImageAdapter(
    private val inflater: LayoutInflater,
    val hotel: Hotel,
    private val pictures: List<HotelPicture>,
    private val listener: OnGalleryClickListener
) : RecyclerView.Adapter<HotelDetailImageAdapter.HotelGalleryViewHolder>() {
    private val imageSelector = HotelPictureImageSelector<HotelPicture>(
        MediaSizeHolder.HOTEL_DETAIL_IMAGES,
        { it.id },
        { it.url }
    )

    private var mediaSize: MediaSize? = null
    /**
     * Declared after imageSelector and mediaSize because property initializers run in order and
     * buildImageUrls reads the selector. It starts from a null size until setMediaSize is called.
     */
    private var pictureUrls = buildImageUrls(mediaSize)

    /**
     * Gives a listener to the view holder to be notified about user interaction events.
     */
    interface OnGalleryClickListener {
        /**
         * Called if the user clicked on a picture.
         *
         * @param position The position of the picture that has been clicked.
         */
        fun onPictureClicked(position: Int)

        /**
         * Called if the user clicked on the 'show more' view.
         */
        fun onShowMoreClicked()

        /**
         * Called if the user clicked on the 'no pictures' button.
         */
        fun onNoPicturesClicked()
    }

    /**
     * Layout IDs double as view types, so onCreateViewHolder can switch on them directly. The last
     * row becomes the summary button whenever URLs exist.
     */
    override fun getItemViewType(position: Int): Int = if (hasImages()) {
        when {
            !hasUserImages() -> R.layout.hotel_detail_image_item_view
            isSummaryPosition(position) -> R.layout.hotel_detail_image_button_view
            else -> R.layout.hotel_detail_image_item_view
        }
    } else {
        R.layout.hotel_detail_no_image_view
    }

    /**
     * Unknown view types fall back to the placeholder holder, so every type still gets a usable
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelGalleryViewHolder {
        return when (viewType) {
            R.layout.hotel_detail_image_button_view ->
                SummaryViewHolder(
                    inflater.inflate(R.layout.hotel_detail_image_button_view, parent, false),
                    listener,
                    hotel
                )

            R.layout.hotel_detail_image_item_view ->
                HotelImageViewHolder(
                    inflater.inflate(R.layout.hotel_detail_image_item_view, parent, false),
                    listener
                )

            R.layout.hotel_detail_no_image_view ->
                NoImagesViewHolder(
                    inflater.inflate(R.layout.hotel_detail_no_image_view, parent, false),
                    listener
                )

            else ->
                NoImagesViewHolder(
                    inflater.inflate(R.layout.hotel_detail_no_image_view, parent, false),
                    listener
                )
        }
    }

    /**
     * Only image rows need per-position data; the summary row is filled once in its init and the
     * placeholder row has no content.
     */
    override fun onBindViewHolder(holder: HotelGalleryViewHolder, position: Int) {
        if (holder is HotelImageViewHolder) {
            holder.bind(getImageUrl(position))
        }
    }

    override fun getItemCount(): Int {
        return when {
            // With three pictures that all resolve, this gives 3 + 1 = 4 rows: positions 0 to 2
            // are images and 3 is the summary. With no resolved URLs there is still 1 row, the
            // placeholder.
            pictureUrls.isNotEmpty() -> pictureUrls.size + if (hasUserImages()) 1 else 0
            else -> 1
        }
    }

    fun hasMediaSizeDefined(): Boolean {
        return mediaSize != null
    }

    fun setMediaSize(mediaSize: MediaSize) {
        this.mediaSize = mediaSize
        this.pictureUrls = buildImageUrls(mediaSize)
        // A full refresh is used because the rebuilt list can differ in length from the old one,
        // which changes both the row count and the row types.
        notifyDataSetChanged()
    }

    private fun isSummaryPosition(position: Int): Boolean {
        return hasImages() && position == itemCount - 1
    }

    private fun hasImages() = pictureUrls.isNotEmpty()

    private fun buildImageUrls(mediaSize: MediaSize?): List<String> {
        // mapNotNull drops pictures for which the selector returns no source, so an index in the
        // result need not match the same index in pictures.
        return pictures.mapNotNull { picture ->
            when {
                picture.url != null -> imageSelector.selectImageSourceByTemplate(
                    mediaSize,
                    picture
                )

                else -> imageSelector.selectImageSource(mediaSize, picture, true)
            }
        }
    }

    /**
     * Valid only for image rows; the summary position equals pictureUrls.size and is out of range.
     */
    fun getImageUrl(position:Int) = pictureUrls[position]

    private fun hasUserImages() = pictures.isNotEmpty()

    class HotelImageViewHolder(itemView: View, listener: OnGalleryClickListener) :
        HotelGalleryViewHolder(itemView, listener) {
        private val imageView = itemView.findViewById<View>(R.id.detail_image) as ImageView
        fun bind(image: String) {
            PicassoTools.loadImageInto(
                image,
                R.drawable.hotel_detail_image_placeholder,
                imageView
            )
        }

        override fun onClick(view: View) {
            // Image rows come first, so this adapter position matches an index in pictureUrls.
            listener.onPictureClicked(bindingAdapterPosition)
        }
    }

    class SummaryViewHolder(itemView: View, listener: OnGalleryClickListener, hotel: Hotel) :
        HotelGalleryViewHolder(itemView, listener) {

        init {
            // Set once at creation from the hotel's picture and video counts; onBindViewHolder
            // never updates it.
            itemView.findViewById<TextView>(R.id.detail_image_button_statistics).text =
                itemView.context.getString(
                    R.string.detail_image_button_statistics_format,
                    hotel.pictureCount,
                    hotel.videoCount
                )
        }

        override fun onClick(view: View) {
            listener.onShowMoreClicked()
        }
    }

    class NoImagesViewHolder(itemView: View, listener: OnGalleryClickListener) :
        HotelGalleryViewHolder(itemView, listener) {
        override fun onClick(view: View) {
            listener.onNoPicturesClicked()
        }
    }


    abstract class HotelGalleryViewHolder(itemView: View, protected val listener: OnGalleryClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            // Because the holder registers itself, each subclass only overrides onClick to choose
            // which listener callback fires.
            itemView.setOnClickListener(this)
        }
    }
}
