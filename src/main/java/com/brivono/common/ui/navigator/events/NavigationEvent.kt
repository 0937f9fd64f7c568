package com.brivono.common.ui.navigator.events

/**
 * Base type of navigation events.
 */
interface NavigationEvent
