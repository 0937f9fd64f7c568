/*
 * Persists usage history in shared preferences: first-start tracking, app start and
 * permission-denial counters, upload counts, login onboarding state, market review request state,
 * and a user id with its TTL. Most getters read straight from the SharedPreferencesManager taken
 * from AppSettings, while most setters write through appSettings.setValue; the user id and its TTL
 * are written directly on the manager instead. Counters share increaseValue, which reads the
 * current value and stores the sum. Every value is keyed by a string constant in the companion
 * object, so renaming a constant orphans data already stored under the old key.
 */
package com.brivono.common.setting

import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.experiment.onboarding.LoginTestGroup
import com.brivono.common.tools.EnumTools
import org.joda.time.DateTime

class HistorySettings internal constructor(private val appSettings: AppSettings) {

    private val sharedPreferencesManager: SharedPreferencesManager = appSettings.sharedPreferencesManager
    /**
     * Millis of the last successful contribution; 0 (TIME_UNDEFINED) means none was recorded.
     */
    var lastContributionTime: Long
        get() = sharedPreferencesManager.getLong(
            KEY_LAST_CONTRIBUTION_TIME,
            TIME_UNDEFINED
        )
        set(time) = appSettings.setValue(KEY_LAST_CONTRIBUTION_TIME, time)
    /**
     * True when history has been recorded since the first start. The first call with no stored
     * start initialises it, and later calls are false only when the TIME_IN_PAST marker is stored.
     */
    val isTrackedFromStart: Boolean
        get() {
            val firstAppStart = firstAppStart
            return if (firstAppStart == TIME_UNDEFINED) initFirstStart() else firstAppStart != TIME_IN_PAST
        }

    /**
     * Records the first start once. If the navigation menu flag is already set, the install
     * predates tracking, so TIME_IN_PAST is stored and false returned; otherwise the current time
     * is stored and true returned. Example: on a fresh install the flag is false, so now is stored
     * and isTrackedFromStart stays true on every later call.
     */
    private fun initFirstStart(): Boolean {
        if (firstAppStart == TIME_UNDEFINED) {
            if (wasNavigationMenuShown) firstAppStart = TIME_IN_PAST else {
                firstAppStart = System.currentTimeMillis()
                return true
            }
        }
        return false
    }

    private var firstAppStart: Long
        get() = sharedPreferencesManager.getLong(
            KEY_FIRST_APP_START,
            TIME_UNDEFINED
        )
        set(time) = appSettings.setValue(KEY_FIRST_APP_START, time)
    val appStartCount: Int
        get() = sharedPreferencesManager.getInt(KEY_APP_START_COUNT, 0)

    fun incrementAppStartCount() {
        increaseValue(KEY_APP_START_COUNT, 1)
    }

    val notificationPermissionDenyCounter: Int
        get() = sharedPreferencesManager.getInt(KEY_NOTIFICATION_PERMISSION_DENY_COUNT, 0)

    fun incrementNotificationPermissionDenyCounter() {
        increaseValue(KEY_NOTIFICATION_PERMISSION_DENY_COUNT, 1)
    }

    private val wasNavigationMenuShown: Boolean
        get() = sharedPreferencesManager.getBoolean(
            KEY_NAVIGATION_MENU_SHOWN,
            false
        )

    var accountMediaUploadCount: Int
        get() = sharedPreferencesManager.getInt(KEY_COUNT_MEDIA_UPLOAD_ACCOUNT, 0)
        set(count) = appSettings.setValue(KEY_COUNT_MEDIA_UPLOAD_ACCOUNT, count)

    var accountReviewUploadCount: Int
        get() = sharedPreferencesManager.getInt(KEY_COUNT_REVIEWS_UPLOAD_ACCOUNT, 0)
        set(count) = appSettings.setValue(KEY_COUNT_REVIEWS_UPLOAD_ACCOUNT, count)

    fun increaseMediaUploadAppCount(increaseBy: Int): Int {
        return increaseValue(KEY_COUNT_MEDIA_UPLOAD_APP, increaseBy)
    }

    /**
     * Adds increaseBy to the stored value, which is 0 when missing, then writes and returns the
     * total; for example, stored 3 with increaseBy 2 gives 5.
     */
    private fun increaseValue(key: String, increaseBy: Int): Int {
        val count = sharedPreferencesManager.getInt(key, 0) + increaseBy
        appSettings.setValue(key, count)
        return count
    }

     /**
      * Resolves the stored enum key string, passing NOT_INITIALIZED as the fallback for when
      * nothing is stored or nothing matches.
      */
     val lastLoginTestGroup: LoginTestGroup
        get() = EnumTools.findEnumKey(
            LoginTestGroup::class.java,
            sharedPreferencesManager.getString(KEY_LAST_LOGIN_TEST_GROUP, ""),
            LoginTestGroup.NOT_INITIALIZED
        )

