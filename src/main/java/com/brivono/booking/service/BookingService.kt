/*
 * Holds the client-side state of one booking form and turns it into API requests. After initialize
 * and initializeApiServices, fetchBookingForm loads the form. The response passed to
 * initializeBookingFormResponse gets defaults filled in and is then indexed into three
 * insertion-ordered maps keyed by module, group and field nodes, which most getters and setters
 * read and change in place. Coupon entries and the payment and insurance selections sit beside
 * those maps and feed calculateFullPrice, validateVoucher and createBookOfferRequest, which
 * translates the edited form back into the request structure. getState and restoreState carry all
 * of this through the nested Parcelable State, whose write and read order must match field for
 * field.
 */
package com.brivono.booking.service

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.brivono.booking.api.BookingApiService
import com.brivono.booking.component.FormFieldNodeValueEntity
import com.brivono.booking.component.Restorable
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.extension.plus
import com.brivono.booking.payment.PaymentBuilder
import com.brivono.booking.payment.copyWithBookingDataOnly
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_BIRTH_DATE
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_CARD_NUMBER
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_CARD_SECURITY_CODE
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_INSURANCE_ID
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_APPLICANT
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_COUPON
import com.brivono.booking.service.ConstBookingFormNode.Companion.MODULE_PAYMENT
import com.brivono.booking.util.getCustomOfferData
import com.brivono.common.AppConfig
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.offer.PromotionType
import com.brivono.common.util.convertToUuidOrNull
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.mobile.dtpci.alias.AliasClient
import com.brivono.mobile.mpgproxy.model.data.FlightSegment
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferRequest
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormData
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormRequest
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormResponse
import com.brivono.mobile.mpgproxy.model.data.booking.FormField
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormFields
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import com.brivono.mobile.mpgproxy.model.data.booking.InsuranceOffer
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData
import com.brivono.mobile.mpgproxy.model.data.booking.ValidationRequest
import com.brivono.mobile.mpgproxy.model.data.booking.ValidationResponse
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Form maps, coupon data and the request template are mutable instance state with no
 * synchronization, so callers are expected to use one instance from one thread; only the hotel
 * lookup runs work in the background. Most members assume initialize and then
 * initializeBookingFormResponse or restoreState have already run, because they read lateinit
 * properties or dereference the form response with !!.
 */
