/*
 * Feeds a RecyclerView list of upload groups, wrapping each UploadGroupItem in a new
 * MyUploadsItemViewModel at bind time and handing it to a data-bound row layout. ListAdapter diffs
 * each submitted list with UploadDiffer, matching rows by groupId and rebinding when anything else
 * differs. Two position lookups let callers fetch the item behind a row and decide whether that
 * row may be swiped away.
 */
package com.brivono.mypictures.uploads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivono.mypictures.databinding.MyUploadsStatusItemBinding

class MyUploadsAdapter(val context: Context, val listener: MyUploadClickListener) :
    ListAdapter<UploadGroupItem, MyUploadsAdapter.ItemViewHolder>(UploadDiffer) {

    class ItemViewHolder(private val binding: MyUploadsStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyUploadsItemViewModel) {
            binding.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = MyUploadsStatusItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A fresh view model is built on every bind, so text, progress and drawables always
        // reflect the item currently at this position; nothing is kept between binds.
        holder.bind(MyUploadsItemViewModel(context, getItem(position), listener))
    }

    /**
     * Returns the list's item at that position; the position must be within the current list.
     */
    fun getUploadGroupAdPosition(position: Int): UploadGroupItem = getItem(position)

    /**
     * Rows whose group is still uploading refuse swipe-to-delete; finished, cancelled and errored
     * rows allow it.
     */
    fun canSwipeToDeletePosition(position: Int): Boolean {
        return getItem(position).status != UploadGroupItem.Status.UPLOADING
    }

    companion object {
        private val UploadDiffer = object : DiffUtil.ItemCallback<UploadGroupItem>() {
            override fun areItemsTheSame(
                left: UploadGroupItem,
                right: UploadGroupItem
            ): Boolean {
                // Identity is the groupId alone, so a group whose counts or status change is
                // diffed as the same row updated rather than a removal plus an insertion.
                return left.groupId == right.groupId
            }

            override fun areContentsTheSame(
                left: UploadGroupItem,
                right: UploadGroupItem
            ): Boolean {
                // Uses UploadGroupItem's equals, so any differing field marks the row as changed
                // and triggers a rebind.
                return left == right
            }

            override fun getChangePayload(
                oldItem: UploadGroupItem,
                newItem: UploadGroupItem
            ): Any {
                // A non-null payload lets the existing view holder be rebound in place
                // instead of running a change animation
                return "Change"
            }
        }
    }
}
