/*
 * Builds the filter section for what a hotel is suited to. It hands a fixed array of choice
 * wrappers, together with the BEST_FOR tracking action, to CombinedFilterHandler, which does the
 * rest of the work.
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.common.search.FacilityStub
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction

class SuitableForFilterHandler :
    CombinedFilterHandler(suitableValues, FilterAction.BEST_FOR) {
    override val titleId = R.string.filter_section_suitable_for

    companion object {
        /**
         * Four recommendation groups come first, each with its own string resource, followed by
         * ten facility stubs that get no string id here. The array lives in the companion so that
         * it is already built when the superclass constructor call receives it.
         */
        private val suitableValues = arrayOf(
            wrapRecommendationGroup(
                RecommendationGroupKey.SINGLE,
                R.string.filter_recommendation_single
            ),
            wrapRecommendationGroup(
                RecommendationGroupKey.COUPLE,
                R.string.filter_recommendation_couple
            ),
            wrapRecommendationGroup(
                RecommendationGroupKey.FAMILY,
                R.string.filter_recommendation_family
            ),
            wrapRecommendationGroup(
                RecommendationGroupKey.FRIENDS,
                R.string.filter_recommendation_friends
            ),
            wrapFacility(FacilityStub.OTHER_GAY_FRIENDLY),
            wrapFacility(FacilityStub.OTHER_DESIGNER_HOTEL),
            wrapFacility(FacilityStub.OTHER_LUXURY),
            wrapFacility(FacilityStub.OTHER_WELLNESS_HOTEL),
            wrapFacility(FacilityStub.OTHER_NON_SMOKING_HOTEL),
            wrapFacility(FacilityStub.OTHER_GOLF_HOTEL),
            wrapFacility(FacilityStub.OTHER_BARRIER_FREE),
            wrapFacility(FacilityStub.OTHER_PETS_ALLOWED),
            wrapFacility(FacilityStub.OTHER_ALLERGY),
            wrapFacility(FacilityStub.ROOM_BRIDAL_SUITE)
        )
    }
}
