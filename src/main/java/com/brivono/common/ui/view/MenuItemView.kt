/*
 * Builds a menu row by inflating menu_item_view into this layout and keeping its title and
 * subtitle text views. Their first texts come from the textTitle and textSubtitle attributes.
 * After that, the public setters replace the texts, and the subtitle can be switched to a single
 * ellipsized line.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

import com.brivono.common.ui.R

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because they are only assigned in initView, so every setter reaches them through
     * safe calls.
     */
    private var titleTextView: TextView? = null
    private var subtitleTextView: TextView? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.menu_item_view, this)

        titleTextView = findViewById(R.id.menu_item_title)
        subtitleTextView = findViewById(R.id.menu_item_subtitle)

        // The default style resource is 0, and the attributes are recycled as soon as both strings
        // are read. A missing attribute gives null, which leaves the text empty.
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.MenuItemView, defStyleAttr, 0)
        val titleText = attributes.getString(R.styleable.MenuItemView_textTitle)
        val subtitleText = attributes.getString(R.styleable.MenuItemView_textSubtitle)
        attributes.recycle()

        titleTextView?.text = titleText
        subtitleTextView?.text = subtitleText
    }

    fun setTitle(title: CharSequence?) {
        this.titleTextView?.text = title
    }

    fun setTitle(@StringRes textId: Int) {
        this.titleTextView?.setText(textId)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitleTextView?.text = subtitle
    }

    /**
     * Cuts long subtitles to one line ending in an ellipsis; no method here turns this back off.
     */
    fun setSubtitleToSingleLine() {
        this.subtitleTextView?.setSingleLine(true)
        this.subtitleTextView?.ellipsize = TextUtils.TruncateAt.END
    }
}
