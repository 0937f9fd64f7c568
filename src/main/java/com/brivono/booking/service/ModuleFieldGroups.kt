/*
 * Invoking a FormModule gives its field groups as a lazy sequence.
 */
package com.brivono.booking.service

import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

private operator fun FormModule.invoke() = this.fieldGroups.asSequence()
