/*
 * A dropdown field that looks like a material text input but opens a spinner. The text field
 * cannot be focused or typed into, and touches on it are passed to the spinner. Each touch moves
 * focus to a hidden focusable view, whose gaining of focus hides the soft keyboard. A press-down
 * also fires onEditTextClickListener. Views are looked up lazily, so they resolve after init
 * inflates the layout.
 */
package com.brivono.booking.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import com.brivono.booking.R
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.util.SoftKeyboardUtil

@SuppressLint("ClickableViewAccessibility")
class TextInputSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val spinner: ObservableSpinner by lazy { findViewById(R.id.text_input_spinner_spinner) }
    val editText: TextView by lazy { findViewById(R.id.text_input_spinner_text) }
    val textInOutView: TextInputLayout by lazy { findViewById(R.id.text_input_spinner_floating_text) }
    private val focusableView: View by lazy { findViewById(R.id.text_input_spinner_focusable) }

    var onEditTextClickListener: (OnClickListener)? = null

    init {
        inflate(context, R.layout.text_input_spinner, this)

        val borderSmallPadding = resources.getDimensionPixelOffset(CommonUiR.dimen.hc_border_small_padding)
        // Only top padding is added, using the small border dimension.
        setPadding(0, borderSmallPadding, 0, 0)

        // Touches on the text field are forwarded to the spinner so it opens its dropdown
        editText.setOnTouchListener { _, event ->
            spinner.dropDownWidth = width
            spinner.onTouchEvent(event)
            focusableView.requestFocus()
            // Only ACTION_DOWN fires the callback, so one tap triggers it once rather than again
            // on move or up events.
            if (event.action == MotionEvent.ACTION_DOWN) {
                onEditTextClickListener?.onClick(editText)
            }
            // Returning true consumes the event, so the text field's own touch handling never
            // runs.
            true
        }
        focusableView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                SoftKeyboardUtil.hideKeyboard(context, focusableView.windowToken)
            }
        }

        val drawableSize = context.resources.getDimensionPixelSize(CommonUiR.dimen.icon_size_medium)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set explicitly to
        // the medium icon size; a null drawable leaves no icon.
        val downIcon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down)?.apply {
            setBounds(0, 0, drawableSize, drawableSize)
        }

        editText.apply {
            isLongClickable = false
            isClickable = false
            isFocusable = false
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            setCompoundDrawables(null, null, downIcon, null)
        }

        textInOutView.let { layout ->
            layout.isLongClickable = false
            layout.isClickable = false
            layout.isFocusable = false
        }
    }

}
