/*
 * Pairs a weight and a required flag with a predicate that tests a ReviewWithRatings.
 */
package com.brivono.myreviews.conversions

internal class ProgressItem(val weight: Int, val required: Boolean, val applies: (ReviewWithRatings) -> Boolean)
