/*
 * Tests the app's manifest receivers and background services under Robolectric: it sends their
 * broadcasts, fires their alarms and runs the scheduled jobs they lead to. In BackgroundJobs,
 * runJob checks that a job id is pending for the expected service, cancels it and calls the
 * service's onHandleWork by reflection. fireCountdownAlarm chains the alarm's scheduling, its
 * PendingIntent and job 1339, and awaitOnline reports a validated network so WorkManager work can
 * run. The tests cover a package upgrade (job 1337), a locale change, the countdown notification
 * and UBT event sending, including a send that fails while the backend is down.
 */
package com.brivono.service

import android.accounts.Account
import android.accounts.AccountManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.work.WorkManager
import com.brivono.WithBackend
import com.brivono.booking.countdown.CountdownNotificationManager
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.countdown.UserTravel
import com.brivono.createManifestProviders
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.ui.tool.NotificationTools.NotificationConfiguration
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.mobile.mpgproxy.model.data.TravelDates
import com.brivono.stub.backend.AuthRoutes
import com.brivono.stub.backend.StubBackend
import com.brivono.stub.backend.UbtRoutes
import com.brivono.tracking.common.Tracker
import com.brivono.tracking.ubt.UbtWorker
import com.brivono.update.AppUpdateService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The manifest's receivers and background services, each started by its broadcast, alarm or intent. */
abstract class BackgroundJobs : WithBackend() {

    /**
     * Fields are set when each test instance is built, after Robolectric has created the
     * application.
     */
    protected val app = RuntimeEnvironment.getApplication()
    /**
     * The common component is taken once per instance. The tests reach their data sources,
     * settings and services through it.
     */
    protected val common = CommonAppComponentHolder.get()
    protected val notifications = app.getSystemService(NotificationManager::class.java)





    /**
     * A trip starting inDays from now, negative for one already under way, with fixed hotel
     * details.
     */
    protected fun travel(hotel: String, inDays: Int) = UserTravel(
        TravelDates().apply { from = DateTime.now().plusDays(inDays) }, hotel, "Sol", "Palma", "Spain", 4f
    )

    /** The countdown's daily alarm goes off: its broadcast reaches the receiver, which queues the update job. */
    protected fun fireCountdownAlarm() {
        // Scheduling puts the repeating alarm into the shadow AlarmManager, where countdownAlarm
        // finds it.
        CountdownNotificationManager().scheduleRepeating(app)
        // Sending the alarm's PendingIntent delivers its broadcast, as the alarm going off would.
        countdownAlarm()!!.operation!!.send()
        // The receiver has queued job 1339, which is checked and run here.
        runJob(1339, CountdownNotificationUpdateService::class.java)
    }

