/*
 * Declares the operations of the booking flow: setting up the offer context and API clients,
 * walking a three-level tree of module, group and field nodes, reading and writing field values,
 * saving and restoring state, and building the request that books the offer. Nodes stand in for
 * form components, and the getFormModule, getFormFieldGroup and getFormField lookups turn a node
 * back into its server-side object. Network results arrive through callbacks rather than return
 * values.
 */
package com.brivono.booking.service

import com.brivono.booking.api.BookingApiService
import com.brivono.booking.component.FormFieldNodeValueEntity
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.payment.PaymentBuilder
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.offer.PromotionType
import com.brivono.mobile.dtpci.alias.AliasClient
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferRequest
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormResponse
import com.brivono.mobile.mpgproxy.model.data.booking.FormField
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormFields
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import com.brivono.mobile.mpgproxy.model.data.booking.InsuranceData
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData
import com.brivono.mobile.mpgproxy.model.data.booking.ValidationResponse
import com.brivono.mobile.mpgproxy.model.offer.Offer
import java.util.Locale
import java.util.UUID
import kotlin.Pair
import kotlin.Triple
import org.joda.time.LocalDate

interface BookingServiceContract {

	/**
	 * Outcome of a card alias request; CreditCardAliasListener calls exactly one of these per
	 * alias result, choosing onValidationError for the alias service's invalid-input code.
	 */
	interface AliasCallback {
		fun onSuccess()
		fun onValidationError()
		fun onNetworkError(error: Throwable)
	}

	// region Initialization
	fun initialize(
		offerId: String,
		currencyCode: String,
		locale: Locale,
		siteId: UUID,
		hotelId: String,
		bookingId: String,
		promotionType: PromotionType,
		clubPoints: Int?,
	)

	/**
	 * The API clients are passed here, apart from initialize, whose arguments are plain offer
	 * context values.
	 */
	fun initializeApiServices(
		bookingApiClient: BookingApiService,
		aliasClient: AliasClient
	)
	// endregion Initialization

	// region Listener
	var listener: BookingServiceListener?
	// endregion Listener

	// region Booking State

	var selectedPaymentOption: PaymentOption?

	var selectedPaymentGroupNode: BookingFormNode?

	var selectedContractorGroupNode: BookingFormNode?

	var hotelId: String

	var promotionType: PromotionType

	var bookingId: String

	var defaultMpgProxyBirthDateFieldValue: LocalDate?
	// endregion Booking State

	// region Accessors
	fun getOffer(): Offer

	fun getHotelName(): String

	fun getInsuranceData(): InsuranceData?

	fun getFlexIncludedOffer(): SpecialOfferData?

	fun getUserLocale(): Locale

	var hotelModel: HotelModel?

	fun getHotelEntityAsync(callback: (HotelModel?) -> Unit)

	fun getPersistableValues(): List<FormFieldNodeValueEntity>

	fun getInitialPersistableValues(): List<FormFieldNodeValueEntity>
	// endregion Accessors

	// region Nodes
	fun getModuleNodes(): List<BookingFormNode>

	/**
	 * Nodes are read top-down: modules come from getModuleNodes, then groups within a module, then
	 * fields within a group.
	 */
	fun getGroupNodesInModule(moduleNode: BookingFormNode): List<BookingFormNode>

	fun getFieldNodesInGroup(groupNode: BookingFormNode): List<BookingFormNode>

	// endregion Nodes

	// region FormModule

	fun getFormModule(moduleNode: BookingFormNode): FormModule

	fun getFormFieldGroup(groupNode: BookingFormNode): FormFieldGroup

	fun getFormField(fieldNode: BookingFormNode): FormField

	/**
	 * Nullable counterpart of getFormField, for nodes that may have no field behind them.
	 */
	fun optFormField(fieldNode: BookingFormNode): FormField?

	fun getFormFieldsInGroup(groupNode: BookingFormNode): List<FormField>

	fun addCouponFormField()

	// endregion FormModule

	// region State

	fun getState(): BookingService.State

	fun containsNode(anyNode: BookingFormNode): Boolean

	fun copyGroupFieldsValueToGroup(fromGroupNode: BookingFormNode, targetGroupNode: BookingFormNode)

	fun areMatchingFieldsOfGroupsEquals(firstGroupNode: BookingFormNode, secondGroupNode: BookingFormNode): Boolean

	fun storeInitialValues()

	/**
	 * Takes a value of the type that getState returns, so a snapshot can be reapplied later.
	 */
	fun restoreState(state: BookingService.State)

	// endregion State

	fun fetchBookingForm(callback: (isError: Boolean, response: BookingFormResponse?) -> Unit)

	fun getFormFieldNodesInMpgBookRequest(): List<Pair<BookingFormNode, FormField>>

	var formFieldsDataRestoredFromPreviousBooking: Boolean

	fun setFormFieldValue(fieldNode: BookingFormNode, newValue: String): Boolean

	/**
	 * The result is reported through AliasCallback, not returned; when it comes through
	 * CreditCardAliasListener, the aliases are stored on the service before onSuccess fires.
	 */
	fun fetchCreditCardPaymentAlias(listener: AliasCallback)

	fun onLastCouponDataChanged(couponData: BookingService.CouponData)

	/**
	 * Throws when the field node has no coupon data.
	 */
	fun getCouponData(fieldNode: BookingFormNode): BookingService.CouponData

	fun getCouponPrices(): Pair<List<String>, Price?>

	fun createBookOfferRequest(paymentBuilder: PaymentBuilder): BookOfferRequest

	fun initializeBookOfferResponse(bookOffer: BookOfferResponse)

	/**
	 * The callback takes a nullable response, matching VoucherValidationCallback, which passes
	 * null both for an unsuccessful status and for a failed call.
	 */
	fun validateVoucher(callback: (response: ValidationResponse?) -> Unit)

	fun getSelectedSpecials(): List<SpecialOfferData>

	var selectedInsuranceOfferId: UUID?

	var selectedCustomerComments: List<String>?

	fun calculateFullPrice(): Price

	fun buildTravelVisaInfoLink(date: LocalDate, nationality: String): String

	fun getCouponsData(): List<BookingService.CouponData>

	fun isBookingFormResponseInitialized(): Boolean

	fun initializeBookingFormResponse(response: BookingFormResponse)

	var clubPoints: Int?

	fun getSpecialOfferData(key: String): SpecialOfferData?

	fun optionalOffer(): Offer?

	fun clearDefaultBirthDateValueFromFields()

	/**
	 * Returns three separate maps built from formFields, from the module, group and field nodes
	 * to their components, which callers may change.
	 */
	fun mapFormComponentsToNodes(formFields: FormFields): Triple<LinkedHashMap<BookingFormNode, FormModule>, LinkedHashMap<BookingFormNode, FormFieldGroup>, LinkedHashMap<BookingFormNode, FormField>>
}
