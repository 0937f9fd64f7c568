/*
 * Turns HotelReview data into the strings, colors, drawables and view models that the review
 * screens show, resolving every label through the injected Context. Reward checks read the
 * reviewer's rewards and the review's contributions map, which is keyed by the constant strings in
 * the companion object. getContributionSections walks the contribution categories from the shared
 * app component's config and builds a summary, a choice list and an opinion for each category,
 * keeping only those sections that have something visible. The enum formatters map each value to a
 * string resource and fall back to a resource named empty_string. The companion helpers and the
 * closing extension property work on a review without needing a Context.
 */
package com.brivono.review.channel.domain

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.brivono.common.R as BrivonoCommonR
import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.asContributionStatus
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R as UiR
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.review.channel.R
import com.brivono.review.channel.ReviewStatusViewModel
import com.brivono.review.channel.contributions.ChoiceVMAdapter
import com.brivono.review.channel.contributions.ChoicesVMAdapter
import com.brivono.review.channel.contributions.ReviewContributionViewModel
import com.brivono.review.channel.contributions.SummaryVMAdapter
import com.brivono.review.channel.detail.ReviewContributionSection
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The only instance state is the Context used for every resource lookup. The date formatter lives
 * in StaticData and is shared by all instances.
 */
class ReviewFormatter(private val context: Context) {

