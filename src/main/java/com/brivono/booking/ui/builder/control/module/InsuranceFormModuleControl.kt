/*
 * Renders an insurance selection module: a card that holds a selectable list of the presenter's
 * offers, with a header and description from the form module plus any terms text. When offers
 * exist, a no-insurance choice with a null id is put first. Selections flow back through a
 * listener, which forwards a choice to the presenter only when its id differs from the current
 * selection. The card and the selection view come from open factory methods, so subclasses can
 * replace them.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.DefaultFormCardView
import com.brivono.booking.ui.view.InsuranceSelectionListener
import com.brivono.booking.ui.view.InsuranceSelectionView
import com.brivono.booking.ui.view.InsuranceSelectionViewContract
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import java.util.UUID

open class InsuranceFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    val presenter: InsuranceFormModuleControlContract.Presenter
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    /**
     * This runs during construction and calls the open getCardView before any subclass fields are
     * initialized, so overrides must not rely on their own state.
     */
    private val cardView = getCardView()

    /**
     * This placeholder choice is labelled from resources. Its null id makes isEmptyOffer true and
     * matches a null selectedInsurance.
     */
    private val emptyOffer = InsuranceOffer(
        id = null,
        name = context.getString(R.string.insurance_selection_view_no_insurance),
        detailUrl = null,
        price = null,
        features = emptyList(),
        termsAndConditions = null
    )

    private val insuranceSelectionListener = object : InsuranceSelectionListener {
        override fun onInsuranceDetailOpened(insuranceOffer: InsuranceOffer) {
            presenter.onInsuranceDetailOpened(insuranceOffer)
        }

        override fun onInsuranceSelectionChanged(insuranceOffer: InsuranceOffer) {
            // The check compares ids, so reselecting the current offer, or picking the empty offer
            // while selectedInsurance is null, sends no update.
            if (presenter.selectedInsurance != insuranceOffer.id) {
                presenter.onInsuranceSelected(insuranceOffer)
            }
        }
    }

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        val offers = presenter.availableInsuranceOffers.let { originalOffers ->
            if (originalOffers.isEmpty()) {
                originalOffers
            } else {
                // For example, two offers A and B become [no insurance, A, B], while an empty list
                // stays empty with no placeholder.
                mutableListOf(emptyOffer).plus(originalOffers)
            }
        }
        val insuranceSelectionView = getInsuranceSelectionView()
        insuranceSelectionView.apply {
            listener = insuranceSelectionListener
            setInsuranceOffers(offers)
            selectInsurance(presenter.selectedInsurance)
        }.also { insuranceView ->
            cardView.childPlaceholder.addView(insuranceView.view)
        }

        // The terms of the first offer that has any are used. If no offer has terms, bodyText is
        // null and is dropped below.
        val bodyText = offers
            .findInsuranceTerms()
            ?.let { terms ->
                context.getString(R.string.booking_insurance_terms, terms)
            }

        cardView.apply {
            setHeader(formData.text)
            // Null and empty parts are removed, so a description alone shows without separators,
            // while both together become "description<br/><br/>terms".
            setDescription(listOfNotNull(formData.description, bodyText).filter { it.isNotEmpty() }.joinToString("<br/><br/>"))
        }
    }

    private fun List<InsuranceOffer>.findInsuranceTerms(): String? {
        return this.find { it.termsAndConditions != null }?.termsAndConditions
    }

    override fun getChildrenContainer(): ViewGroup? {
        return cardView.childPlaceholder
    }

    open fun getInsuranceSelectionView(): InsuranceSelectionViewContract {
        return InsuranceSelectionView(context)
    }

    open fun getCardView(): DefaultFormCardView {
        return DefaultFormCardView(context).also { cardView ->
            cardView.setFieldsPlaceholderTopMargin(R.dimen.dimension_zero)
        }
    }

    // Every node of this module maps to the card view.
    override fun findViewByNode(anyNode: BookingFormNode): DefaultFormCardView? {
        return cardView
    }

    override fun customChildLayout(): Boolean {
        return true
    }

    data class InsuranceOffer(
        val id: UUID?,
        val name: String,
        val detailUrl: String?,
        val price: Price?,
        val features: List<String>,
        val termsAndConditions: String?
    ) {
        fun isEmptyOffer() = id == null
    }
}
