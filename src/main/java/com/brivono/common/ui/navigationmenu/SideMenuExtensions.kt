/*
 * Binds a LiveData of SideMenuState to the activity's right side menu: each non-null value either
 * enables and opens, enables and closes, or closes and disables the menu.
 */
package com.brivono.common.ui.navigationmenu

import androidx.lifecycle.LiveData
import com.brivono.common.ui.tools.observeNotNull

fun AbstractSlidingMenuActivity.observeSideMenuState(menuState: LiveData<SideMenuState>) {
    menuState.observeNotNull(this) {
        updateSideMenuState(it)
    }
}

private fun AbstractSlidingMenuActivity.updateSideMenuState(state: SideMenuState) {
    when (state) {
        SideMenuState.OPENED -> {
            setRightSideMenuEnabled(true)
            openRightSideMenu()
        }
        SideMenuState.CLOSED -> {
            setRightSideMenuEnabled(true)
            closeRightSideMenu()
        }
        SideMenuState.DISABLED -> {
            // Here the menu is closed while still enabled and only then disabled, the reverse of
            // the other two branches, which enable first.
            closeRightSideMenu()
            setRightSideMenuEnabled(false)
        }
    }
}
