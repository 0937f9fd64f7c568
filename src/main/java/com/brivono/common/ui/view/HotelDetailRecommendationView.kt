/*
 * A compound view that inflates a recommendation layout into itself and writes values from its
 * setters into the child views found there. Callers switch the content view and the no-reviews
 * view independently, so showing exactly one of them is up to the caller. The hotel rating appears
 * in bold, followed by the plain max-rating string from resources. An optional attribute sets a
 * minimum width on the thumbs-up container.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.brivono.common.ui.R

class HotelDetailRecommendationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The child views are looked up by initView; because the setters use safe calls, a child that
     * is missing from the layout makes its setter do nothing.
     */
    private var recommendationContent: View? = null
    private var recommendationNoContent: View? = null
    private var recommendationRate: TextView? = null
    private var ratingView: TextView? = null

    init {
        initView(context, attrs)
    }

    fun setRecommendationRateText(value: String?) {
        recommendationRate?.text = value
    }

    fun setHotelRatingText(value: String?) {
        val builder = SpannableStringBuilder()

        val spanString = SpannableString(value)
        // Bold covers only the rating value, and the exclusive end keeps the appended suffix
        // plain, for example a bold "4.5" followed by the plain max string.
        spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(spanString)

        val max = context.getString(R.string.rating_max)
        builder.append(max)

        ratingView?.text = builder
    }

    fun setNoReviewsTextVisibility(value: Int) {
        recommendationNoContent?.visibility = value
    }

    fun setContentVisibility(value: Int) {
        recommendationContent?.visibility = value
    }

    fun setRecommendationTextColor(value: Int) {
        ratingView?.setTextColor(value)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // This setting places the frame's foreground drawable and does not move the inflated
        // children.
        foregroundGravity = Gravity.CENTER

        // Inflating with this view as the root attaches the layout's views directly as its
        // children.
        View.inflate(context, R.layout.hotel_detail_recommendation_view, this)
        recommendationContent = findViewById(R.id.detail_recommendation_content)
        recommendationNoContent = findViewById(R.id.detail_recommendation_no_content)
        recommendationRate = findViewById(R.id.detail_recommendation)
        ratingView = findViewById(R.id.detail_recommendation_rating)

        val thumbsUp = findViewById<View>(R.id.thumbsUpContainer)

        val array = context.obtainStyledAttributes(attrs, R.styleable.HotelDetailRecommendationView)
        // A value of -1 means the attribute is not set, and any size of 0 or more is applied.
        val minWidth = array.getDimensionPixelSize(R.styleable.HotelDetailRecommendationView_thumbsUpMinWidth, -1)
        if (minWidth > -1) {
            thumbsUp.minimumWidth = minWidth
        }
        // Recycled after the read, as a styled attribute array must be.
        array.recycle()
    }
}