    /**
     * The first scheduled alarm whose PendingIntent targets the countdown receiver, or null once
     * that alarm is cancelled.
     */
    protected fun countdownAlarm() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).savedIntent.component?.className == CountdownNotificationUpdateBroadcastReceiver::class.java.name }

    /** Checks that the job waits in JobScheduler for the manifest's service and runs its work as JobScheduler would. */
    protected fun <S : Service> runJob(jobId: Int, service: Class<S>) {
        // Idles first, so a job queued by a broadcast that was just sent is already pending.
        idleMain()
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // Fails if no job with this id is pending, or if it names a different service.
        assertEquals(service.name, scheduler.getPendingJob(jobId)?.service?.className)
        // Cancelled before it is run by hand, so it no longer shows as pending.
        scheduler.cancel(jobId)
        // A service instance created through Robolectric's lifecycle, then handed the work
        // directly.
        val instance = Robolectric.buildService(service).create().get()
        // getDeclaredMethod finds onHandleWork(Intent) only if the class itself declares it, and
        // isAccessible lets a non-public override be invoked.
        service.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(instance, Intent(app, service))
    }

    /**
     * Runs everything queued on the main looper.
     */
    protected fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** All consents given, the UBT stand-in's events cleared and WorkManager's provider made. */
    protected fun consentToTracking() {
        // Every consent group is set to true and the settings are marked approved, so tracking is
        // allowed.
        with(common.consentSettings) {
            ConsentGroup.values().forEach { setConsentValue(it, true) }
            markApproved()
        }
        // Cleared so the assertions see only this test's events.
        UbtRoutes.clear()
        // Providers are created last, once consent is given.
        createManifestProviders()
    }

    /** Awaits the condition with the device online. */
    protected fun awaitOnline(condition: () -> Boolean) {
        // WorkManager waits for a validated network, which Robolectric's connectivity never reports on its own.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities for an internet network, including VALIDATED, which WorkManager requires.
        val connected = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED, NET_CAPABILITY_NOT_VPN, NET_CAPABILITY_VALIDATED)
                .forEach { shadowOf(caps).addCapability(it) }
        }
        // Attaches those capabilities to the active network in the shadow ConnectivityManager.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, connected)
        // Callbacks are told of the network again on every poll, so a callback registered after
        // the first poll still hears of it.
        await {
            // The active network is assumed non-null, as Robolectric reports one by default.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, connected) }
            condition()
        }
    }

    /**
     * Polls for up to 20 seconds of wall time.
     */
    protected fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Between checks it idles the main looper and sleeps 20 ms, which lets background
            // threads progress.
            idleMain()
            Thread.sleep(20)
        }
        // Checks the condition once more, so a success right at the deadline passes and a timeout
        // fails the test.
        assertTrue(condition())
    }
}

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : BackgroundJobs() {

    @Test
    fun packageUpgradeRunsTheUpdateTasks() {
        // A favorite hotel is stored locally before the upgrade broadcast.
        runBlocking { common.hotelLocalDataSource.insertOrReplace(HotelModel(uuid = "h-fav", name = "Sol", favorite = true)) }

        // setPackage limits the broadcast to this app, like the system's own package-replaced
        // broadcast.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // The receiver has queued job 1337 for AppUpdateService, which is run here.
        runJob(1337, AppUpdateService::class.java)

        val favorites = FavoritesComponentHolder.favoritesComponent.favoritesRepository
        // Signed out, the copy stays to be sent: isCurrentlyFavorite turns false once the send meets no login.
        await { favorites.state.value!!.allAddedItems.any { it.hotelUuid == "h-fav" } }
        // The local favorites table must end up empty after the update tasks.
        await { runBlocking { common.hotelLocalDataSource.getFavorites() }.isEmpty() }
    }

    @Test
    fun localeChangeRefreshesTheNotificationChannels() {
        // The booking countdown's channel id, whose channel is removed below.
        val channel = NotificationConfiguration.BookingCountdown.channelId
        // Deleting the channel first means only the receiver can have created it again.
        notifications.deleteNotificationChannel(channel)

        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // The locale broadcast's receiver runs on the main looper, so idling lets it finish.
        idleMain()

        assertNotNull(notifications.getNotificationChannel(channel))
    }

    @Test
    fun dailyAlarmShowsTheCountdownForTheNextTrip() {
        // The later trip is added first, so the countdown must pick the next trip by date and not
        // by insertion order.
        common.userTravelService.addUpcomingUserTravel(travel("h-later", 40))
        common.userTravelService.addUpcomingUserTravel(travel("h-next", 3))

        // Fires the alarm and runs the update job it queues.
        fireCountdownAlarm()

        // The countdown notification must be posted under its id, on its channel.
        val shown = shadowOf(notifications).getNotification(NotificationConfiguration.BookingCountdown.notificationId)
        assertEquals(NotificationConfiguration.BookingCountdown.channelId, shown.channelId)
        // The fetched background is kept under the next trip's hotel for the following days.
        assertNotNull(CountdownNotificationManager().getNotificationBackground(app, "h-next"))
    }
}

@RunWith(RobolectricTestRunner::class)
class CountdownDismissTest : BackgroundJobs() {

