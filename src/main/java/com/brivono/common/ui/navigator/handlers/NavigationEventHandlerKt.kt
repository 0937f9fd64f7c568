/*
 * Helper for handler bodies: runs handleAction, then always reports the event handled.
 */
@file:JvmName("NavigationEventHandlerKt")

package com.brivono.common.ui.navigator.handlers

fun handle(handleAction: () -> Unit): Boolean {
    handleAction()
    return true
}
