/*
 * Invoking a FormFieldGroup gives its fields as a lazy sequence.
 */
package com.brivono.booking.service

import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

private operator fun FormFieldGroup.invoke() = this.fields.asSequence()
