/*
 * Shows one review picture: bind asks the ImageSourceProvider for the source of a PictureData and
 * has Picasso load it into the holder's ImageView.
 */
package com.brivono.myreviews.reviews

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.R
import com.squareup.picasso.Picasso

class ReviewPictureDataViewHolder(
    view: View,
    private val imageSelector: ImageSourceProvider<in PictureData>
) : RecyclerView.ViewHolder(view) {

    private val picture: ImageView = view.findViewById(R.id.picture)

    fun bind(pictureItem: PictureData) {
        val imageSource = imageSelector.provideImage(pictureItem)
        // Loading into a reused ImageView makes Picasso replace any request still pending for that
        // view.
        Picasso.get().load(imageSource).into(picture)
    }
}
