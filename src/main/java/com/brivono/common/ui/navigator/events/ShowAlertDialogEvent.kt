/*
 * Collects dialog setup as a list of builder transformations instead of building an AlertDialog
 * itself, so the event holds no Context. Each with method appends one step and returns the same
 * instance for chaining. Steps are exposed in call order through configurations.
 */
package com.brivono.common.ui.navigator.events

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class ShowAlertDialogEvent : NavigationEvent {

    private val _configurations =
        mutableListOf<(AlertDialog.Builder) -> AlertDialog.Builder>()
    /**
     * This is a read-only view over the same mutable list, so steps added after it is read still
     * appear in it.
     */
    val configurations: List<(AlertDialog.Builder) -> AlertDialog.Builder> = _configurations

    private fun addConfiguration(
        configAction: (AlertDialog.Builder) -> AlertDialog.Builder
    ): ShowAlertDialogEvent {
        // The event is changed in place rather than copied, which is what lets chained calls add
        // up on one instance.
        _configurations += configAction
        return this
    }

    fun withTitle(
        titleId: Int
    ) = addConfiguration { builder ->
        builder.setTitle(titleId)
    }

    fun withDescription(
        @StringRes descriptionId: Int
    ) = addConfiguration { builder ->
        builder.setMessage(descriptionId)
    }

    /**
     * The listener's which argument is dropped, so buttonAction receives only the dialog.
     */
    fun withPositiveButton(
        @StringRes buttonTextId: Int,
        buttonAction: (dialog: DialogInterface) -> Unit
    ) = addConfiguration { builder ->
        builder.setPositiveButton(buttonTextId) { dialog, _ ->
            buttonAction(dialog)
        }
    }

    fun withNegativeButton(
        @StringRes buttonTextId: Int,
        buttonAction: (dialog: DialogInterface) -> Unit
    ) = addConfiguration { builder ->
        builder.setNegativeButton(buttonTextId) { dialog, _ ->
            buttonAction(dialog)
        }
    }

    fun withNeutralButton(
        @StringRes buttonTextId: Int,
        buttonAction: (dialog: DialogInterface) -> Unit
    ) = addConfiguration { builder ->
        builder.setNeutralButton(buttonTextId) { dialog, _ ->
            buttonAction(dialog)
        }
    }

}
