/*
 * Turns a Destination into ready-made values for one list item: a title formatted from HTML, an
 * optional image URL chosen for the given media size, the image dimensions, and a click listener.
 * All values are computed once, when the object is built. A click passes the destination to the
 * UserActions listener, or does nothing when the listener is null.
 */
package com.brivono.destination

import android.content.Context
import android.view.View
import com.brivono.common.api.search.model.Destination
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.tool.UITools

class OpenDestinationItemViewModel(context: Context, private val destination: Destination, mediaSize: MediaSize, val listener: UserActions?) {

    interface UserActions {
        fun destinationClicked(destination: Destination)
    }

    val name: CharSequence = UITools.fromHtml(
            context.getString(R.string.open_destination_title, destination.name))
    /**
     * With no media on the destination, imageUrl stays null; otherwise the shared selector picks a
     * source for mediaSize.
     */
    val imageUrl: String? = if (destination.media != null)
        ImageSelector.selectImageSource(mediaSize, destination, true) else null
    val imageWidth: Int = mediaSize.width
    val imageHeight: Int = mediaSize.height

    val onClick = View.OnClickListener { listener?.destinationClicked(destination) }

    companion object {
        /**
         * One selector is shared by every instance and keyed by the destination's media id.
         */
        private val ImageSelector: ImageSourceSelector<Destination> =
                UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES) { it.media?.id }
    }
}
