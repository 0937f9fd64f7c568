/*
 * Singleton navigation event carrying no data, shared by every dispatch.
 */
package com.brivono.common.ui.navigator.events

object StartAuthorizationEvent : NavigationEvent
