/*
 * Small Kotlin extensions for Android UI code: visibility toggles, listener shortcuts, fragment
 * and activity lifecycle checks, toolbar back navigation, toasts, and applying an ItemSize to
 * layout params. Most are one-liners over platform APIs. The toolbar helpers chain: the fragment
 * variant calls the activity one, which sets the action bar, enables the up arrow and routes the
 * home button to back navigation.
 */
@file:JvmName("ExtensionMethodKt")

package com.brivono.common.ui.tools

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.ui.presentation.ItemSize

fun TextView.setTextOrGoneIfEmpty(title: CharSequence?) {
    // Blank text, including whitespace only, hides the view without clearing its current text, so
    // the old text is still there if the view is later shown elsewhere.
    if (title.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = title
    }
}

/**
 * INVISIBLE keeps the view's layout space, so neighbouring views don't shift when the title is
 * blank.
 */
fun TextView.setTextOrInvisibleIfEmpty(title: CharSequence?) {
    if (title.isNullOrBlank()) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        text = title
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Throws if the fragment is detached or its activity is not a BrivoNoActivity.
 */
fun Fragment.initToolbarAsBack(toolbar: Toolbar?) =
    (requireActivity() as BrivoNoActivity).initToolbarAsBack(toolbar)

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Returns the same view so the call can be chained.
 */
fun <T : View> T.setVisible(): T = withVisibility(View.VISIBLE)

fun View.isVisible() = visibility == View.VISIBLE

/**
 * Each id is looked up under this view; ids that are not found are skipped.
 */
fun View.setViewsVisibility(views: List<Int>, visibility: Int) {
    views.forEach { id ->
        findViewById<View>(id)?.withVisibility(visibility)
    }
}

fun View.setViewsGone(views: List<Int>) {
    setViewsVisibility(views, View.GONE)
}

inline fun View.onClick(crossinline action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * Maps 0, 1 and 2 to VISIBLE, INVISIBLE and GONE, so an input of 2 gives View.GONE; any other
 * value throws IllegalArgumentException.
 */
fun layoutConstantVisibilityToViewVisibility(layoutConstant: Int): Int = when (layoutConstant) {
    0 -> View.VISIBLE
    1 -> View.INVISIBLE
    2 -> View.GONE
    else -> throw IllegalArgumentException("Only values from 0 to 2 are allowed")
}

fun <T : View> T.withVisibility(newVisibility: Int): T {
    visibility = newVisibility
    return this
}

fun Context.getDimensionPixelSize(resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenDensity() = resources.displayMetrics.density

/**
 * Fires only on the change to checked; unchecking is ignored. Setting the listener replaces any
 * earlier one.
 */
fun RadioButton.onChecked(onChecked: () -> Unit) = run {
    setOnCheckedChangeListener { _, checked ->
        if (checked) {
            onChecked()
        }
    }
}

/**
 * onFocused and onFocusLost both set the view's single focus listener, so calling one after the
 * other on the same view keeps only the last.
 */
fun TextView.onFocused(callback: () -> Unit) = setOnFocusChangeListener { _, hasFocus ->
    if (hasFocus) callback()
}

fun TextView.onFocusLost(callback: () -> Unit) = setOnFocusChangeListener { _, hasFocus ->
    if (!hasFocus) callback()
}

/**
 * Unlike the focus helpers, this adds a watcher rather than replacing one, so several callers can
 * listen at once; a null Editable is passed on as an empty string.
 */
fun TextView.afterTextChanged(onNewText: (String) -> Unit) = addTextChangedListener(
    object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onNewText(s?.toString().orEmpty())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
)

fun Fragment.runIfAdded(action: () -> Unit) {
    if (isAdded) {
        action()
    }
}

// Prefers the target fragment, falls back to the hosting activity.
inline fun <reified T> Fragment.findListener(): T? = targetFragment as? T ?: activity as? T

inline fun <reified T> Fragment.activityAs(): T? = activity as? T

fun Fragment.unsetToolbar() {
    (activity as? AppCompatActivity)?.unsetToolbar()
}

/**
 * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack; the pop itself
 * runs asynchronously.
 */
fun FragmentActivity.clearBackStack() {
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * True only in RESUMED, the highest lifecycle state.
 */
fun AppCompatActivity.isResumed() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

fun Fragment.isViewCreated() = view != null

fun Fragment.isStarted() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

/**
 * Tests each ancestor from the direct parent upward and returns the first match; it yields null
 * once a parent is not a View, as at the view root.
 */
fun View.findAncestorView(predicate: (parent: View) -> Boolean): View? =
    ((parent as? View)?.takeIf(predicate)) ?: ((parent as? View)?.findAncestorView(predicate))

fun BrivoNoActivity.initToolbarAsBack(toolbar: Toolbar?) =
    initToolbarAsBackWithAction(toolbar) {
        // Routes the home button through the back dispatcher, so any registered back callbacks run
        // before the default back behaviour.
        onBackPressedDispatcher.onBackPressed()
        return@initToolbarAsBackWithAction true
    }

fun AppCompatActivity.unsetToolbar() = setSupportActionBar(null)

fun BrivoNoActivity.initToolbarAsBackWithAction(toolbar: Toolbar?, onBackAction: () -> Boolean) {
    // Must run before supportActionBar is read: a null toolbar clears the action bar, and the
    // apply block is then skipped.
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
    }
    setHomeButtonAction(onBackAction)
}

fun Context.showShortToast(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
fun Context.showLongToast(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

/**
 * Mutates the existing layoutParams in place, so the view must already have params, for example
 * after being inflated into a parent.
 */
fun View.applySize(itemSize: ItemSize) {
    layoutParams.apply {
        width = itemSize.layoutWidth
        height = itemSize.layoutHeight
    }
}

private val ItemSize.layoutWidth: Int
    get() = width

/**
 * The match-parent and wrap-content checks take precedence over the numeric height; width has no
 * such mapping and is used as is.
 */
private val ItemSize.layoutHeight: Int
    get() = when {
        isMatchParentHeight() -> ViewGroup.LayoutParams.MATCH_PARENT
        isWrapContentHeight() -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> height
    }
