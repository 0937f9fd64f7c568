/*
 * Controls one drawer view inside a DrawerLayout and relays layout events to an optional listener,
 * passing slide, opened and closed events only for that view. State changes go to the listener for
 * any drawer, and when settling starts it also reports whether this menu is opening or closing.
 */
package com.brivono.common.ui.navigationmenu

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerMenuHandler(
    private val drawerLayout: DrawerLayout,
    val menuView: View,
    private val listener: AbstractSlidingMenuActivity.DrawerListener?
) : DrawerLayout.DrawerListener {

    private fun isMenuVisible(): Boolean = drawerLayout.isDrawerOpen(menuView)

    fun openMenu() {
        drawerLayout.openDrawer(menuView)
    }

    /**
     * Returns whether a close was started, which handleBackPressed uses to decide if the back
     * press was consumed.
     */
    fun closeMenu(): Boolean {
        if (isMenuVisible()) {
            drawerLayout.closeDrawer(menuView)
            return true
        }
        return false
    }

    fun toggleMenu() {
        if (isMenuVisible()) {
            drawerLayout.closeDrawer(menuView)
        } else {
            drawerLayout.openDrawer(menuView)
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Identity comparison drops events from other drawers in the same layout.
        if (listener != null && drawerView === menuView) {
            listener.onDrawerSlide(drawerView, slideOffset)
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        if (listener != null && drawerView === menuView) {
            listener.onDrawerOpened(drawerView)
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        if (listener != null && drawerView === menuView) {
            listener.onDrawerClosed(drawerView)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        if (listener != null) {
            listener.onDrawerStateChanged(newState)
            // The direction comes from this menu's open flag as settling begins: still marked open
            // is read as closing, otherwise as opening.
            if (newState == DrawerLayout.STATE_SETTLING) {
                if (drawerLayout.isDrawerOpen(menuView)) {
                    listener.onDrawerClosing(menuView)
                } else {
                    listener.onDrawerOpening(menuView)
                }
            }
        }
    }
}
