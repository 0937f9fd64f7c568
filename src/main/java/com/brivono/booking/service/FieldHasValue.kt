/*
 * Invoking a FormField tells whether its value is neither null nor empty.
 */
package com.brivono.booking.service

import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

private operator fun FormField.invoke() = this.value.isNotNullOrEmpty()
