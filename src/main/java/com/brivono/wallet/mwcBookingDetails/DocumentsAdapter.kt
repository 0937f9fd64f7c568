/*
 * Shows a fixed list of MwcDocumentInfo entries as RecyclerView rows, each titled by its filename,
 * and passes a row tap to the onDocumentClicked callback supplied by the owner. Each view holder
 * gets the callback at creation and resets the click listener on every bind, so a recycled row
 * reports the document it currently shows.
 */
package com.brivono.wallet.mwcBookingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.wallet.databinding.DocumentItemBinding

internal class DocumentsAdapter(
    private val documents: List<MwcDetailsFragmentViewModel.MwcDocumentInfo>,
    private val onDocumentClicked: (document: MwcDetailsFragmentViewModel.MwcDocumentInfo) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding, onDocumentClicked)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.bind(document)
    }

    class DocumentViewHolder(
        private val binding: DocumentItemBinding,
        private val onDocumentClicked: (document: MwcDetailsFragmentViewModel.MwcDocumentInfo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The description line is hidden once per holder, and bind never shows it again.
            binding.documentDescription.setGone()
        }

        fun bind(document: MwcDetailsFragmentViewModel.MwcDocumentInfo) {
            binding.root.onClick {
                onDocumentClicked(document)
            }
            binding.documentTitle.text = document.filename
        }
    }

}
