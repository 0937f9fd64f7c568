/*
 * Base for picker dialogs that hand a result to the parent fragment; if the parent does not
 * implement Callback, the result is dropped.
 */
package com.brivono.booking.ui.fragment

import androidx.fragment.app.DialogFragment

internal abstract class BookingDialogFragment : DialogFragment() {

    fun deliverResult(result: Any) {
        (parentFragment as? Callback)?.onPickerDialogResult(result)
    }

    interface Callback {
        fun onPickerDialogResult(result: Any)
    }
}
