/*
 * Wraps the CleverPush SDK through CleverPush.getInstance with the application context. Each
 * operation other than initialize calls initialize first, which on first use starts Firebase and
 * the SDK and turns off automatic notification permission requests. A successful subscribe stores
 * the returned subscription id and sends the user's current login state as a subscription
 * attribute; unsubscribing clears the id. The id is also set by the listener passed to init.
 */
package com.brivono.common.ui.marketing

import android.content.Context
import com.cleverpush.CleverPush
import com.cleverpush.listener.SubscribedCallbackListener
import com.cleverpush.listener.SubscribedListener
import com.google.firebase.FirebaseApp
import com.brivono.common.auth.AuthenticationManager

/**
 * Attribute key whose value is the string form of the login flag, "true" or "false".
 */
private const val LOGIN_ATTRIBUTE_ID = "logged_in"

class CleverPushManager(
    val applicationContext: Context,
    val authenticationManager: AuthenticationManager
) {
    /**
     * Returns the [CleverPush] unique identifier for the specific device/app installation.
     *
     * Note: This will be null if user was not subscribed to Messages.
     */
    var cleverpushSubscriptionId: String? = null
        private set

    fun subscribeMessaging() {
        initialize()
        val cleverPush = CleverPush.getInstance(applicationContext)
        cleverPush.subscribe(object : SubscribedCallbackListener {
            override fun onSuccess(subscriptionId: String) {
                cleverpushSubscriptionId = subscriptionId
                // Sent only after a successful subscribe, since updateLoginAttribute does nothing
                // while not subscribed.
                updateLoginAttribute(authenticationManager.isUserLoggedIn())
            }

            // A failure leaves cleverpushSubscriptionId at its previous value and is not reported
            // to callers.
            override fun onFailure(exception: Throwable) {
                // unable to subscribe
            }
        })
    }

    fun unsubscribeMessaging() {
        initialize()
        val cleverPush = CleverPush.getInstance(applicationContext)
        // Unsubscribing and clearing the id happen only when currently subscribed; otherwise only
        // initialization runs.
        if (cleverPush.isSubscribed) {
            cleverPush.unsubscribe()
            cleverpushSubscriptionId = null
        }
    }

    fun trackNotificationOpen(notificationId: String) {
        initialize()
        CleverPush.getInstance(applicationContext).trackNotificationClicked(notificationId)
    }

    fun initialize() {
        val cleverPush = CleverPush.getInstance(applicationContext)
        // Guard so repeated calls do not run Firebase and SDK setup again.
        if (!cleverPush.isInitialized) {
            FirebaseApp.initializeApp(applicationContext)
            cleverPush.init("YOUR_CLEVERPUSH_CHANNEL_ID", SubscribedListener { subscriptionId ->
                cleverpushSubscriptionId = subscriptionId
            })
            // The SDK will not ask for notification permission by itself, so prompting stays with
            // the app.
            cleverPush.setAutoRequestNotificationPermission(false)
        }
    }

    fun updateLoginAttribute(loginState: Boolean) {
        initialize()
        val cleverPush = CleverPush.getInstance(applicationContext)
        // Skipped while unsubscribed; the attribute is then sent after the next successful
        // subscribe.
        if (cleverPush.isSubscribed) {
            cleverPush.setSubscriptionAttribute(LOGIN_ATTRIBUTE_ID, loginState.toString())
        }
    }
}
