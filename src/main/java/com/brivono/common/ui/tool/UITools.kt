/*
 * Collects stateless helpers for common view chores: visibility from text or booleans, window-flag
 * checks, full-screen and translucent-status toggling, orientation and screen size, HTML text,
 * grid column counts and a voice-recognition check. Most calls stand alone.
 * hideStatusAndActionBars and restoreStatusAndActionBars work as a pair, with restore clearing the
 * fullscreen flag and showing the action bar again. hasTranslucentStatus reads, through
 * windowHasFlag, the flag that setTransparentStatus sets.
 */
package com.brivono.common.ui.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.speech.RecognizerIntent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener

object UITools {
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        textView.text = text
        // Null or empty text hides the view with GONE, so it takes no layout space.
        textView.visibility = visibilityGoneIfEmpty(text)
    }

    @Visibility
    fun visibilityGoneIfEmpty(text: CharSequence?): Int {
        return if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    fun windowHasFlag(window: Window, flag: Int): Boolean {
        // The infix and binds tighter than !=, so this is (flags and flag) != 0. It is true when
        // any bit of flag is set; a two-bit mask matches even if only one of its bits is present.
        return window.attributes.flags and flag != 0
    }

    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform dimension is absent, which makes the height 0.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Setting a background resource can replace the padding with the drawable's own padding. The
     * four values are therefore saved first and written back afterwards.
     */
    fun setBackgroundResourceAndRestorePaddings(view: View, @DrawableRes resid: Int) {
        val paddingBottom = view.paddingBottom
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingLeft = view.paddingLeft
        view.setBackgroundResource(resid)
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    fun doBlackToolbarWorkaround(toolbar: Toolbar?, appBarLayout: AppBarLayout?) {
        // Every offset change of the app bar redraws both it and the toolbar. A null app bar means
        // no listener is added, and the call does nothing.
        appBarLayout?.addOnOffsetChangedListener(OnOffsetChangedListener { _, _ ->
            appBarLayout.invalidate()
            toolbar?.invalidate()
        })
    }

    fun hideStatusAndActionBars(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // This is the content view, not the window decor. Low-profile dims the system bars rather
        // than hiding them.
        val decorView: View = activity.findViewById(android.R.id.content)
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LOW_PROFILE
        decorView.systemUiVisibility = uiOptions

        if (activity is AppCompatActivity) {
            val actionBar = activity.supportActionBar
            actionBar?.hide()
        }
    }

    fun restoreStatusAndActionBars(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        if (activity is AppCompatActivity) {
            val actionBar = activity.supportActionBar
            actionBar?.show()
        }
    }

    fun setTransparentStatus(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    fun hasTranslucentStatus(activity: Activity): Boolean {
        return windowHasFlag(activity.window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    fun getCurrentOrientationRegardlessOfMultiWindow(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val currentDisplay = DisplayMetrics()
        // Real metrics cover the whole display, not the app's split-screen window. A 1080x2340
        // phone therefore reads as portrait even inside a wide half, and equal sides count as
        // landscape.
        windowManager.defaultDisplay.getRealMetrics(currentDisplay)
        return if (currentDisplay.heightPixels > currentDisplay.widthPixels) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
    }

    fun fromHtml(text: String?): Spanned {
        // Null and empty input both yield an empty Spanned, so callers never get null.
        return if (text == null || text.isEmpty()) SpannableString("") else Html.fromHtml(text, 0)
    }

    fun getScreenSize(activity: Activity): Point {
        val displaySize = Point()
        activity.windowManager.defaultDisplay.getSize(displaySize)
        return displaySize
    }

    /**
     * Counts how many items of minimum width fit, from n*itemMinWidth + (n-1)*itemSpacing <=
     * screenWidth - 2*sidePadding, rearranged and floored by integer division. For example, 1080,
     * 300, 20 and 40 give (1080-80+20)/320 = 3. itemMinWidth + itemSpacing must be nonzero, and
     * the count can be 0 or negative on narrow screens.
     */
    fun countGridSpec(screenWidth: Int, itemMinWidth: Int, itemSpacing: Int, sidePadding: Int): GridSpec {
        return GridSpec(
            (screenWidth - sidePadding * 2 + itemSpacing) / (itemMinWidth + itemSpacing),
            itemSpacing
        )
    }

    fun voiceRecognitionAvailable(context: Context?): Boolean {
        if (context != null) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // Returns true when at least one installed activity handles the speech intent; a null
            // context gives false.
            val activities = context.packageManager.queryIntentActivities(intent, 0)
            return activities.size > 0
        }
        return false
    }

    fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    fun visibleOrInvisible(visible: Boolean): Int = if (visible) View.VISIBLE else View.INVISIBLE

    class GridSpec(val columns: Int, val itemSpacingPx: Int)

    /**
     * Limits values annotated with Visibility to the three View constants. SOURCE retention means
     * it only guides lint and the compiler.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(View.VISIBLE, View.INVISIBLE, View.GONE)
    annotation class Visibility
}
