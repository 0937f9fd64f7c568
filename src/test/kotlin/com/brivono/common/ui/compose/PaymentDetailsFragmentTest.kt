/*
 * Shows PaymentDetailsFragment over a WebViewActivity, which serves only as a host with a fragment
 * manager, and checks that the sheet shows the prices the offer formatters compute. An offer of
 * 900 EUR carries a deal, a promo and a cashback label. The labels are split with the discount and
 * cashback filters, the three price strings are formatted from the offer, and all of them are
 * passed to show. The assertions then look for each expected text in the Compose tree.
 */
package com.brivono.common.ui.compose

import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import com.brivono.common.api.search.model.offer.filterCashbackLabels
import com.brivono.common.api.search.model.offer.filterDiscountLabels
import com.brivono.common.ui.compose.payment.PaymentDetailsFragment
import com.brivono.common.ui.formatter.getFormattedBottomLinePriceOrNull
import com.brivono.common.ui.formatter.getFormattedPrice
import com.brivono.common.ui.formatter.getFormattedStrikeThroughPriceOrNull
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.offer.Offer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDetailsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each label gets a specialType, a title and a discount in EUR; the test passes the amounts as
     * negatives.
     */
    private fun label(type: String, title: String, amount: Double) = OfferLabel().apply {
        specialType = type
        this.title = title
        discount = Price(amount, "EUR")
    }

    @Test
    fun offerPricesShowInTheThemedSheetAsTheOfferListComputesThem() {
        val activity = Robolectric.buildActivity(
            WebViewActivity::class.java,
            WebViewActivity.createViewIntent(Uri.parse("https://www.travel-portal.example/"), null, false)
        ).setup().get()
        val offer = Offer().apply {
            totalPrice = Price(900.0, "EUR")
            // A deal of 100, a promo of 50 and a cashback voucher of 30 give the expected sums:
            // 900 + 100 + 50 = 1050 struck through, and 900 - 30 = 870 as the bottom line.
            offerLabels = arrayOf(label("DEAL", "Deal", -100.0), label("PROMO", "Promo", -50.0), label("CASH_BACK_VOUCHER", "Cashback", -30.0))
        }
        val labels = offer.offerLabels.toList()
        // The same cashbacks list is passed both to the sheet and to the bottom-line formatter, so
        // the sheet and the computed 870 come from one source.
        val cashbacks = labels.filterCashbackLabels(false) { false }

        // Only the discount labels, the cashbacks and the three prices carry data. The other lists
        // are empty and the remaining arguments are null.
        PaymentDetailsFragment.show(
            activity.supportFragmentManager, emptyList(), emptyList(), emptyList(), emptyList(),
            labels.filterDiscountLabels(false), cashbacks, offer.getFormattedStrikeThroughPriceOrNull(false),
            offer.getFormattedPrice(), offer.getFormattedBottomLinePriceOrNull(cashbacks), Pair(emptyList(), null), emptyList(), null
        )

        // strike-through (900 + 100 + 50), trip price, bottom line (900 - 30 cashback), labels
        (listOf(1050.0, 900.0, 870.0).map { MPGPriceFormatter.format(it, "EUR", 2) } + listOf("Promo", "Deal", "Cashback")).forEach {
            // onFirst().assertExists() passes when at least one node has exactly this text, so a
            // price shown twice still passes.
            compose.onAllNodesWithText(it).onFirst().assertExists()
        }
    }
}
