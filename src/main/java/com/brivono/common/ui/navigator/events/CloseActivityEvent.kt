/*
 * Singleton navigation event that carries no data and requests closing the current activity.
 */
package com.brivono.common.ui.navigator.events

object CloseActivityEvent : NavigationEvent
