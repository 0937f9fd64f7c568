/*
 * Helpers over the booking form model: copy form trees keeping only field names and values, set or
 * add field values by name, and read card fields by name, giving an empty string when one is
 * missing.
 */
package com.brivono.booking.payment

import com.brivono.mobile.mpgproxy.model.data.booking.FormField
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormFields
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

fun FormFields.copyWithBookingDataOnly(): FormFields {
    return FormFields(formModules.map { it.copyWithBookingDataOnly() }.toTypedArray())
}

fun FormModule.copyWithBookingDataOnly(): FormModule {
    return FormModule(
        name, fieldGroups.map { it.copyWithBookingDataOnly() }.toTypedArray()
    )
}

fun FormFieldGroup.copyWithBookingDataOnly(): FormFieldGroup {
    return FormFieldGroup(
        name, person, fields.map { it.copyWithBookingDataOnly() }.toTypedArray()
    )
}

/**
 * Only name and value carry over; other properties keep FormField's defaults, and a new object is
 * returned.
 */
fun FormField.copyWithBookingDataOnly(): FormField {
    return FormField().also {
        it.name = name
        it.value = value
    }
}

/**
 * Changes the first field with that name in place; if none exists, the group is returned
 * unchanged.
 */
fun FormFieldGroup.setFieldValue(fieldName: String, fieldValue: String): FormFieldGroup = apply {
    fields.find { it.name == fieldName }?.value = fieldValue
}

fun FormFieldGroup.putFieldValue(fieldName: String, fieldValue: String): FormFieldGroup = apply {
    val field = fields.find { it.name == fieldName }
    if (field != null)
        field.value = fieldValue
    else
        addFieldValue(fieldName, fieldValue)
}

private fun FormFieldGroup.addFieldValue(fieldName: String, fieldValue: String): FormFieldGroup {
    return FormField().apply {
        name = fieldName
        value = fieldValue
    }.let { newField ->
        fields = fields + newField
        this
    }
}

fun FormFieldGroup.cardNumber(): String {
    return findValueOfField("card_number")
}

fun FormFieldGroup.cvvNumber(): String {
    return findValueOfField("card_security_code")
}

fun FormFieldGroup.expiryMonth(): String {
    return findValueOfField("warranty_month")
}

fun FormFieldGroup.expiryYearOfCentury(): String {
    // Keeps the last two characters, e.g. "2027" gives "27"; a shorter value comes back as is and
    // a missing one as empty.
    return findValueOfField("warranty_year").takeLast(2)
}

private fun FormFieldGroup.findValueOfField(fieldName: String): String {
    return fields.find { it.name == fieldName }?.value ?: ""
}
