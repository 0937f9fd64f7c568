/*
 * Binds one travel entry to a row showing the hotel name, a German month-and-year travel date and
 * a picture carousel. The carousel controller is created once per holder. bind stores the current
 * entry in lastBound, and the controller's click wrapper reads it, so taps report whichever entry
 * the recycled holder currently shows.
 */
package com.brivono.mypictures.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivono.mypictures.R
import com.brivono.mypictures.databinding.TravelWithPicturesItemBinding
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.model.TravelWithPictures
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class TravelWithPicturesViewHolder(
        val binding: TravelWithPicturesItemBinding,
        onPictureClick: (TravelWithPictures, PictureData) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; taps that arrive before then are dropped by the wrapper.
     */
    private var lastBound: TravelWithPictures? = null

    private val onPictureClickWrapper: (PictureData) -> Unit = { picture ->
        lastBound?.let { onPictureClick(it, picture) }
    }

    private val carouselController = PictureCarouselControllerFactory()
            .createFor(binding.hotelPicturesCarousel, onPictureClickWrapper)

    companion object {
        // Full month name and year in German, so 2024-03-01 prints as "März 2024".
        private val dateFormatter = DateTimeFormat
                .forPattern("MMMM y")
                .withLocale(Locale.GERMAN)

        // Joins the localized prefix, a space and the formatted month.
        fun LocalDate.format(context: Context): String {
            val datePrefix = context.getString(R.string.travel_date_prefix)
            return datePrefix + " " + dateFormatter.print(this)
        }
    }

    private val context: Context get() = itemView.context

    val containerView: View get() = itemView

    fun bind(travelWithPictures: TravelWithPictures) {
        lastBound = travelWithPictures

        binding.hotelName.text = travelWithPictures.hotel.name
        // A missing travel date clears the text, so a recycled row never keeps the previous
        // entry's date.
        binding.tripDate.text = travelWithPictures.travelDate?.let { it.format(context) } ?: ""

        carouselController.setItems(travelWithPictures.pictures)
        carouselController.setMaximumLargeImages(maxLargePicturesCount(travelWithPictures))
    }

    /**
     * Exactly two pictures lets both show large; 0, 1 or 3 and more pictures allow only one large
     * image.
     */
    private fun maxLargePicturesCount(travelWithPictures: TravelWithPictures): Int {
        return if (travelWithPictures.pictures.size == 2) {
            2
        } else {
            1
        }
    }
}
