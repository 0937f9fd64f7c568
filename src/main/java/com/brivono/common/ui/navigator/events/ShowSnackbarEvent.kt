/*
 * Navigation event asking for a snackbar with one action button.
 */
package com.brivono.common.ui.navigator.events

data class ShowSnackbarEvent(
    val descriptionText: String,
    val actionText: String,
    val action: () -> Unit
) : NavigationEvent
