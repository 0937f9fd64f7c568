/*
 * Supplies the promo-deals label resource to the shared section-texts base.
 */
package com.brivono.home.marketing.presentation

import com.brivono.home.R
import com.brivono.home.presentation.SectionTextsBase

class PromoDealsSectionTexts : SectionTextsBase(
    R.string.home_promo_deals_label,
)
