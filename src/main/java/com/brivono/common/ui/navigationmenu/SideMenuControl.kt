/*
 * Side menu contract: state exposed as LiveData and changed by user open and close, enabling,
 * disabling and toggling.
 */
package com.brivono.common.ui.navigationmenu

import androidx.lifecycle.LiveData

interface SideMenuControl {

    fun getSideMenuState(): LiveData<SideMenuState>

    fun sideMenuOpenedByUser()

    fun sideMenuClosedByUser()

    fun disableSideMenu()

    fun enableSideMenu()

    fun toggleSideMenu()
}
