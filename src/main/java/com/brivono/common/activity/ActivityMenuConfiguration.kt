/*
 * Declares chainable setters for an activity's options menu. Each setter returns an
 * ActivityMenuHandler, so a caller can set the menu resource, the home button action and item
 * actions in one chain.
 */
package com.brivono.common.activity

interface ActivityMenuConfiguration {
    @Suppress("UndocumentedPublicFunction")
    fun setHomeButtonAction(
        action: () -> Boolean
    ): ActivityMenuHandler

    /**
     * The action's Boolean result reports whether the click was handled.
     */
    @Suppress("UndocumentedPublicFunction")
    fun setMenuAction(
        itemId: Int,
        action: () -> Boolean
    ): ActivityMenuHandler

    @Suppress("UndocumentedPublicFunction")
    fun setMenuResource(resource: Int): ActivityMenuHandler

    /**
     * For actions with no result, the handler wraps the action so the click always counts as
     * handled.
     */
    @Suppress("UndocumentedPublicFunction")
    fun setMenuSimpleAction(
        itemId: Int,
        action: () -> Unit
    ): ActivityMenuHandler
}
