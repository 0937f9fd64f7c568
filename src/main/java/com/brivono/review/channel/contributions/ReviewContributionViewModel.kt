/*
 * Groups what one review contribution displays: a title, a summary of named slider values, a list
 * of keyed choice groups and an opinion text, each section carrying its own visibility.
 */
package com.brivono.review.channel.contributions

import android.graphics.drawable.Drawable

data class ReviewContributionViewModel(
  val title: String,
  val summaryVM: SummaryViewModel,
  val choiceListVM: ChoiceListViewModel,
  val opinionVM: OpinionViewModel,
) {
  data class SummaryViewModel(
    val adapter: SummaryVMAdapter,
    val visibility: Int,
  ) {
    /**
     * The value is passed to HotelResources.getClippedSliderDrawable when SummaryVMAdapter binds
     * the row.
     */
    data class SliderItemViewModel(
      val name: String,
      val value: Double,
    )
  }

  data class ChoiceListViewModel(
    val adapter: ChoicesVMAdapter,
    val visibility: Int,
  ) {
    /**
     * Each group carries a ready adapter over its own items, which ChoicesVMAdapter hands to the
     * row unchanged.
     */
    data class ChoiceViewModel(
      val key: String,
      val valuesAdapter: ChoiceVMAdapter,
    ) {
      data class ChoiceItemViewModel(
        val description: String,
        val drawable: Drawable,
      )
    }
  }

  data class OpinionViewModel(
    val text: String,
    val visibility: Int,
  )
}
