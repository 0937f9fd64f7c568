/*
 * Invoking a node-to-field entry returns the node's fieldName, not the FormField's.
 */
package com.brivono.booking.service

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

private operator fun Map.Entry<BookingFormNode, FormField>.invoke() = this.key.fieldName
