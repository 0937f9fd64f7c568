package com.brivono.booking.component

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingFormFieldValidator
import com.brivono.booking.service.BookingFormFieldValidator.ValidationResult
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.service.CouponCodeValidator
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

import org.joda.time.LocalDateTime

/**
 * Combines local constraint checks, stored remote errors and two extra rules (credit card type,
 * applicant age) into one error text per form node. Its three collections are saved and restored
 * through State.
 */
class BookingFormValidator(val context: Context, val bookingService: BookingServiceContract, private val bookingFormPaymentManager: BookingFormPaymentManager): Restorable<BookingFormValidator.State> {

    companion object {
        private const val TAG = "BookingFormValidator"
    }

    /**
     * Checks a raw value against a field constraint and returns a ValidationResult, which
     * formatValidation later turns into text.
     */
    private val bookingFormValidator: BookingFormFieldValidator =
        BookingFormFieldValidator()

    /**
     * Coupon results are not returned here; the callback set through setCouponValidatorCallback
     * receives them.
     */
    private val couponValidator: CouponCodeValidator = CouponCodeValidator(bookingService, context)

    /**
     * Computed once at construction: the latest birth date that still counts as 18 or older. Birth
     * dates after it are rejected as under age.
     */
    private val maxAllowedContractorBirthDate = LocalDateTime().minusYears(18)

    /**
     * stores local validation results that shouldn't be displayed yet - for example initial empty fields
     */
    private var ignoredLocalValidationFieldErrors = mutableSetOf(
        BookingFormFieldValidator.ValidationResult.REQUIRED_BUT_EMPTY
    )

    /**
     * stores the remote form field errors
     */
    private var formFieldNodeRemoteErrorMap = hashMapOf<BookingFormNode, String?>()

    /**
     * stores the group nodes whose child field errors always will be displayed, even if the ignored local errors contain the validation result
     */
    private var formNodesWithChildErrorsNeverIgnored = hashSetOf<BookingFormNode>()

    /**
     * After this call, REQUIRED_BUT_EMPTY is no longer suppressed, so validateFormFieldLocally
     * reports empty required fields even when skipIgnoredErrors is true.
     */
    fun clearIgnoredLocalValidationErrors() {
        ignoredLocalValidationFieldErrors.clear()
    }

    /**
     * Returns null when no error is stored, because setFieldRemoteValidationError removes blank
     * errors instead of storing them.
     */
    fun getRemoteValidationError(fieldNode: BookingFormNode) = formFieldNodeRemoteErrorMap[fieldNode]

    fun validateCoupons(couponCode: String) {
        couponValidator.validate(couponCode)
    }

    /**
     * Maps the response's form components to nodes, where the third element of the mapping result
     * pairs each node with its component. It then records a remote error for every component
     * marked invalid.
     */
    fun collectErrorsFromInvalidBookOfferResponse(bookOfferResponse: BookOfferResponse) {
        val bookingFormComponents = bookOfferResponse.bookingFormData.bookingFormData.formFields
        val fieldNodesMap = bookingService.mapFormComponentsToNodes(bookingFormComponents).third

        // Only an explicit false counts as invalid; components whose valid flag is null or true
        // are skipped.
        val invalidNodes = fieldNodesMap.filter { it.value.valid == false }

        invalidNodes.forEach { (affectedNode, invalidComponent) ->
            val fieldErrorDesc = invalidComponent.errorText.let {
                if (!it.isNullOrEmpty()) {
                    it
                } else {
                    context.getString(R.string.remote_validation_field_error, invalidComponent.text)
                }
            }
            // Errors already stored for nodes missing from this response are kept; only the
            // affected nodes are overwritten.
            setFieldRemoteValidationError(affectedNode, fieldErrorDesc)
        }

    }

    /**
     * collects form field errors
     */
    fun collectFieldNodesErrorMessages(errorMessageForFieldNodes: Map<BookingFormNode, String?>) {
        // Only nodes known to the booking service are stored; unknown ones are logged and dropped.
        // A null message clears any error already stored for that node.
        for ((fieldNode, errorMessage) in errorMessageForFieldNodes) {
            if (bookingService.containsNode(fieldNode)) {
                setFieldRemoteValidationError(fieldNode, errorMessage)
            } else {
                Log.w(TAG, "Field $fieldNode doesn't exists")
            }
        }
    }

    fun setFieldRemoteValidationError(fieldNode: BookingFormNode, error: String?) {
        // Null, empty or whitespace-only text removes the entry, so the map only ever holds
        // non-blank messages.
        if (error != null && error.isNotBlank()) {
            formFieldNodeRemoteErrorMap[fieldNode] = error
        } else {
            formFieldNodeRemoteErrorMap.remove(fieldNode)
        }
    }

