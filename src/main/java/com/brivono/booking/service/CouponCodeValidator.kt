/*
 * Runs a remote coupon check through the booking service and reports each state change to the
 * registered callback. validate first reports VALIDATING with no amount. The validateVoucher
 * callback then fills the same CouponData object as VALID, INVALID or ERROR and reports it again
 * with any error message.
 */
package com.brivono.booking.service

import android.content.Context
import com.brivono.booking.R
import com.brivono.booking.service.BookingService.CouponData.RemoteValidationResult
import com.brivono.mobile.mpgproxy.model.data.booking.ValidationResponse

class CouponCodeValidator(
    val bookingService: BookingServiceContract,
    val context: Context
) {
    /**
     * While this is null, both reports are skipped.
     */
    var couponValidatorCallback: CouponValidatorCallback? = null

    interface CouponValidatorCallback {
        fun onLastCouponDataChanged(
            couponData: BookingService.CouponData,
            associatedErrorMessage: String?
        )
    }

    /**
     * couponCode is not passed to validateVoucher; it only picks which returned code info supplies
     * the amount and code.
     */
    fun validate(couponCode: String?) {
        val couponData = BookingService.CouponData()
        couponData.state = RemoteValidationResult.VALIDATING
        couponData.amount = null
        couponValidatorCallback?.onLastCouponDataChanged(couponData, null)

        bookingService.validateVoucher { response: ValidationResponse? ->
            var errorMessage: String? = null

            response?.run {
                if (response.valid == true) {
                    // A null couponCode becomes the text "null", and contains matches any code
                    // that includes the entry, so SUMMER matches SUMMER10.
                    val codeInfo = response.codeInfos?.firstOrNull { it.code.contains(couponCode.toString()) }

                    couponData.state = RemoteValidationResult.VALID
                    couponData.amount = codeInfo?.price
                    couponData.code = codeInfo?.code
                } else {
                    couponData.state = RemoteValidationResult.INVALID
                    couponData.amount = null
                    errorMessage = response.statusTexts?.firstOrNull()
                }
            } ?: kotlin.run {
                couponData.state = RemoteValidationResult.ERROR
                couponData.amount = null
                errorMessage =
                    context.getString(R.string.remote_validation_coupon_network_error)
            }

            couponValidatorCallback?.onLastCouponDataChanged(couponData, errorMessage)
        }
    }
}
