/*
 * Notified by the service of payment option changes, where the option may be null, and of new
 * field values.
 */
package com.brivono.booking.service

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.mobile.mpgproxy.model.data.PaymentOption

interface BookingServiceListener {

    fun onServicePaymentOptionChanged(paymentOption: PaymentOption?)

    fun onServiceFieldValueChanged(fieldNode: BookingFormNode, value: String)
}
