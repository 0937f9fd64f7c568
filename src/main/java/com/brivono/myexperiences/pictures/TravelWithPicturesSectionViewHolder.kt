/*
 * Binds one travel section: the hotel name, a formatted travel date and a nested picture carousel.
 * The carousel adapter is created once per holder and refilled on each bind. Picture clicks from
 * the carousel pass through a wrapper that pairs the picture with the most recently bound section,
 * so a recycled holder reports its current section rather than the one it was created for.
 */
package com.brivono.myexperiences.pictures

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.setSnappingItemToStart
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.myexperiences.R
import com.brivono.myexperiences.model.TravelWithPicturesSection
import com.brivono.mypictures.model.PictureData

import java.util.Locale

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class TravelWithPicturesSectionViewHolder(
        view: View,
        imageSelector: ImageSourceProvider<in PictureData>,
        onPictureClick: (TravelWithPicturesSection, PictureData) -> Unit,
        onItemShowAllClick: () -> Unit

) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * A fixed German locale produces full month names, for example "März 2019", whatever the
         * device language is.
         */
        private val dateFormatter = DateTimeFormat.forPattern("MMMM y").withLocale(Locale.GERMAN)

        /**
         * The result is the travel_date_prefix string, a single space, and then the formatted
         * month and year.
         */
        fun LocalDate.format(context: Context): String =
                context.getString(com.brivono.mypictures.R.string.travel_date_prefix) + " " + dateFormatter.print(this)
    }

    private val picturesCarousel: RecyclerView = view.findViewById(R.id.hotel_pictures_carousel)
    private val hotelNameView = view.findViewById<TextView>(R.id.hotel_name)
    private val tripDateView = view.findViewById<TextView>(R.id.trip_date)

    /**
     * Set on every bind and read only by the click wrapper.
     */
    private var lastBound: TravelWithPicturesSection? = null
    /**
     * A click that arrives before any bind finds lastBound null and is dropped.
     */
    private val onPictureClickWrapper: (PictureData) -> Unit = { data: PictureData ->
        lastBound?.let {
            onPictureClick(it, data)
        }
    }
    /**
     * This is declared before the init block because Kotlin runs initializers in order; if init
     * moved above this line, initRecycler would attach a null adapter.
     */
    private val pictureListAdapter = PictureSectionListAdapter(
            imageSelector,
            onPictureClickWrapper,
            onItemShowAllClick
    )
    /**
     * itemView is set by the ViewHolder constructor, so this is already usable inside init.
     */
    private val context: Context
        get() = itemView.context

    init {
        initRecycler(picturesCarousel)
    }

    private fun initRecycler(picturesRecycler: RecyclerView) {
        picturesRecycler.adapter = pictureListAdapter
        // The same side padding is added on both the left and the right of the content, while the
        // item spacing comes from the shared pictures dimension.
        val spaceBetweenElements = context.getDimensionPixelSize(com.brivono.mypictures.R.dimen.picture_carousel_item_space)
        picturesRecycler
                .addVerticalSpaceOnLeft(spaceBetweenElements)
                .addSpaceOnLeftOfContent(context.getDimensionPixelSize(R.dimen.content_padding_sides))
                .addSpaceOnRightOfContent(context.getDimensionPixelSize(R.dimen.content_padding_sides))
                .setSnappingItemToStart()
    }

    /**
     * lastBound is updated first, so clicks after this bind report the new section.
     */
    fun bind(travelWithPicturesSection: TravelWithPicturesSection) {
        lastBound = travelWithPicturesSection

        hotelNameView.text = travelWithPicturesSection.hotel.name
        // A null date sets empty text, which clears any date left from the previous bind on a
        // recycled holder.
        tripDateView.text = travelWithPicturesSection.travelDate?.format(context).orEmpty()

        pictureListAdapter.updateData(travelWithPicturesSection.visiblePictures,
                travelWithPicturesSection.showAllPicturesItem)
    }

}
