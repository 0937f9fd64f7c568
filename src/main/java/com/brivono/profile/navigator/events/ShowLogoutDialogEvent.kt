/*
 * Stateless singleton navigation event; a handler recognises it with an is check.
 */
package com.brivono.profile.navigator.events

import com.brivono.common.ui.navigator.events.NavigationEvent

object ShowLogoutDialogEvent : NavigationEvent
