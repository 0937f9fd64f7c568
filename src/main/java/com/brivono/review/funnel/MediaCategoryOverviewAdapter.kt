/*
 * A RecyclerView adapter that shows a mixed list of image tiles and text labels through data
 * binding. Each item's type field picks both its layout and its binding variable via the companion
 * functions handed to the base adapter, while makeViewModel builds the object bound to that
 * variable. Clicks are filtered so the caller only hears about image rows. The blurImages flag is
 * read each time an image model is built, so it should be set before the rows it is meant to
 * affect are bound.
 */
package com.brivono.review.funnel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.brivono.BR
import com.brivono.R
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.tool.UITools
import com.brivono.mypictures.model.MediaUploadInfoItem

class MediaCategoryOverviewAdapter(
    private val context: Context,
    items: List<MediaCategoryOverviewAdapter.MediaListItem>,
    listener: (position: Int, item: MediaUploadInfoItem) -> Unit
) : SimpleBindingRecyclerAdapter<MediaCategoryOverviewAdapter.MediaListItem>(
    Companion::getLayoutId,
    Companion::getBindingVariable,
    items,
    { position, item ->
        if (item is MediaListItem.ImageListItem) {
            // Label rows swallow clicks; image rows reach the listener unwrapped to their upload
            // info item.
            listener(position, item.infoItem)
        }
    }
) {

    // Copied into each ImageViewModel when it is created; models that already exist keep the value
    // they were built with.
    var blurImages: Boolean = false

    // The when is exhaustive over the sealed MediaListItem, so adding a subclass forces a new
    // branch here.
    override fun makeViewModel(item: MediaListItem): Any = when (item) {
        is MediaListItem.ImageListItem -> ImageViewModel(
            context = context,
            imageItem = item.infoItem,
            blur = blurImages
        )
        is MediaListItem.LabelListItem -> LabelViewModel(label = item.text)
    }

    data class LabelViewModel(val label: String)

    // All display values are computed once in the constructor; a changed category needs a new
    // model.
    class ImageViewModel(
        private val context: Context,
        imageItem: MediaUploadInfoItem,
        val blur: Boolean
    ) {
        /**
         * A category of -1 means the image is still uncategorized.
         */
        private val hasCategory = imageItem.category != -1
        val imageUri: Uri? = imageItem.localUri
        /**
         * The gradient shows only on uncategorized images.
         */
        val gradientVisibility: Int = UITools.visibleOrGone(!hasCategory)

        val categoryDrawable = selectCategoryDrawable(categoryId = imageItem.category)
        /**
         * Categorized images get the white rounded background, others the bordered one; the !!
         * throws if the resource cannot be loaded.
         */
        val categoryBackground = ContextCompat.getDrawable(
            context,
            if (hasCategory) com.brivono.common.ui.R.drawable.bg_rounded_24dp_hc_white
            else com.brivono.common.ui.R.drawable.bg_rounded_24dp_azul_border_dark
        )!!

        /**
         * Matches the item's legacy category id; any id not listed, including -1, falls to the
         * white unknown icon.
         */
        private fun selectCategoryDrawable(
            categoryId: Int,
        ): Drawable = when (categoryId) {
            MediaCategory.ROOM.legacyId -> R.drawable.ic_media_category_room_azul
            MediaCategory.EXTERIOR.legacyId -> R.drawable.ic_media_category_hotel_azul
            MediaCategory.BEACH.legacyId -> R.drawable.ic_media_category_beach_azul
            MediaCategory.GARDEN.legacyId -> R.drawable.ic_media_category_garden_azul
            MediaCategory.SPORT.legacyId -> R.drawable.ic_media_category_sport_azul
            MediaCategory.RESTAURANT.legacyId -> R.drawable.ic_media_category_restaurant_azul
            MediaCategory.POOL.legacyId -> R.drawable.ic_media_category_pool_azul
            MediaCategory.VIEW.legacyId -> R.drawable.ic_media_category_view_azul
            MediaCategory.LOBBY.legacyId -> R.drawable.ic_media_category_lobby_azul
            MediaCategory.MISC.legacyId -> R.drawable.ic_media_category_other_azul
            else -> R.drawable.ic_media_category_unknown_white
        }.let { AppCompatResources.getDrawable(context, it)!! }
    }

    // The integer type drives layout and binding choice in the companion functions.
    sealed class MediaListItem(val type: Int) {

        companion object {
            const val ITEM_TYPE_IMAGE = 0
            const val ITEM_TYPE_LABEL = 1
        }

        data class ImageListItem(val infoItem: MediaUploadInfoItem) : MediaListItem(ITEM_TYPE_IMAGE)

        data class LabelListItem(val text: String) : MediaListItem(ITEM_TYPE_LABEL)
    }

    companion object {
        /**
         * Any type other than image, not just the label type, gets the label layout.
         */
        fun getLayoutId(it: MediaListItem): Int =
            if (it.type == MediaListItem.ITEM_TYPE_IMAGE) R.layout.media_funnel_category_overview_item
            else R.layout.media_funnel_category_label_item

        // Data binding variable ids for the image and label layouts
        fun getBindingVariable(it: MediaListItem): Int =
            if (it.type == MediaListItem.ITEM_TYPE_IMAGE) BR.imageVM
            else BR.labelVM

    }
}
