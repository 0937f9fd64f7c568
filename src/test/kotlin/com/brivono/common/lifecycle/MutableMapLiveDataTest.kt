/*
 * Tests MutableMapLiveData's writes from a background thread, and its putAll. The inBackground
 * helper runs the writes on a new thread and waits for that thread. It then drains the main
 * looper, so any values the writes posted are applied before the test reads value.
 */
package com.brivono.common.lifecycle

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MutableMapLiveDataTest {

    private fun MutableMapLiveData<String, Int>.inBackground(writes: MutableMapLiveData<String, Int>.() -> Unit) = apply {
        thread { writes() }.join()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun writesFromABackgroundThreadBuildOnTheWritesBeforeThemNotYetApplied() {
        // Two puts made before either is applied must both land, so the second put builds on the
        // map still pending from the first.
        assertEquals(mapOf("a" to 1, "b" to 2), MutableMapLiveData<String, Int>().inBackground { put("a", 1); put("b", 2) }.value)

        val cleared = MutableMapLiveData<String, Int>().apply { put("old", 0) }
        // A clear and a put from the background leave only the new entry; the entry put earlier on
        // the test thread is gone.
        assertEquals(mapOf("new" to 1), cleared.inBackground { clear(); put("new", 1) }.value)
    }

    @Test
    fun putAllKeepsTheEntriesAlreadyThere() {
        val map = MutableMapLiveData<String, Int>().apply { put("a", 1); putAll(mapOf("b" to 2)) }
        assertEquals(mapOf("a" to 1, "b" to 2), map.value)
    }
}
