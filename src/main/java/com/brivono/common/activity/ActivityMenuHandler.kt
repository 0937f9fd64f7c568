package com.brivono.common.activity

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes

/**
 * A helper to setup menu actions in an activity
 */
class ActivityMenuHandler : ActivityMenuConfiguration {

    /**
     * Stays None until setMenuResource is called; only a Resource is inflated in setupOptionsMenu.
     */
    private var requestedMenu: RequestedMenu = RequestedMenu.None
    /**
     * Keyed by menu item id, so each id holds at most one action.
     */
    private val menuActions = mutableMapOf<Int, () -> Boolean>()

    @Suppress("UndocumentedPublicFunction")
    override fun setMenuResource(@MenuRes resource: Int): ActivityMenuHandler {
        requestedMenu = RequestedMenu.Resource(resource)
        return this
    }

    fun setupOptionsMenu(menuInflater: MenuInflater, menu: Menu) {
        // The local copy lets the smart cast to Resource work on the mutable property.
        when (val requestedMenu = requestedMenu) {
            is RequestedMenu.Resource -> menuInflater.inflate(requestedMenu.resource, menu)
            else -> { /* noop */ }
        }
    }

    @Suppress("UndocumentedPublicFunction")
    override fun setHomeButtonAction(action: () -> Boolean): ActivityMenuHandler =
        setMenuAction(android.R.id.home, action)

    @Suppress("UndocumentedPublicFunction")
    override fun setMenuSimpleAction(itemId: Int, action: () -> Unit): ActivityMenuHandler =
        setMenuAction(itemId) {
            action()
            true
        }

    @Suppress("UndocumentedPublicFunction")
    override fun setMenuAction(itemId: Int, action: () -> Boolean): ActivityMenuHandler {
        menuActions[itemId] = action
        return this
    }

    /**
     * Runs the associated action for the given item click
     *
     * @return Whether the click was handled or not
     */
    fun handleItemClick(item: MenuItem): Boolean {
        // Item ids with no registered action return false, so the caller can fall back to default
        // handling.
        return menuActions[item.itemId]?.invoke() ?: false
    }

    sealed class RequestedMenu {
        /** No menu has been requested */
        object None: RequestedMenu()
        /** The menu resource to inflate */
        data class Resource(@MenuRes val resource: Int) : RequestedMenu()
    }
}
