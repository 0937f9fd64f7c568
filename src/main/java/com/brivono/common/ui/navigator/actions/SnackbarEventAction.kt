/*
 * Shows a long snackbar in the provided activity with the event's description and action label,
 * and runs the event's action when that label is clicked.
 */
package com.brivono.common.ui.navigator.actions

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.brivono.common.ui.navigator.events.ShowSnackbarEvent
import com.brivono.common.ui.tool.SnackbarTool

class SnackbarEventAction(
    private val activityProvider: () -> Activity,
) : NavigationAction<ShowSnackbarEvent> {
    override fun execute(event: ShowSnackbarEvent) {
        // The activity is fetched only when execute runs, not when the action is constructed.
        SnackbarTool.showWithAction(
            activityProvider.invoke(),
            event.descriptionText,
            Snackbar.LENGTH_LONG,
            event.actionText,
            object : SnackbarTool.OnSnackbarClickListener {
                override fun onSnackbarClick(
                    snackbar: Snackbar,
                    view: View?,
                ) {
                    // The snackbar and view passed to the click listener are ignored; only the
                    // event's own callback runs.
                    event.action.invoke()
                }
            },
        )
    }
}
