/*
 * Shows inspirational articles in a RecyclerView, each with an image, a width-limited title and a
 * click callback. The list is passed in at construction and replaced through changeItems, which
 * submits it to ListAdapter, so rows update by comparing old and new items with
 * InspirationalArticleDiff.
 */
package com.brivono.wallet.myTrips.active.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.di.CommonAppModule
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaUrlBuilder
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.onClick
import com.brivono.wallet.R
import com.brivono.wallet.databinding.InspirationalArticleBinding
import com.brivono.wallet.myTrips.active.viewmodel.ActiveBooking.ArticleSection.ArticleItem

class InspirationalArticlesAdapter(
    private val context: Context,
    private val onArticleClicked: (ArticleItem) -> Unit,
    articles: List<ArticleItem>,
) : ListAdapter<ArticleItem, InspirationalArticlesAdapter.ArticleViewHolder>(
    InspirationalArticleDiff
), SingleTypeAdapter<ArticleItem> {

    init {
        // Submits the constructor list right away so the adapter has content before any later
        // changeItems call.
        changeItems(articles)
    }

    override fun changeItems(newItems: List<ArticleItem>) {
        submitList(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = InspirationalArticleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the click callback and invokes it with the article bound to its row.
        return ArticleViewHolder(binding, onArticleClicked)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // container to create view from item
    inner class ArticleViewHolder(
        private val binding: InspirationalArticleBinding,
        val onArticleClicked: (ArticleItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArticleItem) {
            // size the title relative to the screen width
            val screenWidthPx = context.resources.displayMetrics.widthPixels
            // Phone titles take 55% of the screen width and other screens 30%, e.g. 1080 px gives
            // 594 px on a phone and 1920 px gives 576 px elsewhere.
            val itemWidthPct = if (CommonAppModule.isPhoneScreenSize(context)) .55 else .3
            val itemWidthPx = (screenWidthPx * itemWidthPct).toInt()
            binding.articleTitle.width = itemWidthPx

            // Asks MediaUrlBuilder for a 360 by 360 image URL built from the article's image id.
            val imageUrl = MediaUrlBuilder.getImageUrl(item.imageId, MediaSize(360, 360), false)
            PicassoTools.loadImageInto(
                imageUrl,
                R.drawable.image_placeholder,
                binding.articleImage
            )
            binding.articleTitle.text = item.title
            // The listener is set on every bind, so a click reports the article currently bound to
            // this recycled row.
            binding.root.onClick {
                onArticleClicked(item)
            }
        }
    }
}
