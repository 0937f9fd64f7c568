/*
 * Keeps the CleverPush subscription in line with a MutableCondition: the constructor registers for
 * updates, and each update subscribes when the condition holds and unsubscribes otherwise.
 */
package com.brivono.common.ui.marketing

import com.brivono.common.condition.MutableCondition

class PushMessagingHandler(
    private val pushMessagingCondition: MutableCondition,
    private val cleverPushManager: CleverPushManager
) {

    init {
        pushMessagingCondition.listenForUpdate { updatePushMessagingConfig() }
    }

    fun updatePushMessagingConfig() {
        if (pushMessagingCondition.condition()) {
            cleverPushManager.subscribeMessaging()
        } else {
            cleverPushManager.unsubscribeMessaging()
        }
    }

    fun initialize() {
        cleverPushManager.initialize()
    }
}
