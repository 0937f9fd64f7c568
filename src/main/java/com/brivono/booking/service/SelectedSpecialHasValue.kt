/*
 * Invoking a node-to-field entry tells whether its FormField value is non-null and non-empty.
 */
package com.brivono.booking.service

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

private operator fun Map.Entry<BookingFormNode, FormField>.invoke() = this.value.value.isNotNullOrEmpty()
