/*
 * Holds side menu state in a MutableLiveData that starts at CLOSED and maps each SideMenuControl
 * call to a new state.
 */
package com.brivono.common.ui.navigationmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SideMenuControlBase() : SideMenuControl {

    private val _sideNavigationState = MutableLiveData(SideMenuState.CLOSED)

    private val currentState: SideMenuState?
        get() = _sideNavigationState.value

    override fun getSideMenuState(): LiveData<SideMenuState> = _sideNavigationState

    override fun sideMenuOpenedByUser() {
        setState(SideMenuState.OPENED)
    }

    override fun sideMenuClosedByUser() {
        setState(SideMenuState.CLOSED)
    }

    override fun disableSideMenu() {
        setState(SideMenuState.DISABLED)
    }

    override fun enableSideMenu() {
        val currentState = currentState
        val newState = enable(currentState)
        setState(newState)
    }

    private fun setState(newState: SideMenuState) {
        // Equal values are skipped, so observers are not told about repeats such as closing an
        // already closed menu.
        if (newState != currentState) {
            _sideNavigationState.value = newState
        }
    }

    override fun toggleSideMenu() {
        // Writes directly, without setState's check, so toggling while DISABLED sends DISABLED to
        // observers again.
        _sideNavigationState.value = currentState?.let { toggle(it) }
    }

    private fun toggle(current: SideMenuState): SideMenuState {
        return when (current) {
            SideMenuState.CLOSED -> SideMenuState.OPENED
            SideMenuState.OPENED -> SideMenuState.CLOSED
            // A disabled menu cannot be toggled open; enableSideMenu is the way out of DISABLED.
            SideMenuState.DISABLED -> SideMenuState.DISABLED
        }
    }

    private fun enable(current: SideMenuState?): SideMenuState {
        // An open menu stays open, and any other state, e.g. DISABLED, becomes CLOSED.
        return if (current === SideMenuState.OPENED) SideMenuState.OPENED else SideMenuState.CLOSED
    }
}
