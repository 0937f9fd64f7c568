/*
 * Drives the tracking-consent screen under Robolectric, resolving its intent through the manifest
 * first. Each test sets every consent group to false, opens the screen and toggles the first row's
 * switch. It then taps the allow-selected button and reads the stored values back, one per group
 * in declaration order. The expected lists have three entries, so they hold only while there are
 * exactly three groups and the first row shows the first group.
 */
package com.brivono.login.consent

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.login.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The consents link (brivono://consents): allowing one group of tracking and applying the selection. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * Checks that toggling one row and applying the selection marks the consent as approved,
     * finishes the screen and stores only that group.
     */
    @Test
    fun allowingOneGroupStoresTheSelectionAndCloses() {
        val settings = CommonAppComponentHolder.get().consentSettings
        // Resetting every group first makes the stored values depend only on this test's click,
        // whatever was saved before.
        ConsentGroup.values().forEach { settings.setConsentValue(it, false) }
        val intent = AppNavigator.getTrackingConsentIntent()
        // Resolving with flags 0 checks that the navigator's intent reaches
        // TrackingConsentActivity through the manifest, not only by naming its class.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(TrackingConsentActivity::class.java.name, resolved?.activityInfo?.name)
        val activity = Robolectric.buildActivity(TrackingConsentActivity::class.java, intent).setup().get()
        // Runs the posted work, including the list's layout; before that
        // findViewHolderForAdapterPosition returns null and the !! below would throw.
        shadowOf(Looper.getMainLooper()).idle()

        val first = activity.findViewById<RecyclerView>(R.id.consent_recycler).findViewHolderForAdapterPosition(0)!!
        first.itemView.findViewById<SwitchCompat>(R.id.consent_switch).performClick()
        activity.findViewById<View>(R.id.button_allow_selected).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Both conditions share one assertion, so a failure does not say which one was false.
        assertTrue(activity.isFinishing && settings.wasApproved())
        assertEquals(listOf(true, false, false), ConsentGroup.values().map { settings.getConsentValue(it) })
    }

    /**
     * Checks that a row's consent is held per group and not per view holder, so a holder rebound
     * to another group does not carry the toggle with it.
     */
    @Test
    fun aRecycledRowKeepsTheConsentOfTheGroupItShowedBefore() {
        val settings = CommonAppComponentHolder.get().consentSettings
        ConsentGroup.values().forEach { settings.setConsentValue(it, false) }
        val activity = Robolectric.buildActivity(TrackingConsentActivity::class.java, AppNavigator.getTrackingConsentIntent())
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = activity.findViewById<RecyclerView>(R.id.consent_recycler)
        val first = recycler.findViewHolderForAdapterPosition(0)!!
        first.itemView.findViewById<SwitchCompat>(R.id.consent_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first row's holder is recycled to show the second group, which is not allowed.
        @Suppress("UNCHECKED_CAST")
        (recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(first, 1)
        // If the toggle followed the holder, binding it to the second group would carry true there
        // and the values would read [true, true, false].
        activity.findViewById<View>(R.id.button_allow_selected).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the first group stays allowed after the rebind.
        assertEquals(listOf(true, false, false), ConsentGroup.values().map { settings.getConsentValue(it) })
    }
}