    /**
     * Check if the user received miles and more for this review, either from the user's rewards or from the
     * rewards contribution of the review. Only reviews entered up to [milesAndMoreEndDate] or from
     * [milesAndMoreResumeDate] on are taken into account.
     *
     * @param milesAndMoreEndDate Last date for the reward to be given (inclusive).
     * @param milesAndMoreResumeDate The date when the reward is available again after a paused period.
     */
    fun hasReceivedMiles(
        review: HotelReview,
        milesAndMoreEndDate: LocalDate,
        milesAndMoreResumeDate: LocalDate?
    ): Boolean {
        // Converts the entry date to a calendar date so the comparisons ignore the time of day.
        // For example, with the end date 2020-06-30 and the resume date 2021-01-01, an entry on
        // 2020-06-30 qualifies because the end date is inclusive, while one on 2020-10-05 returns
        // false even if miles were recorded.
        val entryDate = LocalDate(review.entryDate)
        // When milesAndMoreResumeDate is null, only entries up to the end date qualify.
        if (entryDate <= milesAndMoreEndDate
            || milesAndMoreResumeDate != null && entryDate >= milesAndMoreResumeDate) {
            val user = review.user
            // The comparison with true treats a null rewards collection as not containing the
            // miles reward.
            if (user != null && user.rewards?.contains(VALUE_MILES_AND_MORE) == true) {
                return true
            }
            // The review-level REWARDS contribution counts on its own, so a match here is enough
            // even when the user's own rewards do not list it.
            val rewards = review.contributions?.get(KEY_REWARDS)?.value
            if (rewards == VALUE_MILES_AND_MORE) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when the RECEIVED_REWARDS contribution equals YES and the REWARDS
     * contribution has at least one choice other than MILES_AND_MORE, OTHER or NOTHING. For
     * example, choices of MILES_AND_MORE and NOTHING give false, and adding any choice with a
     * different value makes the result true.
     */
    fun hasReceivedRewards(review: HotelReview): Boolean {
        val receivedRewards = review.contributions?.get(KEY_RECEIVED_REWARDS)
        val rewards = review.contributions?.get(KEY_REWARDS)
        return (receivedRewards?.value == VALUE_YES
                && rewards != null
                && rewards.choices?.isNotEmpty() == true
                && rewards.choices?.any {
                // A choice passes only if its value differs from all three excluded values; a null
                // value also passes.
                it.value != VALUE_MILES_AND_MORE
                    && it.value != VALUE_OTHER
                    && it.value != VALUE_NOTHING
        } == true)
    }

    /**
     * Builds one section per configured category, in config order. Each section is assembled from
     * the contribution keys that the category lists as summary, choice and opinion aspects. A
     * missing config or missing contributions simply yields fewer sections, down to an empty list.
     */
    fun getContributionSections(review: HotelReview): List<ReviewContributionSection> {
        val categories = arrayListOf<ReviewContributionSection>()
        // The config comes from the global component holder, so that holder must be set up before
        // this runs.
        val config = CommonAppComponentHolder.get().contributionConfigManager.configOrEmpty
        val contributionCategories = config?.contributionCategories
        contributionCategories?.forEach { category ->
            val summaryItems = arrayListOf<ReviewContributionViewModel.SummaryViewModel.SliderItemViewModel>()
            // A summary slider is added only when the contribution has both a text and a slider
            // sentiment; aspects missing either are skipped silently.
            category.summaryAspects.forEach { summaryAspect ->
                val contribution = review.contributions?.get(summaryAspect)
                val value = contribution?.text
                val sentiment = contribution?.slider?.sentiment
                if (value != null && sentiment != null) {
                    summaryItems.add(ReviewContributionViewModel.SummaryViewModel.SliderItemViewModel(name = value, value = sentiment))
                }
            }
            val summaryVMAdapter = SummaryVMAdapter(summaryItems)
            // This visibility is later compared with View.VISIBLE to decide whether the section
            // survives.
            val summaryVisibility = UITools.visibleOrGone(summaryItems.isNotEmpty())
            val summary = ReviewContributionViewModel.SummaryViewModel(summaryVMAdapter, summaryVisibility)

            val choices = arrayListOf<ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel>()
            category.choiceAspects.forEach { choiceAspect ->
                val contribution = review.contributions?.get(choiceAspect)
                val choiceTitle = contribution?.text

                val choiceItems = arrayListOf<ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel>()
                // For every choice, the drawable is the negative variant only for YES_NO inputs
                // whose choice is NO; all other choices, including non-YES_NO inputs, get the
                // positive variant.
                contribution?.choices?.forEach { choice ->
                    val drawable = if (contribution.inputType == INPUT_TYPE_YES_NO && choice.value == VALUE_NO) {
                        HotelResources.getChoiceDrawable(context = context, sentiment = false)
                    } else {
                        HotelResources.getChoiceDrawable(context = context, sentiment = true)
                    }
                    val text = choice.description
                    // Choices without a description, or whose drawable could not be produced, are
                    // dropped from the group.
                    if (text != null && drawable != null) {
                        choiceItems.add(
                            ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel(
                                description = text, drawable = drawable
                            )
                        )
                    }
                }

                // The adapter is created before the check below, so it is discarded when the group
                // is rejected.
                val choiceItemsVMAdapter = ChoiceVMAdapter(choiceItems)
                // A choice group appears only if it has a title and at least one item that
                // survived the filtering above.
                if (choiceTitle != null && choiceItems.isNotEmpty()) {
                    choices.add(ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel(choiceTitle, choiceItemsVMAdapter))
                }
            }
            val choiceListVMAdapter = ChoicesVMAdapter(choices)
            val choicesVisibility = UITools.visibleOrGone(choices.isNotEmpty())
            val choiceList = ReviewContributionViewModel.ChoiceListViewModel(adapter = choiceListVMAdapter, visibility = choicesVisibility)

            // A missing opinion contribution becomes an empty string, which keeps the opinion
            // hidden.
            val opinionText = review.contributions?.get(category.opinionAspect)?.value ?: ""
            val opinionVisibility = UITools.visibleOrGone(opinionText.isNotEmpty())
            val opinion = ReviewContributionViewModel.OpinionViewModel(text = opinionText, visibility = opinionVisibility)

            // A section is only shown if at least one of its parts is visible
            if (summaryVisibility == View.VISIBLE || choicesVisibility == View.VISIBLE || opinionVisibility == View.VISIBLE) {
                // A category without a name still gets a section, titled with an empty string.
                categories.add(ReviewContributionSection(category.name ?: "", summary, choiceList, opinion))
            }
        }
        return categories
    }

    /**
     * Null and any unmapped value fall through to the empty_string resource, which formatTripInfo
     * then filters out.
     */
    fun formatTravelWith(travelWith: HotelReview.TraveledWith?): String {
        return context.getString(when(travelWith) {
            HotelReview.TraveledWith.SINGLE -> R.string.reviews_travel_type_single
            HotelReview.TraveledWith.COUPLE -> R.string.reviews_travel_type_couple
            HotelReview.TraveledWith.FAMILY -> R.string.reviews_travel_type_family
            HotelReview.TraveledWith.FRIENDS -> R.string.reviews_travel_type_friends
            else -> BrivonoCommonR.string.empty_string
        })
    }

    /**
     * Same mapping as formatTravelWith, but it uses the short resource variants.
     */
    fun formatTravelWithShort(travelWith: HotelReview.TraveledWith?): String {
        return context.getString(when(travelWith) {
            HotelReview.TraveledWith.SINGLE -> R.string.reviews_travel_type_single_short
            HotelReview.TraveledWith.COUPLE -> R.string.reviews_travel_type_couple_short
            HotelReview.TraveledWith.FAMILY -> R.string.reviews_travel_type_family_short
            HotelReview.TraveledWith.FRIENDS -> R.string.reviews_travel_type_friends_short
            else -> BrivonoCommonR.string.empty_string
        })
    }

    /**
     * Joda prints the millis in the formatter's default time zone. The pattern MMMM y with the
     * German locale gives the full German month name and the year, and the result is prefixed with
     * the localized travel date label and a space.
     */
    fun formatTravelDate(travelDate: Long): String {
        return context.getString(R.string.review_item_travel_date_prefix) + " " + StaticData.dateFormatter.print(travelDate)
    }

    /**
     * The LocalDate overload prints the same month-and-year text without any time zone conversion.
     */
    fun formatTravelDate(travelDate: LocalDate): String {
        return context.getString(R.string.review_item_travel_date_prefix) + " " + StaticData.dateFormatter.print(travelDate)
    }

    /**
     * Each duration bucket has its own resource; a null or unmapped value gives the empty_string
     * resource.
     */
    fun formatTravelDuration(travelDuration: HotelReview.TravelDuration?): String {
        return context.getString(when(travelDuration) {
            HotelReview.TravelDuration.ONE_TO_THREE_DAYS -> R.string.review_info_duration_items_three
            HotelReview.TravelDuration.THREE_TO_FIVE_DAYS -> R.string.review_info_duration_items_five
            HotelReview.TravelDuration.ONE_WEEK -> R.string.review_info_duration_items_week
            HotelReview.TravelDuration.TWO_WEEKS -> R.string.review_info_duration_items_two_weeks
            HotelReview.TravelDuration.THREE_WEEKS -> R.string.review_info_duration_items_three_weeks
            HotelReview.TravelDuration.FOUR_WEEKS -> R.string.review_info_duration_items_four_weeks
            HotelReview.TravelDuration.FIVE_WEEKS -> R.string.review_info_duration_items_five_weeks
            HotelReview.TravelDuration.LONGER -> R.string.review_info_duration_items_more
            else -> BrivonoCommonR.string.empty_string
        })
    }

    /**
     * Joins the non-empty parts with a spaced bullet. For example, a review without a travel
     * companion yields only the date and the duration, joined by one bullet. The date part always
     * includes its prefix, so it is never filtered out.
     */
    fun formatTripInfo(review: HotelReview): String {
        return listOf(
            formatTravelWith(review.traveledWith),
            formatTravelDate(review.travelDate),
            formatTravelDuration(review.travelDuration)
        ).filter { it.isNotEmpty() }.joinToString(" \u2022 ")
    }

    /**
     * UNKNOWN is treated like null and yields an empty string. Otherwise the age group's text is
     * inserted into the localized format.
     */
    fun formatUserAge(ageGroup: AgeGroup?): String {
        return if(ageGroup != null && ageGroup != AgeGroup.UNKNOWN) {
            context.getString(UiR.string.reviews_info_age_format, ageGroup.text)
        } else {
            ""
        }
    }

    /**
     * Locale.US fixes the decimal separator as a period whatever the device locale is; the
     * precision comes from the rating_format resource.
     */
    fun formatRecommendation(recommendation: Double): String {
        return String.format(Locale.US, context.getString(UiR.string.rating_format), recommendation)
    }

    /**
     * Same as formatRecommendation, but it uses the short rating format resource.
     */
    fun formatRatingShort(rating: Double): String {
        return String.format(Locale.US, context.getString(UiR.string.short_rating_format), rating)
    }

    /**
     * Matches the category keys exactly and case-sensitively; any other key resolves to the
     * empty_string resource.
     */
    fun titleForCategory(category: String): String {
        return context.getString(when(category) {
            "HOTEL" -> R.string.review_detail_section_hotel
            "SPORT" -> R.string.review_detail_section_sport
            "LOCATION" -> R.string.review_detail_section_location
            "ROOM" -> R.string.review_detail_section_room
            "FOOD" -> R.string.review_detail_section_food
            "SERVICE" -> R.string.review_detail_section_service
            else -> BrivonoCommonR.string.empty_string
        })
    }

    /**
     * The lookup has two levels because the same key means different things per category. For
     * example, CLEANNESS maps to separate hotel, room and food labels, and BEACH maps to separate
     * sport and location labels. An unknown category, or a key that does not belong to its
     * category, gives the empty_string resource.
     */
    fun titleForSubcategory(category: String, key: String): String {
        return context.getString(
            when(category) {
                "HOTEL" -> {
                    when(key) {
                        "CLEANNESS" -> BrivonoCommonR.string.review_short_hotel_cleanness
                        "CONDITION" -> BrivonoCommonR.string.review_short_hotel_condition
                        "HANDICAPPED" -> BrivonoCommonR.string.review_short_hotel_handicapped
                        "FAMILY" -> BrivonoCommonR.string.review_short_hotel_family
                        else -> BrivonoCommonR.string.empty_string
                    }
                }
                "SPORT" -> {
                    when(key) {
                        "BEACH" -> BrivonoCommonR.string.review_short_sport_beach
                        "POOL" -> BrivonoCommonR.string.review_short_sport_pool
                        "CHILDREN" -> BrivonoCommonR.string.review_short_sport_children
                        "OFFER" -> BrivonoCommonR.string.review_short_sport_offer
                        else -> BrivonoCommonR.string.empty_string
                    }
                }
                "LOCATION" -> {
                    when(key) {
                        "BEACH" -> BrivonoCommonR.string.review_short_location_beach
                        "SKIING" -> BrivonoCommonR.string.review_short_location_skiing
                        "FOOD" -> BrivonoCommonR.string.review_short_location_food
                        "SHOPPING" -> BrivonoCommonR.string.review_short_location_shopping
                        "TRAFFIC" -> BrivonoCommonR.string.review_short_location_traffic
                        "ACTIVITIES" -> BrivonoCommonR.string.review_short_location_activities
                        else -> BrivonoCommonR.string.empty_string
                    }
                }
                "ROOM" -> {
                    when(key) {
                        "BATH" -> BrivonoCommonR.string.review_short_room_bath
                        "SIZE" -> BrivonoCommonR.string.review_short_room_size
                        "CLEANNESS" -> BrivonoCommonR.string.review_short_room_cleanness
                        "INTERIOR" -> BrivonoCommonR.string.review_short_room_interior
                        else -> BrivonoCommonR.string.empty_string
                    }
                }
                "FOOD" -> {
                    when(key) {
                        "CLEANNESS" -> BrivonoCommonR.string.review_short_food_cleanness
                        "QUALITY" -> BrivonoCommonR.string.review_short_food_quality
                        "VARIETY" -> BrivonoCommonR.string.review_short_food_variety
                        "ATMOSPHERE" -> BrivonoCommonR.string.review_short_food_atmosphere
                        else -> BrivonoCommonR.string.empty_string
                    }
                }
                "SERVICE" -> {
                    when(key) {
                        "CHECKIN" -> BrivonoCommonR.string.review_short_service_checkin
                        "CLAIM" -> BrivonoCommonR.string.review_short_service_claim
                        "SERVICE" -> BrivonoCommonR.string.review_short_service_service
                        "SKILLS" -> BrivonoCommonR.string.review_short_service_skills
                        else -> BrivonoCommonR.string.empty_string
                    }
                }
                else -> BrivonoCommonR.string.empty_string
            }
        )
    }

    /**
     * The caption for the room type comes from the shared UI module's resources, while the room
     * category and room view captions come from this module's R.
     */
    fun roomTypeCaptionAndName(roomType: HotelReview.RoomType): Pair<String, String> {
        val caption = context.getString(UiR.string.review_info_room_type_caption)
        val name = roomTypeName(roomType)
        return Pair(caption, name)
    }

    fun roomCategoryCaptionAndName(roomCategory: HotelReview.RoomCategory): Pair<String, String> {
        val caption = context.getString(R.string.review_info_room_category_caption)
        val name = roomCategoryName(roomCategory)
        return Pair(caption, name)
    }

    fun roomViewCaptionAndName(roomView: HotelReview.RoomView): Pair<String, String> {
        val caption = context.getString(R.string.review_info_room_view_caption)
        val name = roomViewName(roomView)
        return Pair(caption, name)
    }

    /**
     * This when has no else branch, so it must list every RoomCategory constant; adding a constant
     * to the enum stops compilation until a branch is added here. The same holds for the room type
     * and room view mappings below.
     */
    private fun roomCategoryName(roomCategory: HotelReview.RoomCategory): String {
        return context.getString(
            when(roomCategory) {
                HotelReview.RoomCategory.SAVING_TIP -> R.string.review_info_room_category_saving_tip
                HotelReview.RoomCategory.LOW_COST -> R.string.review_info_room_category_low_cost
                HotelReview.RoomCategory.BEST_PRICE -> R.string.review_info_room_category_best_price
                HotelReview.RoomCategory.ECONOMY -> R.string.review_info_room_category_economy
                HotelReview.RoomCategory.STANDARD -> R.string.review_info_room_category_standard
                HotelReview.RoomCategory.SUPERIOR -> R.string.review_info_room_category_superior
                HotelReview.RoomCategory.EXECUTIVE -> R.string.review_info_room_category_executive
                HotelReview.RoomCategory.DELUXE -> R.string.review_info_room_category_deluxe
            }
        )
    }

    private fun roomTypeName(roomType: HotelReview.RoomType): String {
        return context.getString(
            when(roomType) {
                HotelReview.RoomType.SINGLE_ROOM -> UiR.string.review_info_room_type_single_room
                HotelReview.RoomType.DOUBLE_ROOM -> UiR.string.review_info_room_type_double_room
                HotelReview.RoomType.SHARED_ROOM -> UiR.string.review_info_room_type_shared_room
                HotelReview.RoomType.JUNIOR_SUITE -> UiR.string.review_info_room_type_junior_suite
                HotelReview.RoomType.SUITE -> UiR.string.review_info_room_type_suite
                HotelReview.RoomType.STUDIO -> UiR.string.review_info_room_type_studio
                HotelReview.RoomType.APARTMENT -> UiR.string.review_info_room_type_apartment
                HotelReview.RoomType.FAMILY_ROOM -> UiR.string.review_info_room_type_family_room
                HotelReview.RoomType.BUNGALOW -> UiR.string.review_info_room_type_bungalow
                HotelReview.RoomType.VILLA -> UiR.string.review_info_room_type_villa
                HotelReview.RoomType.HOLIDAY_HOME -> UiR.string.review_info_room_type_holiday_home
                HotelReview.RoomType.HOLIDAY_FLAT -> UiR.string.review_info_room_type_holiday_flat
                HotelReview.RoomType.BACKPACKER -> UiR.string.review_info_room_type_backpacker
            }
        )
    }

    private fun roomViewName(roomView: HotelReview.RoomView): String {
        return context.getString(
            when(roomView) {
                HotelReview.RoomView.POOL -> R.string.review_info_room_view_pool
                HotelReview.RoomView.COUNTRY -> R.string.review_info_room_view_country
                HotelReview.RoomView.GARDEN -> R.string.review_info_room_view_garden
                HotelReview.RoomView.SEA_LAKE -> R.string.review_info_room_view_sea_lake
                HotelReview.RoomView.CITY -> R.string.review_info_room_view_city
                HotelReview.RoomView.STREET -> R.string.review_info_room_view_street
                HotelReview.RoomView.COURTYARD -> R.string.review_info_room_view_courtyard
            }
        )
    }

    /**
     * Null, NO and UNKNOWN all land in the none branch, but formatChildren never passes them here.
     */
    private fun formatChildrenAsNumber(children: HotelReview.TravelChildren?): String {
        return context.getString(when(children) {
            HotelReview.TravelChildren.ONE -> R.string.review_info_children_items_one
            HotelReview.TravelChildren.TWO -> R.string.review_info_children_items_two
            HotelReview.TravelChildren.THREE -> R.string.review_info_children_items_three
            HotelReview.TravelChildren.FOUR -> R.string.review_info_children_items_four
            HotelReview.TravelChildren.MORE -> R.string.review_info_children_items_more
            else -> R.string.review_info_children_items_none
        })
    }

    /**
     * Returns an empty string when the number of children is unknown, null or NO, so callers can
     * hide the field.
     */
    fun formatChildren(review: HotelReview): String {
        val children = review.children
        return if (children == null || children == HotelReview.TravelChildren.UNKNOWN || children == HotelReview.TravelChildren.NO) {
            ""
        } else {
            formatChildrenAsNumber(children)
        }
    }

    /**
     * Both hiking and wellness trips map to the wellness label, and OTHER maps to the misc label.
     */
    fun formatTravelReason(travelReason: HotelReview.TravelReason?): String {
        return context.getString(when(travelReason) {
            HotelReview.TravelReason.BEACH -> R.string.review_info_type_items_beach
            HotelReview.TravelReason.BUSINESS -> R.string.review_info_type_items_business
            HotelReview.TravelReason.CITY -> R.string.review_info_type_items_city
            HotelReview.TravelReason.HIKING_WELLNESS -> R.string.review_info_type_items_wellness
            HotelReview.TravelReason.WINTER_SPORT -> R.string.review_info_type_items_winter
            HotelReview.TravelReason.OTHER -> R.string.review_info_type_items_misc
            else -> BrivonoCommonR.string.empty_string
        })
    }

    /**
     * Bundles the text, background and text color for one status, all derived from the same
     * mapping so they stay consistent.
     */
    fun makeUploadStatusViewModel(status: ContributionStatus): ReviewStatusViewModel {
        return ReviewStatusViewModel(
            reviewStatusText = statusText(status),
            reviewStatusBackground = statusBackground(status),
            reviewStatusTextColor = statusTextColor(status)
        )
    }

    /**
     * CONSULTATION and CHECK share the inactive text, and every status not listed falls back to
     * the draft text.
     */
    fun statusText(status: ContributionStatus): String {
        return context.getString(
            when(status) {
                ContributionStatus.ONLINE -> R.string.check_status_published
                ContributionStatus.CONSULTATION, ContributionStatus.CHECK -> R.string.check_status_inactive
                ContributionStatus.EMAIL_NOT_CONFIRMED -> R.string.check_status_waiting
                ContributionStatus.REJECTED -> R.string.check_status_not_published
                else -> R.string.check_status_draft
            }
        )
    }

    /**
     * EMAIL_NOT_CONFIRMED shares the orange color with CONSULTATION and CHECK, even though its
     * text differs. The resource id is resolved to a packed color int for the current theme.
     */
    fun statusTextColor(status: ContributionStatus): Int {
        val colorId = when(status) {
            ContributionStatus.ONLINE -> UiR.color.font_color_success
            ContributionStatus.CONSULTATION, ContributionStatus.CHECK, ContributionStatus.EMAIL_NOT_CONFIRMED -> UiR.color.shades_orange_20
            ContributionStatus.REJECTED -> UiR.color.shades_red_40
            else -> UiR.color.font_color_tertiary
        }
        return ContextCompat.getColor(context, colorId)
    }

    /**
     * Uses the same status grouping as statusTextColor; unlisted statuses get the neutral gray
     * background.
     */
    fun statusBackground(status: ContributionStatus): Drawable {
        val drawableId = when(status) {
            ContributionStatus.ONLINE -> UiR.drawable.bg_rounded_24dp_hc_green_100
            ContributionStatus.CONSULTATION, ContributionStatus.CHECK, ContributionStatus.EMAIL_NOT_CONFIRMED -> UiR.drawable.bg_rounded_24dp_hc_light_yellow
            ContributionStatus.REJECTED -> UiR.drawable.bg_rounded_24dp_hc_light_red
            else -> UiR.drawable.bg_rounded_24dp_neutral_gray_100
        }
        // The non-null assertion throws a NullPointerException if the drawable cannot be loaded.
        return ContextCompat.getDrawable(context, drawableId)!!
    }

    fun formatHelpfulText(helpfulCount: Int): String {
        val text = context.getString(R.string.review_community_helpful_format)
        // Unlike the rating formatters, this uses the default locale, so the count is formatted by
        // the device settings.
        return String.format(text, helpfulCount)
    }

    /**
     * Joda DateTimeFormatter instances are immutable and thread-safe, so one formatter is created
     * lazily with this object and shared by both travel date overloads.
     */
    private object StaticData {
        val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMMM y")
            .withLocale(Locale.GERMANY)
    }

    companion object {

        /**
         * The order of this array sets the priority used by findMainTextCategory.
         */
        private val CATEGORIES_SELECTION = arrayOf(
            "HOTEL",
            "LOCATION",
            "SERVICE",
            "SPORT",
            "ROOM",
            "FOOD"
        )

        /**
         * A public list of the same six keys in a different order; nothing shown in this class
         * reads it.
         */
        val CATEGORIES = arrayOf(
            "LOCATION",
            "ROOM",
            "SERVICE",
            "FOOD",
            "SPORT",
            "HOTEL"
        )

        private const val INPUT_TYPE_YES_NO = "YES_NO"

        private const val KEY_RECEIVED_REWARDS = "RECEIVED_REWARDS"
        private const val KEY_REWARDS = "REWARDS"

        private const val VALUE_YES = "YES"
        private const val VALUE_NO = "NO"
        private const val VALUE_OTHER = "OTHER"
        private const val VALUE_NOTHING = "NOTHING"
        private const val VALUE_MILES_AND_MORE = "MILES_AND_MORE"

        /**
         * Returns GENERAL when the review has general text, or when no listed category has text.
         * Otherwise it returns the first category with text in CATEGORIES_SELECTION order. For
         * example, if the general text is empty and only ROOM and SERVICE have text, the result is
         * SERVICE, because SERVICE comes earlier in the array.
         */
        fun findMainTextCategory(review: HotelReview): String {
            if (review.getText("GENERAL").isNullOrEmpty()) {
                for (category in CATEGORIES_SELECTION) {
                    if (!review.getText(category).isNullOrEmpty()) {
                        return category
                    }
                }
            }
            return "GENERAL"
        }

        fun hasDataInCategory(review: HotelReview, category: String): Boolean {
            // A category counts as having data if either its text or its ratings are non-empty; a
            // null result for either counts as no data.
            return review.getText(category)?.isNotEmpty() == true || review.getRatings(category)?.isNotEmpty() == true
        }

        fun hasMedia(review: HotelReview): Boolean {
            // Reads the media list from the review's external data without a null check on it.
            return review.external.media.isNotEmpty()
        }

        fun hasComment(review: HotelReview): Boolean {
            // A null owner comment, a null text or an empty text all give false.
            return !review.ownerComment?.text.isNullOrEmpty()
        }
    }
}

/**
 * A review without an unpublish status is treated as ONLINE. Otherwise the status is converted
 * through asContributionStatus, so statusText and the related methods can be driven directly from
 * a review.
 */
val HotelReview.contributionStatus: ContributionStatus
    get() = unpublishStatus?.asContributionStatus() ?: ContributionStatus.ONLINE
