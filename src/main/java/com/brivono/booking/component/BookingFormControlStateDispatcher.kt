/*
 * Pushes form values, coupon states and errors from the booking service into the control group
 * that renders the form. Values are converted by the translator before they are delivered. Coupon
 * nodes get a visual state from their remote validation result. Errors come from local validation
 * first and fall back to remote errors. Each dispatch is a no-op while bookingFormControl is null,
 * so it must be assigned first.
 */
package com.brivono.booking.component

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.BookingFormFieldValueTranslator
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener
import com.brivono.booking.ui.builder.control.BaseControlGroup

class BookingFormControlStateDispatcher(
    val bookingService: BookingServiceContract,
    val formValidator: BookingFormValidator,
    val fieldValueTranslator: BookingFormFieldValueTranslator
) {
    var bookingFormControl: BaseControlGroup<*>? = null

    /**
     * Runs the three dispatches in a fixed order and discards the boolean returned by
     * dispatchFieldsError.
     */
    fun dispatchAllStates() {
        dispatchFieldsValue()
        dispatchCouponFieldsState()
        dispatchFieldsError()
    }

    private fun dispatchFieldsValue() {
        // Only fields whose value is non-null are sent to the control; fields with a null value
        // are not dispatched at all.
        val fieldNodesWithValue = bookingService.getFormFieldNodesInMpgBookRequest()
            .filter { it.second.value != null }

        fieldNodesWithValue.forEach {
            val fieldValue = fieldValueTranslator.toFormFieldValue(it.first, it.second.value!!)

            // Comment nodes ignore the stored value and send the selected comments joined by
            // newlines, so comments "A" and "B" become "A\nB". When no comments are selected,
            // nothing is sent.
            if (it.first.groupName == "customer_comment") {
                bookingService.selectedCustomerComments?.joinToString("\n")?.let { commentText ->
                    bookingFormControl?.onFieldUnderlyingValueChanged(it.first, commentText)
                }
            } else {
                bookingFormControl?.onFieldUnderlyingValueChanged(it.first, fieldValue)
            }
        }
    }

    fun dispatchFieldValue(fieldNode: BookingFormNode, value: String) {
        val formFieldValue = fieldValueTranslator.toFormFieldValue(fieldNode, value)
        bookingFormControl?.onFieldUnderlyingValueChanged(fieldNode, formFieldValue)
    }

    fun dispatchFieldError(fieldNode: BookingFormNode, errorMsg: String?) {
        bookingFormControl?.onFieldErrorUnderlyingValueChanged(fieldNode, errorMsg)
    }


    fun dispatchCouponFieldsState() {
        // Coupon nodes are matched to couponsData by position. couponsData needs an entry for
        // every node, or the index throws.
        bookingService.getFieldNodesInGroup(ConstBookingFormNode.GROUP_COUPON)
            .forEachIndexed { idx, couponNode ->
                val couponRemoteValidationResult =
                    bookingService.getCouponsData()[idx].state

                // VALIDATING shows a loading state, VALID marks the field as remotely validated,
                // and ERROR or INVALID return it to normal. A null state leaves the field
                // untouched.
                when (couponRemoteValidationResult) {
                    BookingService.CouponData.RemoteValidationResult.VALIDATING -> {
                        bookingFormControl?.onFieldStateChanged(
                            couponNode,
                            FormFieldUnderlyingValuesChangedListener.FieldState.LOADING
                        )
                    }
                    BookingService.CouponData.RemoteValidationResult.VALID -> {
                        bookingFormControl?.onFieldStateChanged(
                            couponNode,
                            FormFieldUnderlyingValuesChangedListener.FieldState.VALIDATED_REMOTE
                        )
                    }
                    BookingService.CouponData.RemoteValidationResult.ERROR,
                    BookingService.CouponData.RemoteValidationResult.INVALID -> {
                        bookingFormControl?.onFieldStateChanged(
                            couponNode,
                            FormFieldUnderlyingValuesChangedListener.FieldState.NORMAL
                        )
                    }
                    null -> {}
                }
            }

    }

    /**
     * @param parentModuleOrGroupNode if passed, only errors for children component are dispatched
     */
    fun dispatchFieldsError(
        parentModuleOrGroupNode: BookingFormNode? = null
    ): Boolean {
        // Every field is still dispatched after an error is found; the flag only records whether
        // any field had a non-empty error.
        var hasErrors = false
        bookingService.getFormFieldNodesInMpgBookRequest().forEach { (formFieldNode, formField) ->
            if (parentModuleOrGroupNode != null && !parentModuleOrGroupNode.isAncestor(formFieldNode)) {
                return@forEach
            }

            // Local validation wins, and the remote error is consulted only when the local check
            // returns null.
            val fieldError = formValidator.validateFormFieldLocally(formFieldNode, formField)
                ?: formValidator.getRemoteValidationError(formFieldNode)


            bookingFormControl?.onFieldErrorUnderlyingValueChanged(formFieldNode, fieldError)

            hasErrors = hasErrors || !fieldError.isNullOrEmpty()
        }

        return hasErrors
    }
}
