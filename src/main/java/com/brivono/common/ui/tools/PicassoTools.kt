/*
 * Provides image-loading helpers around the shared Picasso instance taken from
 * `CommonAppComponentHolder`. Most `ImageView` loaders build a `RequestCreator`, optionally add
 * settings, and pass it to `standardLoadInto`. That helper adds a placeholder and error image when
 * an id is given, fits and center-crops unless told not to, and starts the asynchronous load.
 * Other overloads retry with a fallback URL or a local file when loading fails. `getHotelPicture`
 * loads synchronously and falls back to a drawable resource.
 */
package com.brivono.common.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.brivono.common.di.CommonAppComponentHolder
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import java.io.File
import java.io.IOException

object PicassoTools {

    @Suppress("unused")
    fun fetchImageIntoCache(url: String) {
        // `fetch()` downloads into Picasso's cache without a target, so a later load of the same
        // URL can be served from the cache.
        picasso().load(url).fetch()
    }

    fun loadImageInto(imageUri: String?, placeholderId: Int, imageView: ImageView?) {
        loadImageInto(imageUri, placeholderId, imageView, null, null, null)
        standardLoadInto(load(imageUri), placeholderId, imageView)
    }

    fun loadImageWithoutScaling(imageUri: String?, placeholderId: Int, imageView: ImageView?) {
        loadImageInto(imageUri, placeholderId, imageView, null, null, null)
        standardLoadInto(load(imageUri), placeholderId, imageView, false)
    }

    fun loadImageInto(
        imageUri: String?,
        placeholderId: Int,
        imageView: ImageView?,
        placeholderDrawable: Drawable?,
        errorDrawable: Drawable?,
        transformation: Transformation?
    ) {
        // Each optional setting is applied only when it is non-null, before the shared placeholder
        // and fit steps run.
        load(imageUri).run {
            transformation?.also { transform(it) }
            errorDrawable?.also { error(it) }
            placeholderDrawable?.also { placeholder(it) }
            standardLoadInto(this, placeholderId, imageView)
        }
    }

    /**
     * Example: with `imageUri` null and fallback "b", "b" is requested directly; with "a" and "b",
     * "a" is tried first and "b" only after an error.
     */
    fun loadImageInto(imageUri: String?, fallbackImageUri: String?, placeholderId: Int, imageView: ImageView) {
        picasso()
            .load(imageUri ?: fallbackImageUri)
            .placeholder(placeholderId)
            .into(imageView, object: Callback {
                override fun onSuccess() {}
                // The retry loads the fallback with no placeholder or callback, so a second
                // failure is only visible as an empty or unchanged view.
                override fun onError(e: Exception) {
                    Log.e("PICASSO", "Load error: "+e.message)
                    fallbackImageUri?.also {
                        picasso().load(it).into(imageView)
                    }
                }
            })
    }

    fun loadImageInto(
        imageUri: String?,
        fallbackImage: File?,
        placeholder: Drawable?,
        imageView: ImageView,
        successAction: (Bitmap) -> Unit
    ) {
        // The `Target` receives the raw bitmap; while the request is pending, `onPrepareLoad`
        // already shows the fallback file or placeholder, which a successful load then replaces
        // before `successAction` runs.
        picasso().load(imageUri).into(object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                imageView.setImageBitmap(bitmap)
                successAction(bitmap)
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                loadBackUpImage(fallbackImage, imageView, placeholder)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                loadBackUpImage(fallbackImage, imageView, placeholder)
            }
        })
    }

    internal fun loadBackUpImage(
        fallbackImage: File?,
        imageView: ImageView,
        placeholder: Drawable?
    ) {
        // A null or nonexistent file shows the placeholder drawable; a null placeholder clears the
        // view.
        if (fallbackImage == null || !fallbackImage.exists()) {
            imageView.setImageDrawable(placeholder)
        } else {
            picasso().load(fallbackImage).into(imageView)
        }
    }

    fun loadImageInto(imageUri: Uri, placeholderId: Int, imageView: ImageView?) {
        standardLoadInto(load(imageUri), placeholderId, imageView)
    }

    @Suppress("unused")
    fun createPlainImageRequestCreator(imageUri: String?): RequestCreator? {
        return load(imageUri)
    }

    fun getHotelPicture(hotelImageUrl: String?, context: Context, fallbackImageId: Int): Bitmap? {
        try {
            // `get()` blocks the calling thread, and Picasso rejects it on the main thread. Both a
            // null result and an IOException end in the bundled fallback resource.
            var bitmap: Bitmap? = picasso().load(hotelImageUrl).get()
            if (bitmap == null) {
                bitmap = getFallbackBitmap(context, fallbackImageId)
            }
            return bitmap
        } catch (e: IOException) {
            return getFallbackBitmap(context, fallbackImageId)
        }
    }

    private fun getFallbackBitmap(context: Context, fallbackImageId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, fallbackImageId)
    }

    private fun standardLoadInto(requestCreator: RequestCreator, placeholderId: Int, imageView: ImageView?, shouldFitImage: Boolean = true) {
        // Zero means "no placeholder"; Picasso rejects a zero resource id in `placeholder` and
        // `error`.
        if (placeholderId != 0)
            setPlaceholder(requestCreator, placeholderId)
        if (shouldFitImage)
            fit(requestCreator)
        requestCreator.into(imageView)
    }

    private fun setPlaceholder(requestCreator: RequestCreator, placeholder: Int) {
        // The same resource serves as both the loading image and the failure image.
        requestCreator.placeholder(placeholder).error(placeholder)
    }

    private fun fit(requestCreator: RequestCreator) {
        // `fit()` waits until the view is measured and resizes to its bounds; `centerCrop()` then
        // fills those bounds and crops the overflow.
        requestCreator.fit().centerCrop()
    }

    private fun load(imageUri: Uri): RequestCreator {
        return picasso().load(imageUri)
    }

    private fun load(imageUri: String?): RequestCreator {
        return picasso().load(imageUri)
    }

    fun picasso(): Picasso {
        return CommonAppComponentHolder.get().picasso
    }
}
