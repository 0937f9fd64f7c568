/*
 * Builds an AlertDialog from the event's list of builder transformations and shows it at once.
 */
package com.brivono.common.ui.navigator.actions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.brivono.common.ui.navigator.events.ShowAlertDialogEvent

class ShowAlertDialogAction(
    private val contextProvider: () -> Context,
) : NavigationAction<ShowAlertDialogEvent> {
    override fun execute(event: ShowAlertDialogEvent) {
        prepareDialog(event).create().show()
    }

    private fun prepareDialog(
        dialogEvent: ShowAlertDialogEvent,
    ): AlertDialog.Builder {
        return AlertDialog.Builder(contextProvider.invoke())
            .let { builder ->
                var dialog = builder
                // Each configuration receives the builder returned by the previous one, so if two
                // configurations set the title, the later one wins; an empty list shows a dialog
                // built from a bare builder.
                dialogEvent.configurations.forEach { config ->
                    dialog = config.invoke(dialog)
                }
                dialog
            }
    }
}
