/*
 * Covers three ends of a session: removing the account until its scheduled cleanup resets the
 * user's data, running that cleanup and destroying its service at once, and logging out before the
 * favourites tab opens. Each class extends WithBackend, so the backend runs for its tests, and all
 * three share the component from CommonAppComponentHolder. The job's work is run by building
 * AccountUpdateService and invoking its onHandleWork by reflection.
 */
package com.brivono.auth

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.favorites.openFavorites
import com.brivono.stub.backend.AuthRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logout: the account goes, AccountCleanupReceiver schedules AccountUpdateService, which clears the user's data. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : WithBackend() {

    @Test
    fun logoutClearsTheSignedInUser() {
        val app = RuntimeEnvironment.getApplication()
        val common = CommonAppComponentHolder.get()
        // A passwordless login: a code is requested for the address, then the value
        // AuthRoutes.codeSentTo gives for it goes to loginSync, so an account exists to remove.
        common.authenticationManager.startPasswordlessSync("gus@mail.example")
        common.authenticationManager.loginSync("gus@mail.example", AuthRoutes.codeSentTo("gus@mail.example"))
        // A nonzero count marks the user's data; the cleanup is done when it reads 0.
        common.appSettings.historySettings.accountReviewUploadCount = 2
        assertTrue(common.authenticationManager.isUserLoggedIn())
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // Clears earlier jobs so the pending job read below can only come from the removal.
        scheduler.cancelAll()

        BrivonoAuthenticator.removeCurrentAccount(app)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs what the removal posted to the main looper before the job with id 1338 is
        // looked up; it must name AccountUpdateService.
        assertEquals(AccountUpdateService::class.java.name, scheduler.getPendingJob(1338)?.service?.className)
        // The job runs the service's work, as JobScheduler would.
        val service = Robolectric.buildService(AccountUpdateService::class.java).create().get()
        AccountUpdateService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service, Intent(app, AccountUpdateService::class.java).setAction(AccountUpdateService.ACTION_CLEANUP))

        // Polled every 20 ms for up to 20 s, so a cleanup finishing on another thread still
        // passes; on timeout the assertion below reports the stale count.
        val deadline = System.currentTimeMillis() + 20_000
        while (common.appSettings.historySettings.accountReviewUploadCount != 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(0, common.appSettings.historySettings.accountReviewUploadCount)
        assertTrue(!common.authenticationManager.isUserLoggedIn() && common.authenticationManager.userUuid == null)
    }
}

/** The job's service is destroyed as soon as its work returns: the cleanup is done by then. */
@RunWith(RobolectricTestRunner::class)
class AccountCleanupTest : WithBackend() {

    @Test
    fun theCleanupEndsBeforeTheServiceIsDestroyed() {
        val app = RuntimeEnvironment.getApplication()
        val common = CommonAppComponentHolder.get()
        common.appSettings.historySettings.accountReviewUploadCount = 2
        val service = Robolectric.buildService(AccountUpdateService::class.java).create()
        AccountUpdateService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service.get(), Intent(app, AccountUpdateService::class.java).setAction(AccountUpdateService.ACTION_CLEANUP))
        // The service is destroyed as soon as onHandleWork returns, and the fixed one-second wait
        // does no polling, so the count must already be 0 by then.
        service.destroy()

        Thread.sleep(1_000)
        assertEquals(0, common.appSettings.historySettings.accountReviewUploadCount)
    }
}

/** Logout leaves no session behind: the favourites tab shows its login view again. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : WithBackend() {

    @Test
    fun afterLogoutTheFavouritesTabAsksToLogIn() {
        logIn()
        CommonAppComponentHolder.get().authenticationManager.logout()
        // The favourites screen opens only after logout, with no session; await keeps checking
        // until the login section is visible.
        val (_, favorites) = openFavorites()
        val loginSection = favorites.requireView().findViewById<View>(R.id.loginSection)
        await("the login section") { loginSection.visibility == View.VISIBLE }
    }
}
