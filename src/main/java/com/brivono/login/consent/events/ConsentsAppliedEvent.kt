/*
 * Navigation event carrying a single allowedAll flag for consent listeners.
 */
package com.brivono.login.consent.events

import com.brivono.common.ui.navigator.events.NavigationEvent

class ConsentsAppliedEvent(val allowedAll: Boolean) : NavigationEvent