class BookingService(
    private val promoStarRepository: PromoStarServiceRepository,
    @VisibleForTesting internal val hotelSource: HotelSource,
    private val appConfig: AppConfig,
    private val validationCodeBuilder: ValidationCodeBuilder
) :
    BookingServiceContract,
    Restorable<BookingService.State> {

    companion object {
        const val TAG = "BookingService"
        /**
         * Parses birth-date field values in yyyy-MM-dd form; a value in any other shape makes
         * parseLocalDate throw during initializeBookingFormResponse.
         */
        val serviceDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        /**
         * Only fields under these modules are collected by getPersistableValues; groups and fields
         * are found through the node maps, so a listed module absent from the form simply
         * contributes nothing.
         */
        val PERSISTABLE_BOOKING_FORM_MODULE_NODES = listOf(
            ConstBookingFormNode.MODULE_APPLICANT,
            ConstBookingFormNode.MODULE_TRAVEL
        )
    }

    /**
     * Set by initialize, or replaced by restoreState when the saved state has one; reading it
     * before either throws UninitializedPropertyAccessException, so createBookOfferRequest,
     * validateVoucher, fetchBookingForm, getState and getUserLocale all depend on that order.
     */
    private lateinit var bookingFormRequest: BookingFormRequest
    override var selectedPaymentGroupNode: BookingFormNode? = null
    override var selectedPaymentOption: PaymentOption? = null

        set(value) {
            // Compared with equals, so assigning an equal option again does not notify the
            // listener; restoreState also goes through this setter and can fire the callback.
            if (field != value) {
                field = value
                listener?.onServicePaymentOptionChanged(value)
            }
        }
    /**
     * Non-null once a form has been received or restored; isBookingFormResponseInitialized reports
     * exactly this.
     */
    private var bookingFormResponse: BookingFormResponse? = null

    /**
     * The three node maps are replaced together by createInternalMapStructures; before that runs,
     * any lookup on them throws UninitializedPropertyAccessException. FormModule, FormFieldGroup
     * and FormField values are the same objects held inside bookingFormResponse, so edits made
     * through the maps change the response itself.
     */
    private lateinit var moduleNodeToFormModule: HashMap<BookingFormNode, FormModule>
    private lateinit var groupNodeToFormGroupMap: HashMap<BookingFormNode, FormFieldGroup>
    private lateinit var fieldNodeToFormFieldMap: HashMap<BookingFormNode, FormField>
    /**
     * One entry per coupon field node, in the order the coupon fields were added;
     * onLastCouponDataChanged and getCouponPrices rely on that order, and getState hands this very
     * map to State.
     */
    private var fieldNodeToCouponDataMap = linkedMapOf<BookingFormNode, CouponData>()

    /**
     * Both clients are lateinit and are only set by initializeApiServices, which must run before
     * any fetch, voucher validation or alias request.
     */
    private lateinit var apiService: BookingApiService
    override lateinit var hotelId: String
    override lateinit var bookingId: String
    /**
     * initialize and restoreState store 0 rather than null when no points are given, although the
     * type still admits null.
     */
    override var clubPoints: Int? = 0
    override lateinit var promotionType: PromotionType
    private lateinit var aliasProvider: AliasClient
    override var hotelModel: HotelModel? = null
    override var listener: BookingServiceListener? = null

    /**
     * Only stored, saved and restored here; nothing in this class reads it to change behaviour.
     */
    override var formFieldsDataRestoredFromPreviousBooking: Boolean = false

    private val mpgFormStructureTranslator =
        MPGProxyBookFormStructureTranslator()

    /**
     * Filled by initializeBookingFormResponse from the first non-empty date-typed birth-date
     * field, and left unchanged when no such field exists.
     */
    override var defaultMpgProxyBirthDateFieldValue: LocalDate? = null

    /**
     * When the config flag is on, getOffer returns locally built offer data instead of the offer
     * from the form response, which also changes the prices and airport codes derived from it.
     */
    private fun isOverrideOfferData() = appConfig.isOverrideOfferData

    override var selectedInsuranceOfferId: UUID? = null
    override var selectedContractorGroupNode: BookingFormNode? = null
    override var selectedCustomerComments: List<String>? = null

    private var bookOfferResponse: BookOfferResponse? = null

    /**
     * Cleared at the start of every alias request; nothing shown in this class sets them
     * afterwards, so they stay null until another object writes them.
     */
    internal var cardNumberAlias: String? = null
    internal var cardSecurityCodeAlias: String? = null

    /**
     * Snapshot taken by storeInitialValues; it travels through State, so it survives a save and
     * restore.
     */
    private var initialValues: List<FormFieldNodeValueEntity> = emptyList()

    private fun createFlexIncludedModule(
        moduleMap: LinkedHashMap<BookingFormNode, FormModule>
    ) {
        // Adds an empty module node that has no groups or fields, so getGroupNodesInModule returns
        // nothing for it while getModuleNodes still lists it.
        val flexIncludedModule = ConstBookingFormNode.MODULE_FLEX_INCLUDED
        val flexIncludedModuleNode = flexIncludedModule.moduleName
        // Because the map is insertion-ordered and this runs right after the payment module was
        // stored, the flex module lands directly after payment in getModuleNodes.
        moduleMap[BookingFormNode(flexIncludedModuleNode)] = FormModule(flexIncludedModuleNode, arrayOf())
    }

    override fun createBookOfferRequest(paymentBuilder: PaymentBuilder) =
        BookOfferRequest().apply {
            // Offer, form data and tour operator come from the fetched form and become null when
            // no form is loaded, while locale, site, currency and frontend fields are copied from
            // the request template built in initialize.
            offerId = bookingFormResponse?.offer?.offerId
            locale = bookingFormRequest.locale
            siteId = bookingFormRequest.siteId
            currency = bookingFormRequest.currency
            frontendId = bookingFormRequest.frontendId
            frontendVersion = bookingFormRequest.frontendVersion
            // Rebuilds the request form structure from the current field values and payment
            // builder, limits it to booking data and swaps selected special values for their
            // codes; see getMpgStructureForBooking.
            formFields = getMpgStructureForBooking(paymentBuilder)
            formData = bookingFormResponse?.formData
            tourOperatorId = bookingFormResponse?.offer?.tourOperator?.id
            // Goes through getOffer, so it throws when no form is loaded and the override flag is
            // off.
            travelAirports = allAirportCodes().toTypedArray()
            hotelId = this@BookingService.hotelId.convertToUuidOrNull()
            bookPersonalizedVoucher = promoStarRepository.isUserEligible()
        }

    override fun initialize(
        offerId: String,
        currencyCode: String,
        locale: Locale,
        siteId: UUID,
        hotelId: String,
        bookingId: String,
        promotionType: PromotionType,
        clubPoints: Int?
    ) {
        // Only prepares the request template and identifiers; no network call happens until
        // fetchBookingForm, which also needs initializeApiServices first.
        this.bookingFormRequest = BookingFormRequest().apply {
            this.offerId = offerId.convertToUuidOrNull()
            this.locale = locale
            this.siteId = siteId
            currency = currencyCode
            frontendId = "Android-App"
            frontendVersion = "4.47.0"
        }
        this.hotelId = hotelId
        this.bookingId = bookingId
        this.promotionType = promotionType
        // A null club-points value is stored as 0, so a later getState writes a present value of 0
        // rather than null.
        this.clubPoints = clubPoints ?: 0
    }

    override fun getFieldNodesInGroup(
        groupNode: BookingFormNode
    ): List<BookingFormNode> {
        // Filters the whole field map on every call, so the cost grows with the form size; the
        // result keeps the map's insertion order, which follows the response's module, group and
        // field order.
        return fieldNodeToFormFieldMap
            .filterKeys { it.isInGroup(groupNode) }
            .keys
            .toList()
    }

    override fun getFormFieldGroup(
        groupNode: BookingFormNode
    ): FormFieldGroup {
        // Finds the group by equality over all keys; first() throws NoSuchElementException when
        // the node is missing, so check with containsNode before calling.
        return groupNodeToFormGroupMap
            .filterKeys { it == groupNode }
            .values
            .first()
    }

    override fun getFormFieldsInGroup(
        groupNode: BookingFormNode
    ): List<FormField> {
        return fieldNodeToFormFieldMap
            .filterKeys { it.isInGroup(groupNode) }
            .values
            .toList()
    }

    override fun getFormModule(
        moduleNode: BookingFormNode
    ): FormModule {
        // Same lookup as getFormFieldGroup at module level, and it throws the same way when the
        // module node is absent.
        return moduleNodeToFormModule
            .filterKeys { it == moduleNode }
            .values
            .first()
    }

    override fun getGroupNodesInModule(
        moduleNode: BookingFormNode
    ): List<BookingFormNode> {
        return groupNodeToFormGroupMap
            .filterKeys { it.isInModule(moduleNode) }
            .keys
            .toList()
    }

    override fun getModuleNodes(): List<BookingFormNode> {
        // Includes the synthetic flex-included module whenever the form has combined flex offer
        // data.
        return moduleNodeToFormModule
            .keys
            .toList()
    }

    override fun initializeApiServices(
        bookingApiClient: BookingApiService,
        aliasClient: AliasClient
    ) {
        apiService = bookingApiClient
        aliasProvider = aliasClient
    }

    override fun getState(): State {
        // Needs initialize (or an earlier restore) first, since bookingFormRequest, hotelId,
        // bookingId and promotionType are lateinit and reading them unset throws. The coupon map
        // and form objects are passed by reference, so later edits also show in a State that has
        // not yet been parcelled.
        return State(
            bookingFormRequest,
            bookingFormResponse,
            selectedPaymentGroupNode,
            selectedPaymentOption,
            bookOfferResponse,
            selectedInsuranceOfferId,
            selectedCustomerComments,
            fieldNodeToCouponDataMap,
            hotelId,
            bookingId,
            clubPoints,
            promotionType,
            hotelModel,
            formFieldsDataRestoredFromPreviousBooking,
            initialValues
        )
    }

    override fun restoreState(state: State) {
        // Scalar selections are overwritten unconditionally, while hotelModel and the request
        // template are replaced only when the saved values are non-null, keeping what initialize
        // set otherwise.
        bookingFormResponse = state.form
        bookOfferResponse = state.bookOfferResponse
        selectedPaymentGroupNode = state.selectedPaymentGroupNode
        selectedPaymentOption = state.selectedPaymentOption
        selectedInsuranceOfferId = state.selectedInsuranceOfferId
        selectedCustomerComments = state.selectedCustomerComments
        hotelId = state.hotelId
        bookingId = state.bookingId
        clubPoints = state.clubPoints
        promotionType = state.promotionType
        formFieldsDataRestoredFromPreviousBooking = state.formFieldsDataRestoredFromPreviousBooking
        state.hotelModel?.let { this.hotelModel = it }
        state.bookingRequest?.let { this.bookingFormRequest = it }

        // A coupon saved while its remote check was running is reset to no result, so it does not
        // stay VALIDATING after restore.
        state.fieldNodeToCouponDataMap.forEach {
            if (it.value.state == CouponData.RemoteValidationResult.VALIDATING) {
                it.value.state = null
            }
        }
        this.fieldNodeToCouponDataMap = state.fieldNodeToCouponDataMap

        // The node maps are rebuilt only when a form was saved; without one they remain
        // uninitialized and any map-based getter still throws.
        if (this.bookingFormResponse != null) {
            createInternalMapStructures()
        }

        initialValues = state.initialValues
    }

    override fun setFormFieldValue(
        fieldNode: BookingFormNode,
        newValue: String
    ): Boolean {
        Log.d(TAG, "field changed: $fieldNode")

        // Throws NullPointerException when the node is not in the field map, so unknown nodes must
        // be filtered out with containsNode or optFormField first.
        val field = fieldNodeToFormFieldMap[fieldNode]!!

        // Returns true and notifies the listener only when the value actually changes; setting the
        // same string again is a silent no-op.
        if (field.value != newValue) {
            field.value = newValue
            listener?.onServiceFieldValueChanged(fieldNode, newValue)
            return true
        }

        return false
    }

    override fun clearDefaultBirthDateValueFromFields() {
        // Matches by field name alone, so birth dates in every group and for every traveller are
        // blanked. It writes directly to the fields and does not notify the listener.
        fieldNodeToFormFieldMap.forEach {
            if (it.key.fieldName == FIELD_BIRTH_DATE.fieldName) {
                it.value.value = ""
            }
        }
    }

    override fun validateVoucher(callback: (response: ValidationResponse?) -> Unit) {
        // first throws NoSuchElementException unless the applicant group has a field named email;
        // that field's value may still be null, in which case the request is sent without an
        // email.
        val email = getFormFieldsInGroup(GROUP_APPLICANT).first { it.name == "email" }.value
        // Coupon values are taken in field order, including null or empty ones, and the builder
        // combines them with the offer's labels when an offer is loaded.
        val coupons = getFormFieldsInGroup(GROUP_COUPON).map { it.value }
        val offerLabels = optionalOffer()?.offerLabels?.toList()

        val request = ValidationRequest().apply {
            currency = bookingFormRequest.currency
            locale = bookingFormRequest.locale
            frontendId = "Android-App"
            frontendVersion = "4.47.0"
            codes = validationCodeBuilder.build(
                couponCodes = coupons,
                offerLabels = offerLabels
            )
            offerId = bookingFormRequest.offerId
            email?.let {
                this.email = it
            }
        }

        // The request runs asynchronously; the callback is invoked through
        // VoucherValidationCallback, not on this call's stack.
        apiService.validateVoucher(request)
            .enqueue(VoucherValidationCallback(callback))
    }

    override fun getFormField(fieldNode: BookingFormNode): FormField {
        return fieldNodeToFormFieldMap[fieldNode]!!
    }

    override fun optFormField(fieldNode: BookingFormNode): FormField? {
        return fieldNodeToFormFieldMap[fieldNode]
    }

    override fun containsNode(anyNode: BookingFormNode): Boolean {
        // Checks the node's level in the order root, module, group, field and looks it up only in
        // the matching map; the root always counts as present.
        if (anyNode.isRootNode()) return true
        if (anyNode.isModuleNode()) return moduleNodeToFormModule.containsKey(anyNode)
        if (anyNode.isGroupNode()) return groupNodeToFormGroupMap.containsKey(anyNode)
        if (anyNode.isFieldNode()) return fieldNodeToFormFieldMap.containsKey(anyNode)

        return false
    }

    override fun getInsuranceData() = bookingFormResponse?.insuranceData
    override fun getFlexIncludedOffer() = bookingFormResponse?.combinedFlexOfferData

    /**
     * Some kind of tree structure is applied :|
     * RootNode
     * ____ ModuleNode
     * ____ ____ GroupNode
     * ____ ____ ____ FieldNode
     */
    private fun createInternalMapStructures() {
        // Both !! operators throw when no form response, form data or form fields are present.
        // Each call builds brand-new maps from the response, so nodes added to the old maps by
        // addCouponFormField are kept only if their fields were also stored in the response's
        // group arrays.
        val formFields = bookingFormResponse?.bookingFormData!!.formFields!!
        val (modulesMap, groupsMap, fieldsMap) =
            mapFormComponentsToNodes(formFields)

        moduleNodeToFormModule = modulesMap
        groupNodeToFormGroupMap = groupsMap
        fieldNodeToFormFieldMap = fieldsMap
    }

    /**
     * @fromGroupNode source group whose values will be used as source for copying
     * @targetGroupNode target group whose fields will be overwritten
     */
    override fun copyGroupFieldsValueToGroup(
        fromGroupNode: BookingFormNode,
        targetGroupNode: BookingFormNode
    ) {
        // Only fields with a non-null source value and a same-named field in the target are
        // copied; fields present in only one group are left alone.
        val targetGroupFields = getFormFieldsInGroup(targetGroupNode)

        getFormFieldsInGroup(fromGroupNode)
            .forEach { fromField ->
                val fromFieldNodeName = fromField.name
                val fromFieldValue = fromField.value
                if (fromFieldValue != null) {
                    targetGroupFields.firstOrNull { it.name == fromFieldNodeName }
                        ?.also {
                            val targetNode =
                                targetGroupNode.withFieldName(fromField.name)
                            // Goes through setFormFieldValue, so the listener hears only about
                            // values that actually change, and a target node missing from the
                            // field map throws.
                            setFormFieldValue(targetNode, fromField.value)
                        }
                }
            }
    }

    /**
     * Checks if each field(by name) contained in the first group is equals
     * to the one from the second group. Excludes fields which are
     * missing from second group.
     */
    override fun areMatchingFieldsOfGroupsEquals(
        firstGroupNode: BookingFormNode,
        secondGroupNode: BookingFormNode
    ): Boolean {
        // Searches the second group for a field whose same-named field in the first group has a
        // different value; true means no such mismatch exists. For example, first {name=A, city=X}
        // and second {name=A, zip=1} give true because city and zip have no partner.
        val sourceGroupFields = getFormFieldsInGroup(firstGroupNode)
        return getFormFieldsInGroup(secondGroupNode).firstOrNull { f1 ->
            sourceGroupFields.firstOrNull { f1.name == it.name }
                ?.let { f1.value != it.value } == true
        } == null
    }

    override fun initializeBookingFormResponse(response: BookingFormResponse) {
        // The response must be stored before the maps are built, because mapFormComponentsToNodes
        // reads its combined flex offer data to decide whether to add the flex module.
        bookingFormResponse = response
        val bookingFormData = response.bookingFormData
        applyDefaults(bookingFormData)

        createInternalMapStructures()
        // Seeds coupon data for the first coupon field; first() throws NoSuchElementException when
        // the form has no coupon group fields.
        addCoupon(getFieldNodesInGroup(GROUP_COUPON).first())

        // Only a non-empty date-typed birth-date field is parsed, and the first one in map order
        // wins; a value not in yyyy-MM-dd form throws from the formatter.
        fieldNodeToFormFieldMap
            .filter { (node, field) ->
                node.fieldName == FIELD_BIRTH_DATE.fieldName &&
                    field.type == FormField.Type.DATE &&
                    !field.value.isNullOrEmpty()
            }
            .toList()
            .firstOrNull()
            ?.second
            ?.value
            ?.let { defaultMpgProxyBirthDateFieldValue = serviceDateFormatter.parseLocalDate(it) }
    }

    private fun applyDefaults(bookingFormData: BookingFormData) {
        bookingFormData.formFields.formModules.forEach { formModule ->
            formModule.fieldGroups.forEach { formFieldGroup ->
                formFieldGroup.fields.forEach { formField ->
                    applyDefaults(formField)
                }
            }
        }
    }

    private fun applyDefaults(formField: FormField) {
        // Fills only null values with the first constraint option; an empty string counts as a
        // value and is kept, and a field without options stays null.
        formField.value = formField.value ?: firstOption(formField)?.value
    }

    private fun firstOption(formField: FormField) = formField.constraint?.options?.firstOrNull()

    override fun isBookingFormResponseInitialized(): Boolean {
        return bookingFormResponse != null
    }

    override fun initializeBookOfferResponse(bookOffer: BookOfferResponse) {
        bookOfferResponse = bookOffer
    }

    override fun getHotelName(): String = hotelModel?.name ?: ""

    override fun getOffer(): Offer {
        return when {
            // The override path ignores the form response entirely, so it works even before any
            // form is loaded; otherwise a missing response or offer throws NullPointerException.
            isOverrideOfferData() -> getCustomOfferData()
            else -> bookingFormResponse!!.offer!!
        }
    }

    override fun optionalOffer(): Offer? = bookingFormResponse?.offer

    /**
     * Field names double as keys into the response's special offer data, which is how
     * getSelectedSpecials and overrideWithSpecialOffer link fields to specials.
     */
    override fun getSpecialOfferData(key: String) = bookingFormResponse?.specialOfferData?.get(key)

    /**
     * A special counts as selected when any field carrying its key as name has a non-blank value,
     * whatever that value is; fields whose names match no special are dropped.
     */
    override fun getSelectedSpecials(): List<SpecialOfferData> =
        fieldNodeToFormFieldMap
            .entries
            .asSequence()
            .filter { (_, field) -> !field.value.isNullOrBlank() }
            .mapNotNull { (_, field) -> field.name }
            .mapNotNull(::getSpecialOfferData)
            .toList()

    override fun getFormFieldNodesInMpgBookRequest(): List<Pair<BookingFormNode, FormField>> =
        bookingFormMpgStructure.let(::mapFormComponentsToNodes).third.toList()

    override fun mapFormComponentsToNodes(
        formFields: FormFields
    ): Triple<
        LinkedHashMap<BookingFormNode, FormModule>,
        LinkedHashMap<BookingFormNode, FormFieldGroup>,
        LinkedHashMap<BookingFormNode, FormField>
        > {
        val modulesMap = linkedMapOf<BookingFormNode, FormModule>()
        val groupsMap = linkedMapOf<BookingFormNode, FormFieldGroup>()
        val fieldsMap = linkedMapOf<BookingFormNode, FormField>()

        // A null module list yields three empty maps. Each field node carries module, group,
        // person, field name and traveller reference, while group nodes omit the field and module
        // nodes carry only the module name.
        formFields.formModules?.forEach { module ->
            val moduleNodeName = module.name

            val groups = module.fieldGroups
            groups.forEach { group ->
                val groupNodeName = group.name

                val person = group.person
                // A missing traveller reference becomes 0, so groups without one share the same
                // key space and a repeated group in one module with the same person would
                // overwrite the earlier map entry.
                val travellerRefId = group.travellerRefId ?: 0

                group.fields.forEach { field ->
                    val fieldNode = BookingFormNode(
                        moduleName = moduleNodeName,
                        groupName = groupNodeName,
                        person = person,
                        fieldName = field.name,
                        travellerRefId = travellerRefId
                    )
                    fieldsMap[fieldNode] = field
                }

                val groupNode = BookingFormNode(
                    moduleName = moduleNodeName,
                    groupName = groupNodeName,
                    person = person,
                    travellerRefId = travellerRefId
                )

                groupsMap[groupNode] = group
            }

            val moduleNode = BookingFormNode(
                moduleName = moduleNodeName
            )

            modulesMap[moduleNode] = module

            // The flex-included module follows the payment module when a combined flex offer exists
            if (moduleNodeName == ConstBookingFormNode.MODULE_PAYMENT.moduleName &&
                bookingFormResponse?.combinedFlexOfferData != null) {
                // The check reads the service's stored response, not the formFields argument, so
                // translated structures passed in by getFormFieldNodesInMpgBookRequest also get
                // the flex module when the loaded form has flex data.
                createFlexIncludedModule(modulesMap)
            }
        }
        return Triple(modulesMap, groupsMap, fieldsMap)
    }

    /**
     * Recomputed on every access, so each read translates the form again from the current field
     * values.
     */
    private val bookingFormMpgStructure: FormFields
        get() = getMpgStructure()

    /**
     * The order matters: special codes are applied after copyWithBookingDataOnly, so only values
     * that survive that step are replaced.
     */
    private fun getMpgStructureForBooking(paymentBuilder: PaymentBuilder) =
        getMpgStructure(paymentBuilder)
            .copyWithBookingDataOnly()
            .applySelectedSpecials()

    private fun getMpgStructure(paymentBuilder: PaymentBuilder? = null): FormFields {
        // Payment module, selected payment group and insurance field are passed only when they
        // exist in the maps, because getFormModule, getFormFieldGroup and getFormField throw for
        // absent nodes; a selected group node that is missing still throws here.
        return mpgFormStructureTranslator.translate(
            bookingFormResponse?.bookingFormData!!.formFields!!,
            paymentModule = if (containsNode(MODULE_PAYMENT)) getFormModule(MODULE_PAYMENT) else null,
            selectedPaymentGroup = selectedPaymentGroupNode?.let { getFormFieldGroup(it) },
            insuranceField = if (containsNode(FIELD_INSURANCE_ID)) getFormField(FIELD_INSURANCE_ID) else null,
            selectedInsuranceOfferId = selectedInsuranceOfferId,
            paymentBuilder = paymentBuilder
        )
    }

    private fun FormFields.applySelectedSpecials() = apply {
        // Edits the fields of the given structure in place and returns the same instance through
        // apply.
        formModules.asSequence()
            .flatMap { it.fieldGroups.asSequence() }
            .flatMap { it.fields.asSequence() }
            .filter { !it.value.isNullOrBlank() }
            .forEach(::overrideWithSpecialOffer)
    }

    private fun overrideWithSpecialOffer(field: FormField) {
        if (field.value.isNullOrBlank()) return

        // Only a special with a non-empty code replaces the value; for example, a field with value
        // "true" whose name maps to a special with code S1 is sent as S1.
        val specialOfferData = getSpecialOfferData(field.name)
        if (specialOfferData != null && specialOfferData.code.isNotNullOrEmpty()) {
            field.value = specialOfferData.code
        }
    }

    override fun fetchBookingForm(callback: (isError: Boolean, response: BookingFormResponse?) -> Unit) {
        // Asynchronous; the callback receives the response but nothing here stores it, so the
        // caller must hand it to initializeBookingFormResponse.
        apiService.fetchBookingForm(bookingFormRequest)
            .enqueue(BookingFormCallback(callback))
    }

    override fun getHotelEntityAsync(callback: (HotelModel?) -> Unit) {
        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void, Void, HotelModel>() {

            /**
             * runBlocking is acceptable here only because doInBackground runs off the main thread;
             * loadHotelModel writes its result into the ref, which is read after it returns.
             */
            override fun doInBackground(vararg params: Void?): HotelModel? {
                var result: HotelModel? = null
                runBlocking {
                    val hotelModelRef = Ref.ObjectRef<HotelModel?>()
                    loadHotelModel(this@BookingService, hotelModelRef)
                    result = hotelModelRef.element
                }
                return result
            }

            override fun onPostExecute(result: HotelModel?) {
                // Runs on the main thread; when loading yields nothing, a model with only the
                // hotel id as uuid is stored, so the callback always receives a model.
                hotelModel = result
                    ?: HotelModel(uuid = hotelId)

                hotelModel?.let { callback.invoke(it) }
            }
        }.execute()
    }

    override fun addCouponFormField() {
        // Replaces the last character of the name with the new position
        fun getNewFormFieldName(name: String, pos: Int): String {
            // Assumes the source name ends in a one-character position, e.g. a name ending in 0
            // becomes one ending in 1 when pos is 1.
            return "${name.substring(0, name.length - 1)}$pos"
        }

        // getFormFieldGroup throws when the form has no coupon group, and the [0] index below
        // throws when that group has no fields.
        val couponsGroup = getFormFieldGroup(ConstBookingFormNode.GROUP_COUPON)
        // The new field's position equals the current field count, so the first added coupon after
        // one existing field gets position 1.
        val couponCounter = couponsGroup.fields.size
        val sourceField = couponsGroup.fields[0]
        val newFormFieldNode = BookingFormNode(
            moduleName = ConstBookingFormNode.MODULE_COUPON.moduleName,
            groupName = ConstBookingFormNode.GROUP_COUPON.groupName,
            fieldName = getNewFormFieldName(
                name = sourceField.name,
                pos = couponCounter
            )
        )
        // Copies the existing fields and appends one new field that borrows constraint,
        // placeholder, text and type from the first coupon field but has no value.
        val fields = Array(couponCounter + 1) { index ->
            if (index < couponsGroup.fields.size) {
                couponsGroup.fields[index]
            } else {
                FormField().apply {
                    this.constraint = sourceField.constraint
                    this.name = newFormFieldNode.fieldName
                    this.placeholderText = sourceField.placeholderText
                    this.text = sourceField.text
                    this.type = sourceField.type
                }
            }
        }

        // The new node has no person or traveller reference, unlike nodes built from the response,
        // and it is registered before the group's array is swapped in; a later
        // createInternalMapStructures rebuilds it from the group array.
        fieldNodeToFormFieldMap[newFormFieldNode] = fields.last()
        addCoupon(newFormFieldNode)
        couponsGroup.fields = fields
    }

    override fun getCouponsData(): List<CouponData> {
        return fieldNodeToCouponDataMap.values.toList()
    }

    override fun onLastCouponDataChanged(couponData: CouponData) {
        // Writes to the coupon entry of the last coupon field node in map order, which after
        // addCouponFormField is the newest coupon; it throws when there are no coupon fields.
        getFieldNodesInGroup(GROUP_COUPON).last().also {
            fieldNodeToCouponDataMap[it] = couponData
        }
    }

    override fun getCouponPrices(): Pair<List<String>, Price?> {
        val codes = mutableListOf<String>()
        // Coupons without an amount are skipped entirely, so their codes are not listed either.
        // For amounts 5 and 10 with codes A and B the result is [A, B] paired with 5 + 10; with no
        // priced coupons it is an empty list and null.
        val amount = fieldNodeToCouponDataMap.values
            .filter { it.amount != null }
            .fold(null as Price?) { acc: Price?, couponData ->
                return@fold if (acc == null) {
                    couponData.code?.also {
                        codes.add(it)
                    }
                    couponData.amount
                } else {
                    couponData.code?.also {
                        codes.add(it)
                    }
                    return@fold acc + couponData.amount
                }
            }
        return codes to amount
    }

    override fun calculateFullPrice(): Price {
        // The offer total is always present, while specials, insurance and payment fee are null
        // when absent and are combined through the imported plus operator.
        return getOfferTotalPrice() +
            selectSpecialOfferPrice() +
            selectedInsurancePrice() +
            selectPaymentFee()
    }

    private fun getOfferTotalPrice(): Price {
        return getOffer().totalPrice
    }

    /**
     * An insurance price of zero or less is treated as no insurance charge.
     */
    private fun selectedInsurancePrice() =
        selectedInsuranceOffer()
            ?.price
            ?.takeIf { it.amount > 0 }

    private fun selectSpecialOfferPrice() =
        getSelectedSpecials()
            .mapNotNull { it.price }
            .reduceOrNull { acc, price -> acc + price }

    /**
     * No selection (null id) or an id not among the offered insurances both give null.
     */
    private fun selectedInsuranceOffer(): InsuranceOffer? =
        bookingFormResponse
            ?.insuranceData
            ?.insuranceOffers
            ?.firstOrNull { it.id == selectedInsuranceOfferId }

    private fun selectPaymentFee() =
        selectedPaymentOption
            ?.serviceTax
            ?.takeIf { it.amount > 0 }

    private fun addCoupon(fieldNode: BookingFormNode) {
        // Overwrites any existing entry for the node with empty coupon data, which clears earlier
        // validation results.
        fieldNodeToCouponDataMap[fieldNode] = CouponData()
    }

    override fun getCouponData(fieldNode: BookingFormNode): CouponData {
        // Throws NullPointerException for a field node that never received coupon data through
        // addCoupon or onLastCouponDataChanged.
        return fieldNodeToCouponDataMap[fieldNode]!!
    }

    private fun allDestinationsCodes(): Collection<String> {
        // With no airport codes at all, such as an offer without flights, the hotel id stands in
        // as the only destination.
        return allAirportCodes().ifEmpty { listOf(hotelId) }
    }

    private fun allAirportCodes(): Collection<String> {
        // A set removes duplicates and every code is lowercased with the US locale, so inbound FRA
        // to PMI plus outbound PMI to FRA gives just fra and pmi.
        val codes = mutableSetOf<String>()
        getOffer().flightInfo?.inboundFlights?.also { collectAirportCodes(codes, it) }
        getOffer().flightInfo?.outboundFlights?.also { collectAirportCodes(codes, it) }

        getOffer().flightInfo?.origin?.iataCode?.also { codes.add(it.lowercase(Locale.US)) }
        getOffer().flightInfo?.destination?.iataCode?.also { codes.add(it.lowercase(Locale.US)) }

        return codes
    }

    private fun collectAirportCodes(
        codes: MutableSet<String>,
        flightSegments: Array<FlightSegment>
    ) {
        // Segments with missing or empty codes are skipped rather than failing.
        for (segment in flightSegments) {
            segment.origin?.iataCode?.takeIf { it.isNotEmpty() }
                ?.also {
                    codes.add(it.lowercase(Locale.US))
                }

            segment.destination?.iataCode?.takeIf { it.isNotEmpty() }
                ?.also {
                    codes.add(it.lowercase(Locale.US))
                }
        }
    }

    /**
     * Throws NullPointerException when the request template has no locale.
     */
    override fun getUserLocale() = bookingFormRequest.locale!!

    override fun fetchCreditCardPaymentAlias(listener: BookingServiceContract.AliasCallback) {
        // Earlier aliases are cleared before each new request, so a previous card's aliases do not
        // linger while this one is pending.
        cardNumberAlias = null
        cardSecurityCodeAlias = null

        // Requires a selected payment group; otherwise collectCreditCardPayment returns null and
        // the !! throws before any request is made.
        val (cardNumber, securityCode) = collectCreditCardPayment()!!

        aliasProvider.requestAlias(
            cardNumber,
            securityCode,
            callback = CreditCardAliasListener(listener, this)
        )
    }

    private fun collectCreditCardPayment(): Pair<String, String?>? {
        // Field nodes are derived by merging the selected group's node with the generic card
        // fields, so the values come from the chosen payment group.
        selectedPaymentGroupNode?.let { selectedGroup ->
            val cardNumberFieldNode = selectedGroup.merge(
                anyNode = FIELD_CARD_NUMBER
            )
            val securityCodeFieldNode = selectedGroup.merge(
                anyNode = FIELD_CARD_SECURITY_CODE
            )

            // A missing card-number field or a null value both give an empty string, so a card
            // number is always passed on.
            val cardNumber = cardNumberFieldNode
                .takeIf { containsNode(it) }
                ?.let { getFormField(it).value }
                ?: ""

            // The security code is null when the group has no such field at all and empty when the
            // field exists without a value.
            val securityCode = securityCodeFieldNode
                .takeIf { containsNode(it) }
                ?.let { getFormField(it).value ?: "" }

            return Pair(cardNumber, securityCode)
        }

        return null
    }

    override fun buildTravelVisaInfoLink(date: LocalDate, nationality: String): String {
        // Destinations are comma-joined airport codes, or the hotel id when no flights exist, and
        // the date is written by LocalDate.toString in ISO form.
        val destinationCodes = allDestinationsCodes().joinToString(",")
        val tourOperatorId = bookingFormResponse?.offer?.tourOperator?.id?.toString() ?: ""
        // Any hyphens in the locale string become underscores before it is placed in the query.
        val locale = bookingFormRequest.locale.toString().replace("-", "_")
        val travelDate = date.toString()

        return "https://www.travel-portal.example/reise/hinweise/bestimmungen" +
            "?nat=$nationality" +
            "&dst=$destinationCodes" +
            "&site=$locale" +
            "&date=$travelDate" +
            "&org=$tourOperatorId"
    }

    override fun getPersistableValues() =
        PERSISTABLE_BOOKING_FORM_MODULE_NODES
            .flatMap { module -> getGroupNodesInModule(module) }
            .flatMap { group -> getFieldNodesInGroup(group) }
            .mapNotNull { field ->
                getFormField(field)
                    .value
                    ?.let { FormFieldNodeValueEntity(field, it) }
            }

    override fun storeInitialValues() {
        // Snapshots the current persistable values so getInitialPersistableValues can later be
        // compared with fresh ones.
        initialValues = getPersistableValues()
    }

    override fun getInitialPersistableValues(): List<FormFieldNodeValueEntity> {
        return initialValues
    }

    /**
     * Serializable so that State can write each entry with writeSerializable; fields are mutable
     * so validation results can be stored in place.
     */
    data class CouponData(
        var state: RemoteValidationResult? = null,
        var errorMessage: String? = null,
        var amount: Price? = null,
        var code: String? = null
    ) : Serializable {
        enum class RemoteValidationResult {
            VALIDATING,
            INVALID,
            VALID,
            ERROR
        }
    }

    /**
     * Parcelled by hand below; writeToParcel and createFromParcel must keep the exact same order
     * and encodings, or later reads shift and misparse.
     */
    data class State(
        val bookingRequest: BookingFormRequest?,
        val form: BookingFormResponse?,
        val selectedPaymentGroupNode: BookingFormNode?,
        val selectedPaymentOption: PaymentOption?,
        val bookOfferResponse: BookOfferResponse?,
        val selectedInsuranceOfferId: UUID?,
        val selectedCustomerComments: List<String>?,
        val fieldNodeToCouponDataMap: LinkedHashMap<BookingFormNode, CouponData>,
        val hotelId: String,
        val bookingId: String,
        val clubPoints: Int?,
        val promotionType: PromotionType,
        val hotelModel: HotelModel?,
        val formFieldsDataRestoredFromPreviousBooking: Boolean,
        val initialValues: List<FormFieldNodeValueEntity>
    ) : Parcelable {

        override fun describeContents(): Int { return 0 }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable objects go through writeSerializable, so every one of these types must be
            // Serializable at runtime.
            parcel.writeSerializable(bookingRequest)
            parcel.writeSerializable(form)
            parcel.writeSerializable(selectedPaymentGroupNode)
            parcel.writeSerializable(selectedPaymentOption)
            parcel.writeSerializable(bookOfferResponse)
            parcel.writeSerializable(selectedInsuranceOfferId)
            parcel.writeStringList(selectedCustomerComments)
            // The coupon map is written as a count followed by key and value pairs, so the reader
            // can rebuild it in the same order.
            parcel.writeInt(fieldNodeToCouponDataMap.size)
            fieldNodeToCouponDataMap.forEach {
                parcel.writeSerializable(it.key)
                parcel.writeSerializable(it.value)
            }
            parcel.writeString(hotelId)
            parcel.writeString(bookingId)
            // Presence flag followed by the value
            if (clubPoints == null) {
                // 0 marks a null value; createFromParcel reads the second int only after a
                // non-zero flag.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(clubPoints)
            }
            // Stored by enum name; valueOf throws on read when the name no longer matches a
            // PromotionType constant.
            parcel.writeString(promotionType.name)
            parcel.writeParcelable(hotelModel, flags)
            // The boolean is stored as 1 or 0 and read back as non-zero.
            parcel.writeInt(formFieldsDataRestoredFromPreviousBooking.let { if (it) 1 else 0 })
            // Written as a count and then each entry, matching the sized ArrayList read in
            // createFromParcel.
            parcel.writeInt(initialValues.size)
            initialValues.forEach { parcel.writeSerializable(it) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // Reads must follow writeToParcel exactly; each cast fails with
                    // ClassCastException if the stream is out of step.
                    val bookingRequest = parcel.readSerializable() as BookingFormRequest?
                    val form = parcel.readSerializable() as BookingFormResponse?
                    val selectedPaymentGroupNode = parcel.readSerializable() as BookingFormNode?
                    val selectedPaymentOption = parcel.readSerializable() as PaymentOption?
                    val bookOfferResponse = parcel.readSerializable() as BookOfferResponse?
                    val selectedInsuranceOfferId = parcel.readSerializable() as UUID?
                    val selectedCustomerComments = parcel.createStringArrayList()
                    // Rebuilt into a linked map, so coupon order survives the round trip.
                    val fieldNodeToCouponDataMapSize = parcel.readInt()
                    val fieldNodeToCouponDataMap = linkedMapOf<BookingFormNode, CouponData>()
                    repeat(fieldNodeToCouponDataMapSize) {
                        val key = parcel.readSerializable() as BookingFormNode
                        val value = parcel.readSerializable() as CouponData
                        fieldNodeToCouponDataMap[key] = value
                    }
                    // The casts throw when a null string was written, so hotelId and bookingId
                    // must be set before getState.
                    val hotelId = parcel.readString() as String
                    val bookingId = parcel.readString() as String
                    // The flag decides whether a second int follows; a flag of 0 gives null
                    // without consuming another int.
                    val clubPoints = parcel.readInt()
                        .takeIf { it != 0 }
                        ?.let { parcel.readInt() }
                    val promotionType = PromotionType.valueOf(parcel.readString() as String)
                    // The class loader of State is passed so the HotelModel class can be resolved
                    // while unparcelling.
                    val hotelModel = parcel.readParcelable<HotelModel>(State::class.java.classLoader)
                    val formFieldsDataRestoredFromPreviousBooking = parcel.readInt() != 0
                    val initialValuesSize = parcel.readInt()
                    val initialValues = ArrayList<FormFieldNodeValueEntity>(initialValuesSize)
                    repeat(initialValuesSize) {
                        initialValues.add(parcel.readSerializable() as FormFieldNodeValueEntity)
                    }
                    return State(
                        bookingRequest,
                        form,
                        selectedPaymentGroupNode,
                        selectedPaymentOption,
                        bookOfferResponse,
                        selectedInsuranceOfferId,
                        selectedCustomerComments,
                        fieldNodeToCouponDataMap,
                        hotelId,
                        bookingId,
                        clubPoints,
                        promotionType,
                        hotelModel,
                        formFieldsDataRestoredFromPreviousBooking,
                        initialValues
                    )
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }
}
