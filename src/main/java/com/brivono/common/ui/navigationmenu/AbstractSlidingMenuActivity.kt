/*
 * Base Activity that puts subclass content inside a DrawerLayout and can attach one right-side
 * drawer managed by a DrawerMenuHandler. The overridden setContentView methods add content to the
 * drawer layout, so onCreate must run before them. Drawer events from the layout are forwarded to
 * the handler. Back presses close an open right menu first: below API 36 through an
 * OnBackPressedCallback, and from API 36 through an overlay-priority OnBackInvokedCallback
 * registered only while a drawer is open.
 */
package com.brivono.common.ui.navigationmenu

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import com.brivono.common.ui.R
import com.brivono.common.ui.tracking.ui.TrackedActivity

abstract class AbstractSlidingMenuActivity(
    screenName: String
) : TrackedActivity(screenName), DrawerLayout.DrawerListener {

    private var rightSideMenuHandler: DrawerMenuHandler? = null
    var drawerLayout: DrawerLayout? = null
        private set

    /**
     * Created only on API 36 and up; below that it is null and the OnBackPressedCallback set in
     * onCreate handles back instead.
     */
    private val closeDrawerMenuCallback: OnBackInvokedCallback? =
        if (Build.VERSION.SDK_INT >= 36) {
            OnBackInvokedCallback {
                rightSideMenuHandler?.closeMenu()
            }
        } else {
            null
        }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls super directly because this class's own setContentView overrides add into
        // drawerLayout, which is not yet set at this point.
        super.setContentView(R.layout.navigation_drawer_content)
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout?.addDrawerListener(this)

        if (Build.VERSION.SDK_INT < 36) {
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!handleBackPressed()) {
                        // Disabling this callback before dispatching again lets the next callback
                        // or the default action run instead of coming back here; it is re-enabled
                        // for the next press.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            })
        }
    }

    protected override fun onDestroy() {
        drawerLayout?.removeDrawerListener(this)
        super.onDestroy()
    }

    override fun setContentView(layoutResId: Int) {
        // With no parent given, the view gets default layout params when added to drawerLayout.
        val contentView = LayoutInflater
            .from(this)
            .inflate(layoutResId, null, false)
        setContentView(contentView)
    }

    override fun setContentView(view: View?) {
        // Index 0 keeps content behind drawer views added later, since DrawerLayout expects the
        // main content first; before onCreate the view is not added.
        drawerLayout?.addView(view, 0)
    }

    fun setRightSideMenu(menuView: View, listener: DrawerListener?) {
        // Only one right menu per activity; a second call throws IllegalStateException.
        if (rightSideMenuHandler != null) {
            throw IllegalStateException("Right side menu is already set")
        }
        // If drawerLayout is null, neither the view nor the handler is set up, so later menu calls
        // do nothing.
        setRightMenuView(menuView)
        drawerLayout?.let {
            rightSideMenuHandler = DrawerMenuHandler(it, menuView, listener)
        }
    }

    private fun setRightMenuView(menuView: View) {
        val layoutParams = DrawerLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.navigation_menu_width),
            DrawerLayout.LayoutParams.MATCH_PARENT
        )
        // Right gravity makes DrawerLayout treat the view as the drawer on the right edge, with a
        // fixed width and full height.
        layoutParams.gravity = Gravity.RIGHT
        drawerLayout?.addView(menuView, layoutParams)
    }

    fun toggleRightSideMenu() {
        rightSideMenuHandler?.toggleMenu()
    }

    fun openRightSideMenu() {
        rightSideMenuHandler?.openMenu()
    }

    fun closeRightSideMenu() {
        rightSideMenuHandler?.closeMenu()
    }

    fun closeMenus() {
        drawerLayout?.closeDrawers()
    }

    fun setMenuGesturesEnabled(enabled: Boolean) {
        // Applies to every drawer in the layout; LOCKED_CLOSED blocks swipe gestures and keeps the
        // drawers closed.
        val lockMode = if (enabled)
            DrawerLayout.LOCK_MODE_UNLOCKED
        else
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        drawerLayout?.setDrawerLockMode(lockMode)
    }

    fun setRightSideMenuEnabled(enabled: Boolean) {
        // Locks only the right menu's view and leaves other drawers as they are; does nothing
        // before setRightSideMenu.
        rightSideMenuHandler?.let {
            val lockMode = if (enabled)
                DrawerLayout.LOCK_MODE_UNLOCKED
            else
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            it.menuView?.let { menuView ->
                drawerLayout?.setDrawerLockMode(lockMode, menuView)
            }
        }
    }

    /**
     * Returns true when the press closed the right menu; subclasses can override it to consume
     * more cases.
     */
    open fun handleBackPressed(): Boolean {
        rightSideMenuHandler?.let {
            if (it.closeMenu()) {
                return true
            }
        }
        return false
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        rightSideMenuHandler?.onDrawerSlide(drawerView, slideOffset)
    }

    override fun onDrawerOpened(drawerView: View) {
        rightSideMenuHandler?.onDrawerOpened(drawerView)
        if (Build.VERSION.SDK_INT >= 36) {
            // Registered on open and removed in onDrawerClosed, so while any drawer is open, back
            // closes the right menu ahead of other callbacks.
            closeDrawerMenuCallback?.let {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                    it
                )
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        rightSideMenuHandler?.onDrawerClosed(drawerView)
        if (Build.VERSION.SDK_INT >= 36) {
            closeDrawerMenuCallback?.let {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        rightSideMenuHandler?.onDrawerStateChanged(newState)
    }

    /**
     * Adds opening and closing callbacks to DrawerLayout's listener; DrawerMenuHandler derives
     * them from the settling state.
     */
    interface DrawerListener : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float)
        override fun onDrawerOpened(drawerView: View)
        fun onDrawerOpening(drawerView: View?)
        override fun onDrawerClosed(drawerView: View)
        fun onDrawerClosing(drawerView: View?)
        override fun onDrawerStateChanged(newState: Int)
    }
}
