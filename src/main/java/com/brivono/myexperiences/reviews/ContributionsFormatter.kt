/*
 * Builds ExperiencesItemSizeProvider instances for the draft and review carousels from pixel
 * dimension resources. Both factories share one content config made of the screen width, the side
 * content padding and the list item spacing. They differ only in the item config of height,
 * requested width and maximum width. Values are read from the Context on each call, so a provider
 * reflects the screen width at the time it is made.
 */
package com.brivono.myexperiences.reviews

import android.content.Context
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.getScreenWidth
import com.brivono.myexperiences.R
import com.brivono.myexperiences.view.ExperiencesItemSizeProvider

fun makeExperiencesDraftItemSizeProvider(context: Context): ExperiencesItemSizeProvider =
    ExperiencesItemSizeProvider(context.makeContentSizeConfig(), context.makeDraftItemSizeConfig())

fun makeExperiencesReviewItemSizeProvider(context: Context): ExperiencesItemSizeProvider =
    ExperiencesItemSizeProvider(context.makeContentSizeConfig(), context.makeReviewItemSizeConfig())

private fun Context.makeContentSizeConfig(): ExperiencesItemSizeProvider.ContentSizeConfig =
    ExperiencesItemSizeProvider.ContentSizeConfig(
        getScreenWidth(),
        getDimensionPixelSize(R.dimen.content_padding_sides),
        getDimensionPixelSize(R.dimen.reviews_section_list_item_space)
    )

private fun Context.makeDraftItemSizeConfig(): ExperiencesItemSizeProvider.ItemSizeConfig =
    ExperiencesItemSizeProvider.ItemSizeConfig(
        getDimensionPixelSize(R.dimen.draft_item_height),
        getDimensionPixelSize(R.dimen.draft_item_requested_width),
        getDimensionPixelSize(R.dimen.draft_item_max_width)
    )

private fun Context.makeReviewItemSizeConfig(): ExperiencesItemSizeProvider.ItemSizeConfig =
    ExperiencesItemSizeProvider.ItemSizeConfig(
        getDimensionPixelSize(com.brivono.myreviews.R.dimen.review_item_height),
        getDimensionPixelSize(R.dimen.review_item_requested_width),
        getDimensionPixelSize(R.dimen.review_item_max_width)
    )
