// Stand-in for the CleverPush SDK (com.cleverpush), which no Maven repository serves: only the
// members the app calls. Called with the subscription id once the device is subscribed.
package com.cleverpush.listener

fun interface SubscribedListener {
    fun subscribed(subscriptionId: String)
}
