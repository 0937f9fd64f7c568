/*
 * Shows a load-error message with a reload button whose click runs onReloadButtonClick if one is
 * set; a null description falls back to a default string resource.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.ErrorViewBinding

@Suppress("LeakingThis")
class ErrorView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        var onReloadButtonClick: (() -> Unit)? = null

        // Declared before binding, but its initial null skips the setter, so init sets the default
        // text itself.
        var description: String? = null
            set(value) {
                field = value
                binding.description.text = value ?: resources.getString(R.string.load_error_description)
            }

        private val binding =
            ErrorViewBinding.inflate(
                LayoutInflater.from(context),
                this,
            )

        init {
            binding.reloadButton.setOnClickListener {
                // Read at click time, so assigning the callback later still works.
                onReloadButtonClick?.also { it() }
            }
            binding.description.text = description ?: resources.getString(R.string.load_error_description)
        }
    }
