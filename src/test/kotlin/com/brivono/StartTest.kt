package com.brivono

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.brivono.common.api.review.ContributionCategory
import com.brivono.common.api.review.ContributionConfig
import com.brivono.common.api.review.ContributionConfigCache
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.dialog.SimpleAlertDialog
import com.brivono.login.consent.TrackedConsentFragment
import com.brivono.login.signup.OnboardingActivity
import com.brivono.login.signup.SignUpIntroFragment
import com.brivono.navigation.TabNavigationActivity
import com.brivono.splash.SplashActivity
import com.brivono.stub.backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scottyab.rootbeer.RootBeer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The stand-in backend, started for each test class (its tests share one JVM) and stopped after it. */
abstract class WithBackend {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(StubBackend.PROPERTY, StubBackend.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            StubBackend.stop()
            System.clearProperty(StubBackend.PROPERTY)
        }
    }
}

/**
 * The start job: the manifest's BrivoNoApp, the launcher SplashActivity (configs from the stand-in
 * backend), OnboardingActivity and the tab navigation, as the app hands each one on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StartTest : WithBackend() {

    @Before
    fun createProviders() = createManifestProviders()

    @Test
    fun firstStartShowsConsentThenTheTabs() {
        val onboarding = startFromLauncher()
        assertTrue(onboarding.shownFragment() is TrackedConsentFragment)

        onboarding.findViewById<Button>(com.brivono.login.R.id.button_allow_all).performClick()
        idleMain()
        // The sign-up intro follows the consent when the config asks for it; skipping it ends
        // the onboarding.
        if (onboarding.shownFragment() is SignUpIntroFragment) {
            onboarding.findViewById<Button>(com.brivono.login.R.id.signup_intro_button_skip).performClick()
        }
        val tabs = openTabs(onboarding.awaitNextStarted())
        assertEquals(R.id.navigation_search, tabs.bottomNavigation().selectedItemId)
        assertTrue(CommonAppComponentHolder.get().consentSettings.wasApproved())
    }

    @Test
    fun returningStartGoesStraightToTheFiveTabs() {
        with(CommonAppComponentHolder.get()) {
            ConsentGroup.values().forEach { consentSettings.setConsentValue(it, true) }
            consentSettings.markApproved()
            appSettings.historySettings.markLoginOnboardingPassed()
        }
        val onboarding = startFromLauncher()

        val tabs = openTabs(onboarding.awaitNextStarted())
        assertEquals(5, tabs.bottomNavigation().menu.size())
    }

    @Test
    fun rootedDeviceGetsTheAlertAndGoesNoFurther() {
        ShadowRootBeer.rooted = true
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            val deadline = System.currentTimeMillis() + 20_000
            while (splash.supportFragmentManager.findFragmentByTag("SimpleAlertDialog") == null &&
                System.currentTimeMillis() < deadline) {
                idleMain()
                Thread.sleep(20)
            }
            assertTrue(splash.supportFragmentManager.findFragmentByTag("SimpleAlertDialog") is SimpleAlertDialog)
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            ShadowRootBeer.rooted = false
        }
    }

    @Test
    fun walletDeepLinkOpensTheWalletTab() {
        val tabs = openTabs(AppNavigator.getWalletActivityIntent())
        assertEquals(R.id.navigation_wallet, tabs.bottomNavigation().selectedItemId)
    }
}

/**
 * The configs fail to load (the stand-in is not there): the web config keeps its default and the
 * contribution config its copy from an earlier start, and the splash still hands on. (With no
 * copy at all the splash waits: the contribution config manager drops fetch errors.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StartWithoutBackendTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtAStoppedBackend() {
            val url = StubBackend.start()
            StubBackend.stop()
            System.setProperty(StubBackend.PROPERTY, url)
        }

        @JvmStatic
        @AfterClass
        fun clearBackend() {
            System.clearProperty(StubBackend.PROPERTY)
        }
    }

    @Before
    fun createProviders() = createManifestProviders()

    @Test
    fun splashHandsOnWhenTheConfigsFail() {
        with(CommonAppComponentHolder.get()) {
            ContributionConfigCache(sharedPreferencesManager, gson()).put(ContributionConfig(listOf(ContributionCategory("hotel"))), 0L)
        }
        startFromLauncher()
    }
}

/**
 * Under Robolectric the root check reads the host's file system, where su is an ordinary tool, so
 * the start answers it as a phone would: unrooted unless a test sets [rooted].
 */
@Implements(RootBeer::class)
class ShadowRootBeer {
    companion object {
        @JvmStatic
        var rooted = false
    }

    @Implementation
    fun isRooted(): Boolean = rooted
}

/**
 * Robolectric creates the application but not the manifest's content providers, so each provider the
 * manifest declares (androidx startup's with WorkManager and the other libraries' initializers,
 * Picasso's, the file provider) is created as Android would, with the manifest's authority and meta-data.
 */
internal fun createManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    // A device's package manager names the app's process after its package; WorkManager runs work
    // only in that process.
    app.applicationInfo.processName = app.packageName
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    app.packageManager.getPackageInfo(app.packageName, flags).providers.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
}

/** Builds the manifest's launcher activity and follows its hand-off to the onboarding screen. */
internal fun startFromLauncher(onSplash: (Activity) -> Unit = {}): OnboardingActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(SplashActivity::class.java.name, launch.component?.className)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    onSplash(splash)
    val next = splash.awaitNextStarted()
    assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
}

/** Resolves an intent through the manifest as Android would and opens the tab navigation. */
internal fun openTabs(intent: Intent): TabNavigationActivity {
    val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
    assertEquals(TabNavigationActivity::class.java.name, resolved?.activityInfo?.name)
    return Robolectric.buildActivity(TabNavigationActivity::class.java, intent).setup().get()
        .also { idleMain() }
}

internal fun TabNavigationActivity.bottomNavigation(): BottomNavigationView =
    findViewById(R.id.bottom_navigation_view)

internal fun FragmentActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.content_frame)

internal fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The splash hands on from a background thread once the configs and the root check are done, so
 * the main looper is idled until the activity has started the next one.
 */
internal fun Activity.awaitNextStarted(timeoutMillis: Long = 20_000): Intent {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < deadline) {
        idleMain()
        shadowOf(this).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("${javaClass.simpleName} started no activity")
}
