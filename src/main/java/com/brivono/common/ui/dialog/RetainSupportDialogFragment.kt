package com.brivono.common.ui.dialog

import android.os.Bundle
import com.brivono.common.ui.tracking.ui.TrackedDialogFragment

/**
 * Popover/dialog whose implementation can be modified to be fully retained (i.e. across
 * configuration changes) or immutable (i.e. normal behaviour).
 *
 *
 * By default, the dialog is retained. Using [setRetained] it is possible to
 * modify the status and make the dialog recreate itself when orientation changes.
 */
open class RetainSupportDialogFragment(screenName: String) : TrackedDialogFragment(screenName) {

    companion object {
        private const val RETAINED_BUNDLE_KEY = "retained"
    }

    private var retained = true

    /**
     * A saved flag overrides the default, so a value from setRetained survives recreation.
     * retainInstance is applied before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Save/Restore modifier
        if (savedInstanceState != null)
            retained = savedInstanceState.getBoolean(RETAINED_BUNDLE_KEY, retained)

        // Then set the value
        retainInstance = retained

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(RETAINED_BUNDLE_KEY, retained)
    }

    override fun onDestroyView() {
        // Clearing the dismiss message keeps the retained dialog from being dismissed when its
        // view is destroyed during a configuration change.
        if (retained && dialog != null && retainInstance) dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    /**
     * retainInstance is only read in onCreate, so calling this later takes effect after recreation
     * through the saved state.
     */
    fun setRetained(retained: Boolean) {
        this.retained = retained
    }
}
