/*
 * Shows offer labels as a scrollable list of rows, each with a start icon, a title, a subtitle and
 * an info icon. Each row is styled in one of two color schemes, chosen by isYellowLabel. Callers
 * pass labels through setLabels, which swaps the adapter's list and rebinds every row. Each view
 * holder remembers the label it last bound, so a row click goes through the adapter's lambda to
 * labelClicked and then to onLabelClicked. Two spacing helpers run once at construction, both
 * sized from the same margin dimension.
 */
package com.brivono.offerlist.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.search.model.offer.isYellowLabel
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.extensions.updateColorFilter
import com.brivono.common.ui.tools.addHorizontalSpaceOnBottom
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.onClick
import com.brivono.mobile.mpgproxy.model.data.OfferLabel

class GreenOfferLabelGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Assigned by the owner to receive label clicks; while it is null, clicks are dropped.
     */
    var onLabelClicked: ((OfferLabel) -> Unit)? = null
    /**
     * The lambda calls labelClicked instead of capturing onLabelClicked, so the listener is read
     * at click time and can be assigned or replaced after construction.
     */
    private val labelsAdapter = OfferLabelAdapter { labelClicked(it) }

    init {
        adapter = labelsAdapter
        addHorizontalSpaceOnBottom(context.getDimensionPixelSize(R.dimen.material_margin))
        addVerticalSpaceOnLeft(context.getDimensionPixelSize(R.dimen.material_margin))
    }

    /**
     * Replaces the whole list with no diffing, so every visible row is rebound; an empty list
     * shows no rows.
     */
    fun setLabels(newLabels: List<OfferLabel>) {
        labelsAdapter.items = newLabels
    }

    internal fun labelClicked(label: OfferLabel) {
        onLabelClicked?.invoke(label)
    }

    class OfferLabelAdapter(private val onLabelClicked: (OfferLabel) -> Unit) : RecyclerView.Adapter<OfferLabelItemViewHolder>() {
        var items: List<OfferLabel> = emptyList()
            set(value) {
                // Every assignment triggers notifyDataSetChanged, even when the same list instance
                // is assigned again.
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferLabelItemViewHolder {
            return OfferLabelItemViewHolder(
                parent.inflate(com.brivono.offerlist.R.layout.item_green_offer_label, false),
                onLabelClicked
            )
        }

        override fun onBindViewHolder(holder: OfferLabelItemViewHolder, position: Int) {
            // The position is always below items.size, because getItemCount reports that size.
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size
    }

    class OfferLabelItemViewHolder(view: View, onLabelClicked: (OfferLabel) -> Unit) : RecyclerView.ViewHolder(view) {
        private val startIcon = view.findViewById<ImageView>(com.brivono.offerlist.R.id.green_offer_label_start_icon)
        private val infoIcon = view.findViewById<ImageView>(com.brivono.offerlist.R.id.green_offer_label_info_icon)
        private val textViewTitle = view.findViewById<TextView>(com.brivono.offerlist.R.id.green_offer_label_title)
        private val textViewSubTitle = view.findViewById<TextView>(com.brivono.offerlist.R.id.green_offer_label_subtitle)
        /**
         * Stays null until the first bind, so a click that arrives before binding does nothing.
         */
        private var offerLabel: OfferLabel? = null

        init {
            // Attached once per holder; it reads offerLabel when clicked, so a recycled holder
            // reports the label it currently shows.
            view.onClick {
                offerLabel?.let {
                    onLabelClicked(it)
                }
            }
        }

        fun bind(newLabel: OfferLabel) {
            offerLabel = newLabel
            // Both branches set the same properties (icon, tints, text colors, title padding and
            // background), so a recycled row never keeps styling from the other kind of label.
            if (newLabel.isYellowLabel()) {
                startIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_exclamation_mark
                    ))
                startIcon.updateColorFilter(context, R.color.font_color_primary)
                textViewTitle.setTextColor(context.getColor(R.color.font_color_primary))
                // These are raw pixels, not dp; the else branch resets the padding to zero.
                textViewTitle.setPadding(2, 0, 2, 0)
                textViewTitle.setBackgroundColor(context.getColor(R.color.shades_yellow_100))
                textViewSubTitle.setTextColor(context.getColor(R.color.font_color_primary))
                infoIcon.updateColorFilter(context, R.color.font_color_primary)
            } else {
                startIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        com.brivono.offerlist.R.drawable.ic_checkmark_small
                    ))
                startIcon.updateColorFilter(context, R.color.font_color_success)
                textViewTitle.setTextColor(context.getColor(R.color.font_color_success))
                textViewTitle.setPadding(0, 0, 0, 0)
                textViewTitle.setBackgroundColor(context.getColor(R.color.secondary_background))
                textViewSubTitle.setTextColor(context.getColor(R.color.font_color_success))
                infoIcon.updateColorFilter(context, R.color.font_color_success)
            }

            textViewTitle.text = newLabel.title
            textViewSubTitle.text = newLabel.subtitle
            itemView.refreshDrawableState()
        }
    }
}