    @Test
    fun dailyAlarmWithOnlyStartedTripsDismissesTheCountdownAndItsAlarm() {
        // The only trip started two days ago, so no upcoming trip is left to count down to.
        common.userTravelService.addUpcomingUserTravel(travel("h-past", -2))
        // A countdown is shown beforehand, so its removal can be seen.
        CountdownNotificationManager().showNotification(app, "Sol", "Palma", "2", null)

        // Fires the alarm with only that started trip on record.
        fireCountdownAlarm()

        // The job must remove both the notification and the repeating alarm.
        assertNull(shadowOf(notifications).getNotification(NotificationConfiguration.BookingCountdown.notificationId))
        assertNull(countdownAlarm())
    }
}


@RunWith(RobolectricTestRunner::class)
class UbtBatchTest : BackgroundJobs() {

    @Test
    fun tenTrackedEventsAreSentToTheUbtBackend() {
        // Tracking is allowed and the UBT routes start empty.
        consentToTracking()

        // Ten events named event0 to event9 from one tracker name.
        repeat(10) { Tracker.create("BackgroundJobsTest").trackEvent("event$it") }

        // Waits, online, until the last event, event9, has reached the UBT routes.
        awaitOnline { UbtRoutes.events().any { it.get("event")?.asString == "event9" } }
        // The worker keeps the user's UBT id from the backend's answer, once that answer is read.
        await { common.appSettings.historySettings.userUbtId != null }
    }
}

@RunWith(RobolectricTestRunner::class)
class UbtFailedSendTest : BackgroundJobs() {

    @Test
    fun eventsOfAFailedSendGoWithTheNextBatch() {
        consentToTracking()
        // The port is kept so the backend restarts where the app expects it.
        val port = URI(StubBackend.url()).port
        StubBackend.stop()
        // finally restarts the backend even if the await fails, so the rest of the run still has
        // it.
        try {
            repeat(10) { Tracker.create("BackgroundJobsTest").trackEvent("offline$it") }
            awaitOnline {
                // Waits until a UbtWorker run has finished, with the backend down.
                WorkManager.getInstance(app).getWorkInfosByTag(UbtWorker::class.java.name).get().any { it.state.isFinished }
            }
        } finally {
            // Restarted on the same port it had before.
            StubBackend.start(port)
        }

        // One more event once the backend is back.
        Tracker.create("BackgroundJobsTest").trackEvent("online")
        // Waits until the online event has been received.
        awaitOnline { UbtRoutes.events().any { it.get("event")?.asString == "online" } }
        // The exact list means the ten offline events arrived once each and in order, ahead of the
        // online event.
        assertEquals((0 until 10).map { "offline$it" } + "online", UbtRoutes.events().map { it.get("event").asString })
    }
}

@RunWith(RobolectricTestRunner::class)
class AppUpdateOrderTest : BackgroundJobs() {

    @Test
    fun packageUpgradeUpdatesTheWebConfigBeforeTheStoredLogin() {
        // Once the start's config is in, the config's requests run where they are started, so the tasks'
        // results come in the order the tasks ran.
        await { common.webConfigManager.getWebConfigObservable().blockingFirst().app.minimumAppVersion.isNotEmpty() }
        // Schedulers.trampoline makes RxJava's io work run on the thread that subscribes, queued
        // in order.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val email = "gus@mail.example"
        // Starts a passwordless login for the address.
        common.authenticationManager.startPasswordlessSync(email)
        // An account is stored under that address with the code the backend sent, so the update
        // job has a stored login to refresh.
        AccountManager.get(app).addAccountExplicitly(Account(email, "com.brivono.account"), AuthRoutes.codeSentTo(email), null)
        // Synchronized because the subscribers may add to it from other threads.
        val results = Collections.synchronizedList(mutableListOf<String>())
        // skip(1) drops each observable's first emission, the value already held, so only updates
        // caused by the job are recorded.
        common.webConfigManager.getWebConfigObservable().skip(1).subscribe { results += "config" }
        // Records a login entry on each later change of the auth state.
        common.authStateHolder.observableState.skip(1).subscribe { results += "login" }

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Runs the upgrade job that the broadcast queued.
        runJob(1337, AppUpdateService::class.java)

        // Waits for the login update, by which point the config update has come in if it ran
        // first.
        await { "login" in results }
        // The config entry must be first in the list.
        assertEquals("config", results.first())
    }
}
