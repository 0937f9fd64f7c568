/*
 * Assigns a media category to each item using an on-device TensorFlow Lite classifier. recognize()
 * classifies the items in parallel on the computation scheduler, keeps each item's Int key paired
 * with its result, and delivers the list on the main thread. A category is kept only if its
 * confidence beats a per-category threshold and app config enables it; otherwise the key is paired
 * with null and the reason is tracked.
 */
package com.brivono.review.funnel.recognition

import android.content.Context
import android.net.Uri

import com.brivono.common.AppConfig
import com.brivono.common.api.media.MediaCategory
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.review.funnel.tracking.ReviewFunnelTracker

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.tensorflow.lite.Interpreter

class CategoryRecognizer(
        private val context: Context,
        private val media: List<Pair<Int, MediaUploadInfoItem>>,
        private val appConfig: AppConfig,
        private val reviewFunnelTracker: ReviewFunnelTracker
) {

    /**
     * The model is memory-mapped once, at construction, so a missing asset fails here rather than
     * in recognize().
     */
    private val modelFile = ImageClassifier.loadModelFile(context)

    fun recognize(): Single<List<Pair<Int, MediaCategory?>>> {
        // flatMap does not preserve input order, so results can arrive in any order; the Int key
        // ties each category back to its item.
        return Observable.fromIterable(media)
                .flatMap { (first, second) ->
                    Observable.fromCallable { first to classify(second.localUri) }
                            .subscribeOn(Schedulers.computation())
                }
                .subscribeOn(Schedulers.computation())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Throws(IOException::class)
    private fun classify(uri: Uri?): MediaCategory? = uri?.let {
        // A new interpreter is built per image, so parallel classifications share only the
        // read-only mapped model.
        getCategoryClassifier().classifyImage(
                LocalImageLoader.getOptimizedBitmap(context.contentResolver, it)
        ).getCategory()
    }

    @Throws(IOException::class)
    private fun getCategoryClassifier() = ImageClassifier(Interpreter(modelFile))

    private fun ClassificationResult.getCategory(): MediaCategory? {
        // The && short-circuits, so a low-confidence result skips the enabled check and its
        // tracking.
        return if (isConfidenceGoodEnough(this) && isRecognitionEnabled(category)) {
            category.also {
                reviewFunnelTracker.trackCategoryRecognized(this)
            }
        } else {
            null
        }
    }

    private fun isConfidenceGoodEnough(classificationResult: ClassificationResult): Boolean {
        // The comparison is strict, so a confidence of exactly 0.65 is rejected.
        if (classificationResult.confidence > getRequiredConfidenceForCategory(classificationResult.category)) {
            return true
        } else {
            reviewFunnelTracker.trackConfidenceNotEnough(classificationResult)
            return false
        }
    }

    private fun getRequiredConfidenceForCategory(category: MediaCategory): Float {
        return if (category == MediaCategory.RESTAURANT) {
            RESTAURANT_GOOD_CONFIDENCE_TRESHOLD
        } else {
            GENERAL_GOOD_CONFIDENCE_TRESHOLD
        }
    }

    private fun isRecognitionEnabled(category: MediaCategory): Boolean {
        return appConfig.shouldRecognizeCategory(category).also { isEnabled ->
            if (!isEnabled) {
                reviewFunnelTracker.trackCategoryRecognitionDisabled(category)
            }
        }
    }

    companion object {
        private const val GENERAL_GOOD_CONFIDENCE_TRESHOLD = 0.65F
        private const val RESTAURANT_GOOD_CONFIDENCE_TRESHOLD = 0.85F
    }
}
