/*
 * Pairs a booking form node with the string value entered for it.
 */
package com.brivono.booking.component

import com.brivono.booking.domain.entity.BookingFormNode
import java.io.Serializable

data class FormFieldNodeValueEntity(val fieldNode: BookingFormNode, val value: String): Serializable
