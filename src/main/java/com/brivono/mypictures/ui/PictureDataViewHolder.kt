/*
 * Holds one picture card. It loads the bound picture's image into the R.id.picture view and
 * reports clicks with whichever picture is bound at that moment.
 */
package com.brivono.mypictures.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.tools.onClick
import com.brivono.mypictures.R
import com.brivono.mypictures.model.PictureData
import com.squareup.picasso.Picasso

class PictureDataViewHolder(
    val view: View,
    private val imageSelector: ImageSourceProvider<in PictureData>,
    onClick: (PictureData) -> Unit,
) : RecyclerView.ViewHolder(view) {
    /**
     * Null until the first bind, and clicks before then are ignored. The listener is set once in
     * init and reads this field when clicked, so a recycled holder reports its current picture.
     */
    private var lastBound: PictureData? = null

    val containerView: View
        get() = itemView

    init {
        itemView.onClick {
            lastBound?.let {
                onClick(it)
            }
        }
    }

    fun bind(picture: PictureData) {
        lastBound = picture
        // The selector turns the picture into an image source, which Picasso then loads into the
        // card's picture view.
        val source = imageSelector.provideImage(picture)
        Picasso.get()
            .load(source)
            .into(view.findViewById<View>(R.id.picture) as ImageView)
    }

}
