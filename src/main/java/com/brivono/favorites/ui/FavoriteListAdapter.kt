/*
 * Shows favorite hotels in a selectable RecyclerView list, diffing them with HotelModelDiff and
 * using each hotel's id as its stable id. Every bind builds a fresh FavoriteItemViewModel for the
 * row and stores it in the binding. Later edit-mode and selection changes update that stored model
 * instead of rebinding the row.
 */
package com.brivono.favorites.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.ui.R
import com.brivono.common.ui.adapter.HotelModelDiff
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.SelectableRecyclerAdapter
import com.brivono.favorites.databinding.FavoriteItemHotelBinding

class FavoriteListAdapter(context: Context) :
  SelectableRecyclerAdapter<HotelModel, FavoriteListAdapter.SimpleHotelViewHolder>(HotelModelDiff) {

  private val inflater: LayoutInflater = LayoutInflater.from(context)

  init {
    setHasStableIds(true)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
    itemClickListener: ItemClickListener<HotelModel>
  ): SimpleHotelViewHolder {
    val binding = FavoriteItemHotelBinding.inflate(inflater, parent, false)
    return SimpleHotelViewHolder(binding, itemClickListener)
  }

  /**
   * A hotel with a null id reports RecyclerView.NO_ID.
   */
  override fun getItemId(position: Int): Long =
    getItem(position)
      .id
      ?.toLong()
      ?: RecyclerView.NO_ID

  class SimpleHotelViewHolder(
    val binding: FavoriteItemHotelBinding,
    itemClickListener: ItemClickListener<HotelModel>
  ) : SelectableViewHolder<HotelModel>(binding.root, itemClickListener) {

    private val defaultImageSize: Int = context.resources
      .getDimensionPixelSize(R.dimen.hotel_list_picture_size)

    override fun bindItem(item: HotelModel, isEditMode: Boolean, isSelected: Boolean) {
      super.bindItem(item, isEditMode, isSelected)

      val imageView = binding.imageView
      // Before layout the view's width is 0, so early binds ask for a square image at the default
      // list picture size.
      val size = MediaSize.square(getImageWidth(imageView))
      val viewModel = FavoriteItemViewModel(context, item, size)
      // Edit mode comes first, then selection: setEditModel resets the elevation, so the reverse
      // order would lose the selected elevation.
      viewModel.setEditModel(isEditMode)
      viewModel.setSelectedStatus(isSelected)
      binding.favoriteVM = viewModel
      // Applies the new model immediately rather than on the next frame, so a recycled row doesn't
      // briefly show the previous hotel.
      binding.executePendingBindings()
    }

    private fun getImageWidth(imageView: View) =
      if (imageView.width == 0) {
        defaultImageSize
      } else {
        imageView.width
      }

    override fun updateEditMode(isEditMode: Boolean) {
      // The safe call skips rows that have no model bound yet.
      binding.favoriteVM?.setEditModel(isEditMode)
    }

    override fun updateSelectedStatus(isSelected: Boolean) {
      binding.favoriteVM?.setSelectedStatus(isSelected)
    }
  }

}
