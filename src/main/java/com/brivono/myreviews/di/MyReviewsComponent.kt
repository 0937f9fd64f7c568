/*
 * Dagger component for the my-reviews feature, scoped with FeatureScope. It takes its upstream
 * bindings from CommonAppComponent and its local ones from MyReviewsModule. It injects
 * MyReviewDetailFragment and exposes the repositories and draft texts that view models are built
 * from.
 */
package com.brivono.myreviews.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.myreviews.MyReviewDetailFragment
import com.brivono.myreviews.drafts.MyDraftsRepository
import com.brivono.myreviews.drafts.text.DraftTexts
import com.brivono.myreviews.reviews.MyReviewsRepository
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [MyReviewsModule::class]
)
interface MyReviewsComponent {

    fun inject(myReviewDetailFragment: MyReviewDetailFragment)

    val myReviewsRepository: MyReviewsRepository

    val myDraftsRepository: MyDraftsRepository

    val draftTexts: DraftTexts
}
