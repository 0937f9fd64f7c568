/*
 * Implements every DrawerListener callback with an empty body, so a subclass overrides only the
 * callbacks it needs; the opening and closing callbacks take a nullable view.
 */
package com.brivono.common.ui.navigationmenu

import android.view.View

open class SlidingMenuListenerAdapter : AbstractSlidingMenuActivity.DrawerListener {
    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerClosing(drawerView: View?) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerOpening(drawerView: View?) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
