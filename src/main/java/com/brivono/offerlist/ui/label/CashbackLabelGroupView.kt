/*
 * A RecyclerView that shows offer labels through a nested adapter and view holder. setLabels
 * replaces the adapter's list, and its setter calls notifyDataSetChanged, so every row binds
 * again. Each bind sets an optional phone icon and padding, picks text and background colors from
 * the app config or default shades, and shows the label's formatted discount or hides that field.
 */
package com.brivono.offerlist.ui.label

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.offer.isMobileRatesLabel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.colorAttachedDrawables
import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.tools.addHorizontalSpaceOnBottom
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.mobile.mpgproxy.model.data.OfferLabel

class CashbackLabelGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val labelsAdapter = OfferLabelAdapter()

    init {
        adapter = labelsAdapter
        // Spacing between items is added once, at construction, using the material margin.
        addHorizontalSpaceOnBottom(context.getDimensionPixelSize(R.dimen.material_margin))
        addVerticalSpaceOnLeft(context.getDimensionPixelSize(R.dimen.material_margin))
    }

    fun setLabels(newLabels: List<OfferLabel>) {
        labelsAdapter.items = newLabels
    }

    class OfferLabelAdapter : RecyclerView.Adapter<OfferLabelItemViewHolder>() {

        var items: List<OfferLabel> = emptyList()
            set(value) {
                field = value
                // Nothing is diffed, so every visible row is rebound after each list change.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OfferLabelItemViewHolder(parent.inflate(com.brivono.offerlist.R.layout.item_offer_label, false))

        override fun onBindViewHolder(holder: OfferLabelItemViewHolder, position: Int) =
            holder.bind(items[position])

        override fun getItemCount() = items.size
    }

    class OfferLabelItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var offerLabel: OfferLabel? = null

        private val title: TextView = view.findViewById(com.brivono.offerlist.R.id.item_offer_label_title)
        private val discount: TextView = view.findViewById(com.brivono.offerlist.R.id.item_offer_label_discount)
        /**
         * The background image may be missing, so tinting is skipped when this is null.
         */
        private val background: Drawable? =
            view.findViewById<ImageView>(com.brivono.offerlist.R.id.item_offer_label_background)?.drawable
        /**
         * Config and color pack are read once, when the holder is created, and reused on every
         * bind.
         */
        private val appConfig: AppConfig = CommonAppComponentHolder.get().appConfig
        private val promoColorPack: AppConfig.PromoColorPack? = appConfig.promoColorPack

        fun bind(newLabel: OfferLabel) {
            offerLabel = newLabel
            with(itemView.context) {
                val verticalPadding = resources.getDimensionPixelSize(R.dimen.hc_border_quarter_padding)
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.offer_label_horizontal_padding)

                // Mobile rate labels get a phone icon at the start, and the start padding drops to
                // the vertical padding so the icon sits close to the edge.
                if (offerLabel?.isMobileRatesLabel() == true) {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_16, 0, 0, 0)
                    title.setPaddingRelative(verticalPadding, verticalPadding, horizontalPadding, verticalPadding)
                } else {
                    // The icon is cleared explicitly because a recycled holder may still show it
                    // from an earlier mobile rate label.
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    title.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                }

                // For one named campaign, colors come from the promo color pack, and any color the
                // pack leaves null falls back to the default shades. If the pack itself is null,
                // this bind sets no colors, so the view keeps the colors it already had.
                if (appConfig.promoDealsCampaignName == "BLACK_WEEK_2025") {
                    promoColorPack?.let {
                        title.setTextColor(it.promoDealsOfferLabelTextColor ?: getColor(R.color.shades_watermelon_40))
                        title.colorAttachedDrawables(
                            this,
                            it.promoDealsOfferLabelTextColor,
                            R.color.shades_watermelon_40
                        )
                        background?.setTint(
                            it.promoDealsOfferLabelColor ?: getColor(R.color.shades_watermelon_90)
                        )
                    }
                } else {
                    // Outside that campaign, fixed default text, icon and background colors are
                    // applied.
                    title.setTextColor(getColor(R.color.shades_watermelon_40))
                    title.colorAttachedDrawables(this, null, R.color.shades_watermelon_40)
                    background?.setTint(getColor(R.color.shades_watermelon_90))
                }
                // The discount line is shown only when the label has a discount and the formatter
                // returns text for it; otherwise it is hidden.
                offerLabel?.discount?.let { MPGPriceFormatter.format(it) }?.run {
                    discount.text = getString(R.string.offer_list_discount_format, this)
                    discount.setVisible() ?: discount.setGone()
                } ?: discount.setGone()
            }

            title.text = newLabel.title
            // Refreshes the drawable state after the icon, tint and text changes above.
            itemView.refreshDrawableState()
        }
    }
}
