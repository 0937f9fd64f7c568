/*
 * Builds the View-system version of the card as a RelativeLayout that inflates its binding and
 * stays hidden until setData fills it and makes it visible. A click on the root is passed to an
 * optional listener together with the deeplink stored by the last setData call. The listener and
 * the data can be set in any order; clicks made while no listener is set are dropped.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.OtaViewBinding

class OtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Passing true for attachToRoot adds the inflated layout as a child of this view.
     */
    private val binding: OtaViewBinding = OtaViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onOtaClickedListener: OnOtaClickedListener? = null

    private var type: String? = null
    private var deeplink: String? = null

    /**
     * The view starts GONE so an empty card never shows before setData runs.
     */
    init {
        binding.root.setOnClickListener(this)
        binding.root.visibility = GONE
    }

    fun setOnOtaClickedListener(onOtaClickedListener: OnOtaClickedListener?) {
        this.onOtaClickedListener = onOtaClickedListener
    }

    /**
     * Each call draws a new random image, so calling it again with the same texts can change the
     * picture.
     */
    fun setData(textTitle: String, textHighlight: String, textSubtitle: String, type: String, deeplink: String?) {
        val employee = when ((1..6).random()) {
            1 -> R.drawable.employee_1
            2 -> R.drawable.employee_2
            3 -> R.drawable.employee_3
            4 -> R.drawable.employee_4
            5 -> R.drawable.employee_5
            6 -> R.drawable.employee_6
            else -> R.drawable.employee_1
        }
        val icon = AppCompatResources.getDrawable(context, employee)
        binding.otaImage.setImageDrawable(icon)
        with(binding.otaTitle) {
            setNewlineTextOrHtml(textTitle, this)
        }

        binding.otaHighlight.text = textHighlight
        binding.otaSubtitle.text = textSubtitle
        this.type = type
        this.deeplink = deeplink
        binding.root.visibility = VISIBLE
    }

    /**
     * Forwards the click only when the clicked view's id is R.id.ota_layout. The deeplink is null
     * if setData was given null or has not run yet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ota_layout -> {
                onOtaClickedListener?.onOtaClicked(deeplink)
            }
        }
    }

    /**
     * Follows the same rule as the Compose helper: text with a newline is set as is, and anything
     * else is parsed as HTML in legacy mode.
     */
    private fun setNewlineTextOrHtml(text: String, textView: TextView) {
        if (text.contains("\n")) {
            textView.text = text
        } else {
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    interface OnOtaClickedListener {
        fun onOtaClicked(deeplink: String?)
    }
}
