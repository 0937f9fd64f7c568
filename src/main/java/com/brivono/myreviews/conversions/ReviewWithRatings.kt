/*
 * Holds a review model alongside its ratings, keyed by string name.
 */
package com.brivono.myreviews.conversions

import com.brivono.common.local_datasource.model.ReviewModel

internal class ReviewWithRatings(val reviewModel: ReviewModel, val ratings: Map<String, Float>)
