package com.brivono.common.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brivono.common.local_datasource.model.HotelModel

/**
 * A hotel row stays the same row while its uuid does; it is redrawn when any of its data changed.
 */
object HotelModelDiff : DiffUtil.ItemCallback<HotelModel>() {
    override fun areItemsTheSame(oldItem: HotelModel, newItem: HotelModel): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: HotelModel, newItem: HotelModel): Boolean =
        oldItem == newItem
}
