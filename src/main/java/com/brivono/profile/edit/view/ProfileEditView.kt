/*
 * A vertical LinearLayout that inflates a text input inside an input layout, applies a label and
 * optional IME options, maximum length and input type from XML attributes, and passes click, focus
 * and enabled changes on to both inner views. Callers fill the field with setText and read it back
 * through text.
 */
package com.brivono.profile.edit.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.brivono.profile.R
import com.brivono.profile.databinding.ViewProfileEditBinding

class ProfileEditView : LinearLayout {

    /**
     * Assigned in init, which both constructors call, so every other member can use it once
     * construction returns.
     */
    internal lateinit var binding: ViewProfileEditBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // The children are inflated first because the attribute values below are written straight
        // into the bound views.
        binding = ViewProfileEditBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ProfileEditView, 0, 0)

            binding.textInputLayout.hint = a.getString(R.styleable.ProfileEditView_label)

            // Each of these settings is applied only when the XML sets it, so otherwise the inner
            // input keeps its own value.
            if (a.hasValue(R.styleable.ProfileEditView_android_imeOptions)) {
                binding.textInput.imeOptions = a.getInt(R.styleable.ProfileEditView_android_imeOptions, 0)
            }

            if (a.hasValue(R.styleable.ProfileEditView_android_maxLength)) {
                binding.textInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(a.getInt(R.styleable.ProfileEditView_android_maxLength, 15)))
            }

            if (a.hasValue(R.styleable.ProfileEditView_android_inputType)) {
                binding.textInput.inputType = a.getInt(R.styleable.ProfileEditView_android_inputType, 0)
            }

            // The TypedArray has to be recycled once all values are read.
            a.recycle()
        }
    }

    fun setText(text: String?) {
        binding.textInput.setText(text)
    }

    /**
     * The same listener goes on the container, the input layout and the input, so a tap anywhere
     * on the control reaches it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.textInputLayout.setOnClickListener(listener)
        binding.textInput.setOnClickListener(listener)
    }

    fun setInputEnabled(enabled: Boolean) {
        binding.textInput.inputType = InputType.TYPE_NULL
        binding.textInput.isFocusable = enabled
        binding.textInputLayout.isFocusable = enabled
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        binding.textInput.isFocusable = focusable
        binding.textInputLayout.isFocusable = focusable

        // An unfocusable field is shown at half opacity.
        binding.textInput.alpha = if (!focusable) 0.5f else 1f
    }

    // An empty string rather than null when the field holds no text.
    val text: String get() = binding.textInput.text?.toString() ?: ""

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textInput.isEnabled = enabled
        binding.textInputLayout.isEnabled = enabled
    }
}
