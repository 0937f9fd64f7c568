// Stand-in for the CleverPush SDK (com.cleverpush), which no Maven repository serves: only the
// members the app calls. No push server is reached: a subscription is a local id kept in the
// app's shared preferences, with the attributes set on it. A push message arrives through receive().
package com.cleverpush

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import android.content.SharedPreferences
import android.util.Log
import com.cleverpush.listener.SubscribedCallbackListener
import com.cleverpush.listener.SubscribedListener
import java.util.UUID

class CleverPush private constructor(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("cleverpush_stand_in", Context.MODE_PRIVATE)

    private var channelId: String? = null
    private var subscribedListener: SubscribedListener? = null
    private var autoRequestNotificationPermission = true

    val isInitialized: Boolean
        get() = channelId != null

    val isSubscribed: Boolean
        get() = prefs.getString(KEY_SUBSCRIPTION_ID, null) != null

    /** Sets the channel up; an existing subscription is reported to [listener] at once. */
    fun init(channelId: String, listener: SubscribedListener) {
        this.channelId = channelId
        subscribedListener = listener
        prefs.getString(KEY_SUBSCRIPTION_ID, null)?.let { listener.subscribed(it) }
    }

    fun setAutoRequestNotificationPermission(autoRequest: Boolean) {
        autoRequestNotificationPermission = autoRequest
    }

    /** Subscribes the device (keeping an existing subscription) and reports its id. */
    fun subscribe(callback: SubscribedCallbackListener) {
        if (!isInitialized) {
            callback.onFailure(IllegalStateException("CleverPush is not initialized"))
            return
        }
        val id = prefs.getString(KEY_SUBSCRIPTION_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_SUBSCRIPTION_ID, it).apply() }
        subscribedListener?.subscribed(id)
        callback.onSuccess(id)
    }

    /** Drops the subscription and its attributes. */
    fun unsubscribe() {
        prefs.edit().clear().apply()
    }

    fun setSubscriptionAttribute(attributeId: String, value: String) {
        if (isSubscribed) {
            prefs.edit().putString(KEY_ATTRIBUTE_PREFIX + attributeId, value).apply()
        }
    }

    /** The value set for the attribute, or null. */
    fun getSubscriptionAttribute(attributeId: String): String? =
        prefs.getString(KEY_ATTRIBUTE_PREFIX + attributeId, null)

    /**
     * A push message arriving (there is no push server: the caller hands it in). The extension the
     * app's manifest names in its meta-data shapes the notification, which is then shown.
     */
    fun receive(notification: Notification) {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(EXTENSION_META_DATA)
            ?.let { Class.forName(it).getDeclaredConstructor().newInstance() as NotificationServiceExtension }
            ?.onNotificationReceived(NotificationReceivedEvent(context, notification))
        val builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setContentTitle(notification.title)
            .setContentText(notification.text)
            .setAutoCancel(true)
        context.getSystemService(NotificationManager::class.java)
            .notify(notification.id.hashCode(), notification.extend(builder).build())
    }

    fun trackNotificationClicked(notificationId: String) {
        Log.d(TAG, "notification clicked: $notificationId")
    }

    companion object {
        private const val TAG = "CleverPush"
        private const val KEY_SUBSCRIPTION_ID = "subscription_id"
        private const val KEY_ATTRIBUTE_PREFIX = "attribute_"
        private const val DEFAULT_CHANNEL_ID = "default"
        const val EXTENSION_META_DATA = "com.cleverpush.notification_service_extension"

        private var instance: CleverPush? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CleverPush =
            instance ?: CleverPush(context.applicationContext ?: context).also { instance = it }
    }
}
