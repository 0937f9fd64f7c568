/*
 * Styles text by copying a CharSequence into a new SpannableStringBuilder and marking a range with
 * a span; results chain with +, so "Total ".bold() + price.color(red) gives one builder carrying
 * both styles.
 */
package com.brivono.common.ui.extensions

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.ITALIC
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import androidx.annotation.ColorInt
import com.brivono.common.ui.tool.UITools

fun CharSequence.toSpannable(): SpannableStringBuilder = SpannableStringBuilder(this)

/**
 * Appends in place: the left builder is changed and returned, so a + b also modifies a.
 */
operator fun SpannableStringBuilder.plus(spannable: SpannableStringBuilder): SpannableStringBuilder = append(spannable)

operator fun SpannableStringBuilder.plus(charSequence: CharSequence): SpannableStringBuilder = plus(charSequence.toSpannable())

fun CharSequence.append(spannable: SpannableStringBuilder): SpannableStringBuilder = toSpannable() + spannable

fun CharSequence.append(charSequence: CharSequence): SpannableStringBuilder = toSpannable() + charSequence.toSpannable()

/**
 * The defaults cover the whole text; "Price".color(c, 0, 2) colors only "Pr", and a range past the
 * length makes setSpan throw.
 */
fun CharSequence.color(@ColorInt color: Int, start: Int = 0, end: Int = length) = toSpannable().setTextSpan(ForegroundColorSpan(color), start, end)

fun CharSequence.backgroundColor(@ColorInt color: Int, start: Int = 0, end: Int = length) = toSpannable().setTextSpan(BackgroundColorSpan(color), start, end)

fun CharSequence.bold(start: Int = 0, end: Int = length) = toSpannable().setTextSpan(StyleSpan(BOLD), start, end)

fun CharSequence.italic(start: Int = 0, end: Int = length) = toSpannable().setTextSpan(StyleSpan(ITALIC), start, end)

fun CharSequence.superscript(start: Int = 0, end: Int = length) = toSpannable().setTextSpan(SuperscriptSpan(), start, end)

fun CharSequence.scale(scale: Float, start: Int = 0, end: Int = length) = toSpannable().setTextSpan(RelativeSizeSpan(scale), start, end)

fun String.asHtml(): Spanned = UITools.fromHtml(this)

/**
 * \r\n is replaced first so a Windows line end becomes one break; with \n first, "a\r\nb" would
 * keep a stray carriage return.
 */
fun String.newLinesToLineBreaks() = this.replace("\r\n", "<br/>").replace("\n", "<br/>")

/**
 * SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge of the range unstyled.
 */
fun SpannableStringBuilder.setTextSpan(span: Any, start: Int = 0, end: Int = length) = apply { setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE) }
