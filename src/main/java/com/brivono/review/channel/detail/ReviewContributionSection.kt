/*
 * Binds the contribution layout to a ReviewContributionViewModel, assembled from a title and three
 * prebuilt child view models for the summary, the choice list and the opinion.
 */
package com.brivono.review.channel.detail

import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.contributions.ReviewContributionViewModel

class ReviewContributionSection(
    private val title: String,
    private val summaryVM: ReviewContributionViewModel.SummaryViewModel,
    private val choiceListVM: ReviewContributionViewModel.ChoiceListViewModel,
    private val opinionVM: ReviewContributionViewModel.OpinionViewModel
) : BindingSection(R.layout.review_detail_contribution_section, BR.reviewContribution) {

    /**
     * The same child view model instances are passed on every call; only the outer view model is
     * new.
     */
    override fun makeBindingVariable(): Any =
        ReviewContributionViewModel(title, summaryVM, choiceListVM, opinionVM)
}
