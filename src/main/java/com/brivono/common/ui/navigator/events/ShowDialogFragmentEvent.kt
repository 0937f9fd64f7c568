/*
 * Carries a display tag and a deferred factory that produces the dialog.
 */
package com.brivono.common.ui.navigator.events

class ShowDialogFragmentEvent(
    val tagForDisplay: String,
    val createDialog: () -> Any
) : NavigationEvent
