/*
 * Passes the recommended-hotels string resource to SectionTextsBase as this section's title.
 */
package com.brivono.home.recommendation.presentation

import com.brivono.home.R
import com.brivono.home.presentation.SectionTextsBase

internal class RecommendationSectionTexts :
    SectionTextsBase(sectionTitle = R.string.home_recommended_hotels_label)
