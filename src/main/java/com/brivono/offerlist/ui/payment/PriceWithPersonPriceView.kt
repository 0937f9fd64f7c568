/*
 * A compound price widget that inflates its own layout into itself and exposes two text properties
 * that forward to the inner price and per-person price TextViews. Turning on withPromoLabels
 * recolors the main price from the app-wide promo color pack, or from a common success color when
 * none is set.
 */
package com.brivono.offerlist.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.offerlist.R

class PriceWithPersonPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups run only on first access, which comes after init has inflated the layout,
     * so the ids resolve against the inflated children.
     */
    private val priceTextView: TextView by lazy { findViewById(R.id.item_offer_price) }
    private val pricePerPersonTextView: TextView by lazy { findViewById(R.id.item_offer_price_per_person) }

    init {
        View.inflate(context, R.layout.widget_price_with_person_price, this)
    }

    var priceText: CharSequence
        get() = priceTextView.text
        set(value) {
            priceTextView.text = value
        }

    var pricePerPersonText: CharSequence
        get() = pricePerPersonTextView.text
        set(value) {
            pricePerPersonTextView.text = value
        }

    /**
     * Setting false only stores the flag and does not restore the previous price color.
     */
    var withPromoLabels: Boolean = false
        set(value) {
            field = value
            if (value) {
                val promoColors = CommonAppComponentHolder.get().appConfig.promoColorPack
                // Fall back to the default success color when no promo color is configured
                promoColors?.promoDealsOfferPriceColor?.let {
                    // The let returns the Unit from updatePriceColor, which is non-null, so the
                    // elvis branch runs only when the pack or its color is null.
                    updatePriceColor(it)
                } ?: updatePriceColor(
                    ContextCompat.getColor(context, com.brivono.common.ui.R.color.font_color_success)
                )
            }
        }

    private fun updatePriceColor(@ColorInt colorInt: Int) = priceTextView.setTextColor(colorInt)

}
