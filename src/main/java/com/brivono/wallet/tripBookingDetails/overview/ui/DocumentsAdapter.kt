/*
 * Shows a fixed list of DocumentInfo entries in a RecyclerView, one DocumentItemBinding row each,
 * and reports taps to the caller. onCreateViewHolder gives the click callback to every holder, and
 * onBindViewHolder passes the document at the row's position to bind, which fills and wires the
 * row.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.wallet.databinding.DocumentItemBinding
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.DocumentInfo

/**
 * The list is taken once and never replaced, so the rows shown only change when a new adapter is
 * built.
 */
class DocumentsAdapter(
    private val documents: List<DocumentInfo>,
    private val onDocumentClicked: (document: DocumentInfo) -> Unit,
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    override fun onBindViewHolder(
        holder: DocumentViewHolder,
        position: Int,
    ) {
        holder.bind(documents[position])
    }

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentViewHolder =
        DocumentViewHolder(
            DocumentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onDocumentClicked,
        )

    class DocumentViewHolder(
        private val binding: DocumentItemBinding,
        private val onDocumentClicked: (document: DocumentInfo) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            document: DocumentInfo,
        ) {
            // The listener is set again on every bind because holders are recycled; without it a
            // reused row would report the document it showed before.
            binding.root.onClick { onDocumentClicked.invoke(document) }
            binding.documentTitle.setText(document.title)
            binding.documentDescription.setTextOrGoneIfEmpty(document.description)
        }
    }
}
