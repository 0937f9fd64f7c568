package com.brivono.common.ui.dialog

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.common.di.CommonAppModule
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tracking.ui.TrackedDialogFragment
import kotlin.reflect.KFunction

abstract class DialogWithExitButton(screenName: String) : TrackedDialogFragment(screenName) {

    /**
     * The dialog window is available by onStart. Applying the parameters earlier would leave
     * dialog?.window null.
     */
    override fun onStart() {
        super.onStart()
        setDialogParams()
    }

    /**
     * Sets size of the dialog.
     *
     * @param width Specifies how wide the dialog should be. Use [ViewGroup.LayoutParams.MATCH_PARENT]. Default value is [ViewGroup.LayoutParams.MATCH_PARENT] for smaller screens and [ViewGroup.LayoutParams.WRAP_CONTENT] for bigger screens (like tablets).
     * @param height Specifies how height the dialog should be. Use [ViewGroup.LayoutParams.WRAP_CONTENT] unless you need to cover the entire screen. Default value is [ViewGroup.LayoutParams.WRAP_CONTENT].
     * @param background Set custom background for the dialog.
     */
    open fun setDialogParams(width: Int? = null, height: Int? = null, background: Drawable? = null) {
        val window = dialog?.window
        // A null width means MATCH_PARENT on phone-size screens and WRAP_CONTENT otherwise.
        val layoutWidth = width ?: if (CommonAppModule.isPhoneScreenSize(requireContext())) MATCH_PARENT else WRAP_CONTENT
        window?.setLayout(
            layoutWidth,
            height ?: WRAP_CONTENT
        )
        // With no background given, the rounded 16dp drawable replaces the window's default
        // background.
        val dialogBackground = background ?: AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_corners_16dp)
        window?.setBackgroundDrawable(
            dialogBackground
        )
    }

    /**
     * Expand the touch target of exit button and set listeners.
     *
     * @param exitButton The button whose touch target is expanded.
     * @param onClicks Set listeners after expanding touch target.
     */
    fun initExitButton(exitButton: View, vararg onClicks: KFunction<*>) {
        initTouchDelegate(exitButton)
        initOnClick(exitButton, *onClicks)
    }

    /**
     * Expand the touch target of exit button.
     */
    private fun initTouchDelegate(delegate: View) {
        // The parent must be a View, or this cast throws. The delegate is set on the parent, which
        // replaces any TouchDelegate it already had.
        val view = (delegate.parent as View)
        // Posted so the hit rect is read after layout. Before layout it would be empty.
        view.post {
            val rect = Rect()
            delegate.getHitRect(rect)
            // The 50 is in pixels, not dp, so the extra area changes with screen density.
            rect.top -= 50
            rect.left -= 50
            rect.right += 50
            rect.bottom += 50
            view.touchDelegate =
                TouchDelegate(rect, delegate)
        }
    }


    private fun initOnClick(exitButton: View, vararg onClicks: KFunction<*>) {
        exitButton.onClick {
            // Each KFunction must take no arguments, or the cast fails. All of them run before
            // dismiss().
            onClicks.forEach { (it as Function0<*>).invoke() }
            dismiss()
        }
    }
}
