/*
 * Reports a change when any current value differs from the saved value for its node. Unsaved nodes
 * count as changed, and saved-only nodes are ignored.
 */
package com.brivono.booking.component

class InputChangeCheck {

    fun hasChanges(
        currentValues: List<FormFieldNodeValueEntity>,
        savedValues: List<FormFieldNodeValueEntity>
    ): Boolean {
        val savedFormFieldsMap = savedValues.map { it.fieldNode to it.value }.toMap()

        return currentValues.any { (fieldNode, value): FormFieldNodeValueEntity ->
            savedFormFieldsMap[fieldNode] != value
        }
    }
}
