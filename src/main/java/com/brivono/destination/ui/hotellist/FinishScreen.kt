/*
 * Finishes the given activity when invoked, which closes this screen.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity

internal class FinishScreen(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
