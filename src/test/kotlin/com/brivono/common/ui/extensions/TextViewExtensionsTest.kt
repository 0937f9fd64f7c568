/*
 * Checks that colorAttachedDrawables tints a TextView's compound drawables. With a null colour it
 * resolves the fallback colour from the resource id it is given; with a colour it uses that colour
 * instead. The same ColorDrawable is set as both the start and the end drawable, so its colour
 * filter shows what was applied.
 */
package com.brivono.common.ui.extensions

import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivono.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextViewExtensionsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun attachedDrawablesTakeTheFallbackColourReadByItsGivenId() {
        // the id that the given com/brivono/common/ui/R.java names; aapt's R carries it through public.xml
        assertEquals(2131100349, R.color.shades_watermelon_40)
        val drawable = ColorDrawable(Color.WHITE)
        val view = TextView(context).apply { setCompoundDrawablesRelative(drawable, null, null, drawable) }

        view.colorAttachedDrawables(context, null, R.color.shades_watermelon_40)
        // The hex literal is beyond Int range, so Kotlin reads it as a Long. toInt() turns it into
        // the signed ARGB Int that the filter reports.
        assertEquals(0xFFF5B7BD.toInt(), (drawable.colorFilter as BlendModeColorFilter).color)

        view.colorAttachedDrawables(context, Color.BLUE, R.color.shades_watermelon_40)
        // A given colour wins over the fallback id.
        assertEquals(Color.BLUE, (drawable.colorFilter as BlendModeColorFilter).color)
    }
}
