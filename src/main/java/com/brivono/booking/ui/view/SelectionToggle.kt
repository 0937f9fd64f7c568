/*
 * A two-option toggle with a hint line and an error line. Clicking either option selects it,
 * deselects the other and then notifies the listener. setState can also be called directly without
 * notifying, and NONE deselects both. Setting an error shows its text and turns the hint red,
 * while null restores the gray hint.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.brivono.booking.databinding.SelectionToggleBinding
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty

class SelectionToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    enum class SelectionToggleState {
        FIRST, SECOND, NONE
    }

    /**
     * The default is a no-op, so clicks work before any listener is assigned.
     */
    var listener: (state: SelectionToggleState) -> Unit = {}

    private val colorRed: Int by lazy { ContextCompat.getColor(context, R.color.shades_red) }

    private val colorGray: Int by lazy { ContextCompat.getColor(context, R.color.font_color_tertiary) }

    private val binding = SelectionToggleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Cached so setError can skip redrawing when the same value is set again.
     */
    private var error: String? = null

    init {
        binding.selectionToggleFirst.setOnClickListener {
            val state = SelectionToggleState.FIRST
            // Selection is updated before the listener runs, so the listener sees the new state
            // already shown.
            setState(state)
            listener(state)
        }
        binding.selectionToggleSecond.setOnClickListener {
            val state = SelectionToggleState.SECOND
            setState(state)
            listener(state)
        }
    }

    fun setError(value: String?) {
        if (error != value) {
            error = value
            binding.selectionToggleError.setTextOrGoneIfEmpty(value)
            // Only null counts as no error here, so an empty non-null string still turns the hint
            // red.
            binding.selectionToggleHint.setTextColor(if (value != null) colorRed else colorGray)
        }
    }

    fun getError(): String? = error

    fun setHint(hint: String?) {
        binding.selectionToggleHint.text = hint
    }

    fun setTexts(first: String, second: String) {
        binding.selectionToggleFirst.text = first
        binding.selectionToggleSecond.text = second
    }

    fun setState(state: SelectionToggleState) {
        binding.selectionToggleFirst.isSelected = (state == SelectionToggleState.FIRST)
        binding.selectionToggleSecond.isSelected = (state == SelectionToggleState.SECOND)
    }
}