    val isLoginOnboardingPassed: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_LOGIN_ONBOARDING_PASSED, false)

    fun markLoginOnboardingPassed() {
        appSettings.setValue(KEY_LOGIN_ONBOARDING_PASSED, true)
    }

    /**
     * With no stored value the getter builds a DateTime from 0 millis, which is the Unix epoch;
     * the setter stores the instant's millis.
     */
    var lastMarketReviewRequestInstant: DateTime
        get() = DateTime(sharedPreferencesManager.getLong(KEY_LAST_MARKET_REVIEW_REQUEST, TIME_UNDEFINED))
        set(instant) = appSettings.setValue(KEY_LAST_MARKET_REVIEW_REQUEST, instant.millis)

    val marketReviewRequestCount: Int
        get() = sharedPreferencesManager.getInt(KEY_COUNT_MARKET_REVIEW_REQUEST, 0)

    fun increaseMarketReviewRequestCount() {
        increaseValue(KEY_COUNT_MARKET_REVIEW_REQUEST, 1)
    }

    /**
     * Reads through appSettings.getBooleanValue rather than directly from the manager, unlike most
     * getters here.
     */
    var isMarketReviewTriggered: Boolean
        get() = appSettings.getBooleanValue(KEY_MARKET_REVIEW_TRIGGERED, false)
        set(triggered) = appSettings.setValue(KEY_MARKET_REVIEW_TRIGGERED, triggered)

    var isFavoritesMarketReviewPrevented: Boolean
        get() = appSettings.getBooleanValue(KEY_MARKET_REVIEW_PREVENTED, false)
        set(prevented) = appSettings.setValue(KEY_MARKET_REVIEW_PREVENTED, prevented)

    /**
     * Written with the manager's indexed set operator, bypassing appSettings.setValue;
     * deleteUserUbtId removes the key entirely.
     */
    var userUbtId: String?
        get() = sharedPreferencesManager.getString(KEY_USER_UBT_ID, null)
        set(ubtid) {
            sharedPreferencesManager[KEY_USER_UBT_ID] = ubtid
        }

    fun deleteUserUbtId() {
        sharedPreferencesManager.remove(KEY_USER_UBT_ID)
    }

    /**
     * Reads as 0 when unset, and is written directly on the manager like userUbtId.
     */
    var userUbtTTL: Long
        get() = sharedPreferencesManager.getLong(KEY_USER_UBT_ID_TTL, 0)
        set(value) {
            sharedPreferencesManager[KEY_USER_UBT_ID_TTL] = value
        }

    var lastLoginTime: Long
        get() = sharedPreferencesManager.getLong(KEY_LAST_LOGIN_TIME, TIME_UNDEFINED)
        set(time) = appSettings.setValue(KEY_LAST_LOGIN_TIME, time)

    companion object {
        private const val KEY_LAST_CONTRIBUTION_TIME = "contribution.last.success"
        private const val KEY_FIRST_APP_START = "app.first.start"
        private const val KEY_APP_START_COUNT = "app.start.count"
        private const val KEY_NOTIFICATION_PERMISSION_DENY_COUNT = "app.permission.notification.deny.count"
        private const val KEY_NAVIGATION_MENU_SHOWN = "navigation.menu.shown"
        private const val KEY_COUNT_MEDIA_UPLOAD_ACCOUNT = "account.mediaUpload.count"
        private const val KEY_COUNT_REVIEWS_UPLOAD_ACCOUNT = "account.reviewsUpload.count"
        private const val KEY_COUNT_MEDIA_UPLOAD_APP = "app.mediaUpload.count"
        private const val KEY_LAST_LOGIN_TEST_GROUP = "key.last.login.test.group"
        private const val KEY_LOGIN_ONBOARDING_PASSED = "key.login.onboarding.passed"
        private const val KEY_LAST_LOGIN_TIME = "login.last.time"
        private const val KEY_LAST_MARKET_REVIEW_REQUEST = "market.request.last"
        private const val KEY_COUNT_MARKET_REVIEW_REQUEST = "market.request.count"
        private const val KEY_MARKET_REVIEW_TRIGGERED = "market.request.triggered"
        private const val KEY_MARKET_REVIEW_PREVENTED = "market.request.prevented"
        private const val KEY_USER_UBT_ID = "user.ubtid"
        private const val KEY_USER_UBT_ID_TTL = "user.ubtid.ttl"
        // TIME_UNDEFINED matches the getters' default for missing keys, while TIME_IN_PAST is a
        // negative marker that no System.currentTimeMillis result reaches, so the two first-start
        // states stay distinct.
        private const val TIME_UNDEFINED: Long = 0
        private const val TIME_IN_PAST = Long.MIN_VALUE / 2
    }
}