    /**
     * Returns an error text or null. It first checks the constraint, then suppresses ignored
     * results. If the result is OK, it runs the card-type and adult checks.
     */
    fun validateFormFieldLocally(fieldNode: BookingFormNode, formField: FormField, skipIgnoredErrors: Boolean = true): String? {
        val result = bookingFormValidator.validateField(formField.value, formField.constraint)
        // Fields under any registered group have their errors shown even when the result is in the
        // ignored set.
        val isGroupedField = formNodesWithChildErrorsNeverIgnored.any { it.isAncestor(fieldNode) }
        // Example: a required field that is still empty gives REQUIRED_BUT_EMPTY. While that
        // result is ignored and the field is not grouped, null is returned, so the untouched field
        // shows no error yet.
        if (skipIgnoredErrors && ignoredLocalValidationFieldErrors.contains(result) && !isGroupedField) return null
        if (result == BookingFormFieldValidator.ValidationResult.OK) {
            // Both extra checks run, and each returns null for fields it does not handle. If both
            // produce a message, the card-type message is returned.
            return listOf(checkIsCreditCardNumberFieldAndValidate(fieldNode, formField), checkIsContractorBirthDateFieldAndValidateAdult(fieldNode, formField)).find { it != null }
        }
        return formatValidation(formField, result)
    }

    private fun formatValidation(formField: FormField, result: BookingFormFieldValidator.ValidationResult): String? {
        // The when is exhaustive over ValidationResult, so a new result value needs a branch here.
        return when (result) {
            BookingFormFieldValidator.ValidationResult.OK -> {
                null
            }
            BookingFormFieldValidator.ValidationResult.REQUIRED_BUT_EMPTY -> {
                context.getString(R.string.validation_err_field_required, formField.text)
            }
            BookingFormFieldValidator.ValidationResult.WRONG_PATTERN, BookingFormFieldValidator.ValidationResult.VALUE_NOT_ALLOWED -> {
                // Phone fields get one fixed message for both pattern and not-allowed results.
                // Other fields get a message that includes their label.
                if (formField.type == FormField.Type.PHONE) {
                    context.getString(R.string.validation_err_telephone_not_valid)
                } else {
                    context.getString(R.string.validation_err_field_not_valid, formField.text)
                }
            }
            BookingFormFieldValidator.ValidationResult.TOO_LONG -> {
                context.getString(R.string.validation_err_field_too_long, formField.text)
            }
        }
    }

    fun getFirstFormNodeWithInvalidValue(): BookingFormNode? {
        // Walks the request fields in order with the default skipIgnoredErrors, so a field whose
        // only problem is an ignored result is not reported here. A stored remote error alone is
        // enough to report a field.
        val firstInvalidField = bookingService.getFormFieldNodesInMpgBookRequest().firstOrNull {
            this.validateFormFieldLocally(it.first, it.second) != null || formFieldNodeRemoteErrorMap.containsKey(it.first)
        }?.first

        // If no field is invalid, the applicant group still counts as invalid when the applicant
        // module exists and no contractor group is selected.
        return firstInvalidField ?: run {
            if (bookingService.containsNode(ConstBookingFormNode.MODULE_APPLICANT) &&
                    bookingService.containsNode(ConstBookingFormNode.MODULE_APPLICANT) &&
                    bookingService.selectedContractorGroupNode == null) {
                return ConstBookingFormNode.GROUP_APPLICANT
            }
            return null
        }
    }

    /**
     * a new empty coupon field should only be added when all existing coupons were validated successfully
     */
    fun shouldAddNewCouponFormField(couponData: List<BookingService.CouponData>): Boolean {
        // An empty list gives true, so the first coupon field can be added when there are no
        // coupons yet.
        return couponData.all { it.state == BookingService.CouponData.RemoteValidationResult.VALID }
    }

    fun setCouponValidatorCallback(callback: CouponCodeValidator.CouponValidatorCallback) {
        couponValidator.couponValidatorCallback = callback
    }

    /**
     * check if coupon field value should be validated
     */
    fun shouldStartCouponFieldValidation(fieldNode: BookingFormNode, fieldHasError: Boolean, value: String): Boolean {
        // Starts only for a non-empty value in the coupon group with no local error. The coupon's
        // state must be neither VALIDATING nor VALID, so a coupon in any other state is checked
        // again.
        return !fieldHasError && fieldNode.isInGroup(ConstBookingFormNode.GROUP_COUPON) && value.isNotEmpty() &&
                bookingService.getCouponData(fieldNode).state != BookingService.CouponData.RemoteValidationResult.VALIDATING &&
                bookingService.getCouponData(fieldNode).state != BookingService.CouponData.RemoteValidationResult.VALID
    }

    private fun checkIsCreditCardNumberFieldAndValidate(fieldNode: BookingFormNode, formField: FormField): String? {
        // Only the card number field inside the credit card payment group is checked. The detected
        // type must be in the allowed list.
        if (fieldNode == ConstBookingFormNode.GROUP_PAYMENT_CREDIT_CARD.merge(ConstBookingFormNode.FIELD_CARD_NUMBER)) {
            val allowedTypes = bookingFormPaymentManager.getAllowedCreditCardTypes()
            val type = bookingFormPaymentManager.getCreditCardType(formField.value)

            if (!allowedTypes.contains(type)) {
                // The message names the allowed types, joined with the default ", " separator.
                return context.getString(R.string.invalid_credit_card_type_message, allowedTypes.joinToString { it.name })
            }
        }
        return null
    }

