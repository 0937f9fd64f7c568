package com.brivono

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brivono.login.consent.TrackedConsentFragment
import com.brivono.login.signup.SignUpIntroFragment
import com.brivono.stub.backend.StubBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start command: boots the app from the manifest's launcher against the stand-in
 * backend, on a host given the manifest's content providers (as a device creates them) and the maps
 * stand-in, follows each hand-off as a person would (accepting the consents, skipping the sign-up intro) and
 * prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRootBeer::class, ShadowMapsPlayServices::class], instrumentedPackages = ["com.scottyab.rootbeer", MAPS_INTERNAL])
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val url = StubBackend.start()
            System.setProperty(StubBackend.PROPERTY, url)
            println("stand-in backend at $url")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            StubBackend.stop()
        }
    }

    @Test
    fun boot() {
        createManifestProviders()
        val onboarding = startFromLauncher(::print)
        print(onboarding)
        if (onboarding.shownFragment() is TrackedConsentFragment) {
            println("-> accept all consents")
            onboarding.findViewById<Button>(com.brivono.login.R.id.button_allow_all).performClick()
            idleMain()
            print(onboarding)
        }
        if (onboarding.shownFragment() is SignUpIntroFragment) {
            println("-> skip the sign-up intro")
            onboarding.findViewById<Button>(com.brivono.login.R.id.signup_intro_button_skip).performClick()
        }
        print(openTabs(onboarding.awaitNextStarted()))
    }

    private fun print(activity: Activity) {
        idleMain()
        println("== ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
