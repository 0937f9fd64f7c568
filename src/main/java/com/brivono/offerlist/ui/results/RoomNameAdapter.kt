/*
 * Feeds a RecyclerView one text row per room name and replaces the whole list on each update.
 */
package com.brivono.offerlist.ui.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.offerlist.databinding.ItemRoomNameBinding

class RoomNameAdapter : RecyclerView.Adapter<RoomNameAdapter.RoomNameViewHolder>() {

    private var roomNames: List<String> = emptyList()

    fun setRoomNames(list: List<String>) {
        roomNames = list
        // No diff is computed, so every row is rebound, and the list is stored as given.
        notifyDataSetChanged()
    }

    class RoomNameViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemRoomNameBinding.bind(containerView)

        fun bind(roomName: String) {
            binding.roomName.text = roomName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomNameViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemRoomNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomNameViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RoomNameViewHolder, position: Int) {
        // getOrNull keeps a position outside the current list from throwing, and in that case the
        // holder keeps its previous text.
        roomNames.getOrNull(position)?.let(holder::bind)
    }

    override fun getItemCount() = roomNames.size
}