    private fun checkIsContractorBirthDateFieldAndValidateAdult(fieldNode: BookingFormNode, formField: FormField): String? {
        // Matches by field name plus group membership rather than the exact node, so any birth
        // date field under the applicant group is covered. An empty value passes, and whether the
        // field is required is left to the constraint check.
        if (fieldNode.fieldName == ConstBookingFormNode.FIELD_BIRTH_DATE.fieldName && fieldNode.isInGroup(ConstBookingFormNode.GROUP_APPLICANT)) {
            val value = formField.value
            if (!value.isNullOrEmpty()) {
                val birthDate = try {
                    BookingService.serviceDateFormatter.parseLocalDateTime(value)
                } catch (e: IllegalArgumentException) {
                    // A date the service formatter cannot parse is reported in the same way as a
                    // pattern mismatch.
                    return formatValidation(formField, ValidationResult.WRONG_PATTERN)
                }
                // A birth date exactly at the cutoff passes; any later one is under age.
                if (birthDate.isAfter(maxAllowedContractorBirthDate)) {
                    return context.getString(R.string.contractor_under_age_message)
                }
            }
        }
        return null
    }

    override fun getState() = State(ignoredLocalValidationFieldErrors, formFieldNodeRemoteErrorMap, formNodesWithChildErrorsNeverIgnored)

    /**
     * Replaces all three collections. The ignored results are copied into a new mutable set,
     * because State exposes them only as a read-only Set.
     */
    override fun restoreState(state: State) {
        ignoredLocalValidationFieldErrors = state.ignoredLocalValidationFieldErrors.toMutableSet()
        formFieldNodeRemoteErrorMap = state.formFieldNodeRemoteErrorMap
        formNodesWithChildErrorsNeverIgnored = state.formGroupNodesWithChildErrorsAlwaysDisplayed
    }

    /**
     * The parcel layout is, for each collection in turn, a count followed by its entries: ignored
     * results, then remote errors, then group nodes. createFromParcel must read them in exactly
     * this order.
     */
    class State(val ignoredLocalValidationFieldErrors: Set<BookingFormFieldValidator.ValidationResult>, val formFieldNodeRemoteErrorMap: HashMap<BookingFormNode, String?>, val formGroupNodesWithChildErrorsAlwaysDisplayed: HashSet<BookingFormNode>): Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ignoredLocalValidationFieldErrors.size)
            for (it in ignoredLocalValidationFieldErrors) {
                // Enum constants are written by name and read back with valueOf, so renaming a
                // constant breaks restoring previously saved state.
                parcel.writeString(it.name)
            }
            parcel.writeInt(formFieldNodeRemoteErrorMap.size)
            for (it in formFieldNodeRemoteErrorMap) {
                // Nodes are written with Java serialization. The error text may be null, which
                // writeString and readString keep.
                parcel.writeSerializable(it.key)
                parcel.writeString(it.value)
            }
            parcel.writeInt(formGroupNodesWithChildErrorsAlwaysDisplayed.size)
            for (it in formGroupNodesWithChildErrorsAlwaysDisplayed) {
                parcel.writeSerializable(it)
            }
        }
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val ignoredLocalValidationFieldErrorsSize = parcel.readInt()
                // LinkedHashSet keeps the written order of the results, presized from the count.
                val ignoredLocalValidationFieldErrors = LinkedHashSet<ValidationResult>(ignoredLocalValidationFieldErrorsSize).apply {
                    for (i in 0..<ignoredLocalValidationFieldErrorsSize) {
                        val name = parcel.readString()
                        ValidationResult.valueOf(name!!).apply { add(this) }
                    }
                }
                val formFieldNodeRemoteErrorMapSize = parcel.readInt()
                val formFieldNodeRemoteErrorMap = HashMap<BookingFormNode, String?>(formFieldNodeRemoteErrorMapSize).apply {
                    for (i in 0..<formFieldNodeRemoteErrorMapSize) {
                        put(parcel.readSerializable() as BookingFormNode, parcel.readString())
                    }
                }
                val formGroupNodesWithChildErrorsAlwaysDisplayedSize = parcel.readInt()
                val formGroupNodesWithChildErrorsAlwaysDisplayed = HashSet<BookingFormNode>(formGroupNodesWithChildErrorsAlwaysDisplayedSize).apply {
                    for (i in 0..<formGroupNodesWithChildErrorsAlwaysDisplayedSize) {
                        add(parcel.readSerializable() as BookingFormNode)
                    }
                }
                return State(ignoredLocalValidationFieldErrors, formFieldNodeRemoteErrorMap, formGroupNodesWithChildErrorsAlwaysDisplayed)
            }
            /**
             * The standard Parcelable factory for arrays, filled with nulls.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
