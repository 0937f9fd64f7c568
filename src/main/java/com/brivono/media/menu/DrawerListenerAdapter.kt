/*
 * Implements the drawer callbacks of AbstractSlidingMenuActivity.DrawerListener as empty bodies;
 * the class is open, so a subclass can override just the callbacks it needs and inherit no-ops for
 * the rest.
 */
package com.brivono.media.menu

import android.view.View
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity

open class DrawerListenerAdapter : AbstractSlidingMenuActivity.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // do nothing
    }

    override fun onDrawerOpened(drawerView: View) {
        // do nothing
    }

    override fun onDrawerClosed(drawerView: View) {
        // do nothing
    }

    override fun onDrawerStateChanged(newState: Int) {
        // do nothing
    }

    override fun onDrawerOpening(drawerView: View?) {
        // do nothing
    }

    override fun onDrawerClosing(drawerView: View?) {
        // do nothing
    }
}
