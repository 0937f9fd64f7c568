/*
 * Supplies Data Binding adapters for custom XML attributes: view size and margin, outline
 * clipping, text field errors, Picasso image loading and RecyclerView setup. Data Binding calls
 * these functions whenever a bound attribute value changes. Sizes arrive as Float and are
 * truncated to whole pixels. The image adapters share one circle transform and use a blur
 * transform from the same package.
 */
@file:JvmName("BindingAdaptersKt")

package com.brivono.common.ui.binding

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.brivono.common.ui.CircleTransform
import com.brivono.common.ui.tools.ImageViewTarget
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.afterTextChanged
import com.squareup.picasso.Callback

@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float) {
    // Setting the field alone does not trigger a new layout pass; assigning the params back
    // through view.layoutParams asks the view to lay itself out again. A height of 12.7 becomes
    // 12.
    with(view.layoutParams) {
        this.height = height.toInt()
        view.layoutParams = this
    }
}

@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Float) {
    with(view.layoutParams) {
        this.width = width.toInt()
        view.layoutParams = this
    }
}

/**
 * Data Binding picks this adapter over the single-attribute ones when a view sets both attributes,
 * so one assignment updates both sizes.
 */
@BindingAdapter("layoutWidth", "layoutHeight")
fun setLayoutHeight(view: View, width: Float, height: Float) = with(view.layoutParams) {
    this.width = width.toInt()
    this.height = height.toInt()
    view.layoutParams = this
}

@BindingAdapter("outlineClip")
fun clipToOutlineCompat(view: View, clip: Boolean) {
    view.clipToOutline = clip
}

@BindingAdapter("imageRes")
fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("errorMessage")
fun setErrorMessage(view: TextInputLayout, errorMessage: String) {
    view.error = errorMessage
}

@BindingAdapter("clearErrorWhenTyping")
fun clearErrorOnTextChange(view: TextInputLayout, enabled: Boolean) {
    // Nothing happens when false; when true, each text change clears any shown error.
    if (enabled) view.editText?.afterTextChanged { view.error = null }
}

/**
 * The cast throws ClassCastException if the view's layout params are not MarginLayoutParams.
 */
@BindingAdapter("layout_marginTop")
fun setLayoutMarginTop(view: View, dimen: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = dimen.toInt()
    }.let { view.layoutParams = it }
}

/**
 * A single instance is reused by every circle-image load.
 */
val circleTransform = CircleTransform()

/**
 * With requireAll = false, any subset of these attributes may be set, and unset ones arrive as
 * null.
 */
@BindingAdapter("imageUrl", "fallbackRes", "imageReady", requireAll = false)
fun loadFullImage(imageView: ImageView, fullImageUrl: String?, @DrawableRes fallbackImageId: Int?, isLoaded: ObservableBoolean?) {
    val creator = PicassoTools.picasso().load(fullImageUrl)

    // The same drawable serves as both the placeholder and the error image.
    fallbackImageId?.let { creator.error(it).placeholder(it) }

    creator.into(imageView, object : Callback {
        override fun onSuccess() {
            // The flag is only ever set to true here, never reset.
            isLoaded?.set(true)
        }

        override fun onError(e: Exception?) {
            Log.e("PICASSO", "Load error: ${e?.message}")
        }
    })
}

@BindingAdapter("imageUrl", "fallbackUrl")
fun loadFullImageWithFallbackUrl(imageView: ImageView, fullImageUrl: String?, fallbackFullImageUrl: String?) {
    PicassoTools.picasso().load(fullImageUrl).into(imageView,  object : Callback {
        override fun onSuccess() {
        }

        override fun onError(e: Exception?) {
            Log.e("PICASSO", "Load error: ${e?.message}")
            // The fallback URL is loaded once with no callback, so a second failure is not logged.
            PicassoTools.picasso().load(fallbackFullImageUrl).into(imageView)
        }
    })
}

/**
 * fit() makes Picasso wait until the view is measured, then scale the image to its size, cropping
 * from the centre.
 */
@BindingAdapter("imageUrlFit", "fallbackRes", "blur", requireAll = false)
fun loadFitImage(imageView: ImageView, fullImageUrl: String?, @DrawableRes fallbackImageId: Int?, blur: Boolean? = false) {
    val creator = PicassoTools.picasso().load(fullImageUrl).fit().centerCrop()

    fallbackImageId?.let { creator.error(it).placeholder(it) }

    // Only an explicit true blurs; null and false both skip it.
    if (blur == true) creator.transform(BlurTransformation(imageView.context))

    creator.into(imageView)
}

/**
 * Overload of the same attributes for a Uri source.
 */
@BindingAdapter("imageUrlFit", "fallbackRes", "blur", requireAll = false)
fun loadFitImage(imageView: ImageView, imageUri: Uri?, @DrawableRes fallbackImageId: Int?, blur: Boolean? = false) {
    val creator = PicassoTools.picasso().load(imageUri).fit().centerCrop()

    fallbackImageId?.let { creator.error(it).placeholder(it) }

    if (blur == true) creator.transform(BlurTransformation(imageView.context))

    creator.into(imageView)
}

@BindingAdapter("imageUrlCircle", "fallbackRes")
fun loadImageWithCircleTransform(imageView: ImageView, imageUrl: String?, @DrawableRes fallbackImageId: Int) {
    // The fallback is shown at once, before any network load starts.
    imageView.setImageResource(fallbackImageId)
    // A null URL leaves the fallback drawable in place.
    imageUrl?.let {
        PicassoTools.picasso().load(imageUrl).transform(circleTransform).into(ImageViewTarget(imageView, fallbackImageId))
    }
}

@BindingAdapter("recyclerViewConfigurator")
fun configureRecyclerView(recyclerView: RecyclerView, configurator: RecyclerViewConfigurator?) {
    // A null configurator leaves the RecyclerView untouched.
    configurator?.initRecyclerView(recyclerView)
}
