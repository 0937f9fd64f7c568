/*
 * Lists the three states that observeSideMenuState can apply to the right side menu.
 */
package com.brivono.common.ui.navigationmenu

enum class SideMenuState {
    OPENED,
    CLOSED,
    DISABLED,
}
