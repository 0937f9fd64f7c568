/*
 * Saves and restores booking form input through a single-item storage. Saving merges the service's
 * current persistable values with previously saved entries whose nodes are absent now, so those
 * entries survive a change of form. Restoring applies the saved payment group and sets each value
 * whose node exists in the current form, logging the rest.
 */
package com.brivono.booking.component

import android.util.Log
import com.brivono.booking.service.BookingServiceContract
import com.brivono.common.cache.SingleItemStorage

class BookingFormDataPersistence (
    private val storage: SingleItemStorage<BookingFormState>
) {
    companion object {
        private const val TAG = "BookingFormDataPersist"
    }

    fun deleteSavedData() {
        storage.clear()
    }

    fun saveFormData(service: BookingServiceContract) {
        service.getPersistableValues().also { persistableValues ->
            // if previously saved field is not present in current booking form (and another is present instead)
            // we still want to save it
            val previouslySavedNotAvailableNow =
                getPreviouslySavedNotAvailableNow(persistableValues)

            // append data
            val dataToPersist = BookingFormState(
                service.selectedPaymentGroupNode,
                persistableValues + previouslySavedNotAvailableNow
            )

            storage.write(dataToPersist)
        }
    }

    fun restoreFormDataIfAvailable(service: BookingServiceContract): Boolean {
        val savedState = getSavedData()
        // With nothing stored, the method returns false without touching the service.
        if (savedState == null) {
            return false
        }

        savedState.also { persistedData ->
            service.selectedPaymentGroupNode = persistedData.selectedPaymentGroupNode
            persistedData.formValues.forEach {
                // Entries for nodes missing from this form are skipped here. They remain in
                // storage, and the next save carries them over unless the current values hold the
                // same node.
                if (service.containsNode(it.fieldNode)) {
                    service.setFormFieldValue(it.fieldNode, it.value)
                } else {
                    Log.w(
                        TAG,
                        "Trying to set value for field node ${it.fieldNode} but it doesn't exists in current form"
                    )
                }
            }
        }

        return true
    }

    private fun getPreviouslySavedNotAvailableNow(
        currentFormValuesToPersist: List<FormFieldNodeValueEntity>
    ): List<FormFieldNodeValueEntity> {
        val savedStateFormData = getSavedData()?.formValues ?: return emptyList()

        // Matching uses fieldNode equality: a saved entry survives only when no current value uses
        // the same node, so a current value always replaces an older one for that node.
        return savedStateFormData.filterNot { savedFieldData ->
            currentFormValuesToPersist.any { currentFormField ->
                currentFormField.fieldNode == savedFieldData.fieldNode
            }
        }
    }

    private fun getSavedData(): BookingFormState? {
        return storage.read()
    }
}
