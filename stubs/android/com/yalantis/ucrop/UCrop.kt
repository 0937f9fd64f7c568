// Stand-in for uCrop (com.yalantis.ucrop), which no Maven repository serves: only the members the app
// calls. start() opens UCropActivity, which crops without a crop screen: the largest centred area of the
// requested aspect ratio, scaled down to the maximum result size and written to the destination.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorInt

class UCrop private constructor(source: Uri, destination: Uri) {

    private val cropOptions = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        cropOptions.putFloat(EXTRA_ASPECT_RATIO_X, x)
        cropOptions.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        cropOptions.putInt(EXTRA_MAX_SIZE_X, width)
        cropOptions.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun withOptions(options: Options): UCrop = apply { cropOptions.putAll(options.optionBundle) }

    fun start(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, UCropActivity::class.java).putExtras(cropOptions),
            REQUEST_CROP,
        )
    }

    /**
     * The stub's UCropActivity reads back only the title, so these colours and the circle, grid
     * and frame flags change nothing here, while uCrop applies them to its crop screen.
     */
    class Options {
        internal val optionBundle = Bundle()

        fun setCompressionFormat(format: Bitmap.CompressFormat) =
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)

        fun setToolbarTitle(text: String?) = optionBundle.putString(EXTRA_UCROP_TITLE_TEXT_TOOLBAR, text)

        fun setToolbarColor(@ColorInt color: Int) = optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)

        fun setStatusBarColor(@ColorInt color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)

        fun setToolbarWidgetColor(@ColorInt color: Int) = optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color)

        fun setActiveControlsWidgetColor(@ColorInt color: Int) =
            optionBundle.putInt(EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE, color)

        fun setCircleDimmedLayer(isCircle: Boolean) = optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle)

        fun setShowCropGrid(show: Boolean) = optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show)

        fun setShowCropFrame(show: Boolean) = optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        internal const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"
        internal const val EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName"
        internal const val EXTRA_UCROP_TITLE_TEXT_TOOLBAR = "com.yalantis.ucrop.UcropToolbarTitleText"
        internal const val EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor"
        internal const val EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor"
        internal const val EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "com.yalantis.ucrop.UcropToolbarWidgetColor"
        internal const val EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE = "com.yalantis.ucrop.UcropColorControlsWidgetActive"
        internal const val EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer"
        internal const val EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid"
        internal const val EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
