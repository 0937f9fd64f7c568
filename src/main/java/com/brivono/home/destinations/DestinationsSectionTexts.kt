/*
 * Supplies the destinations section's texts, built from one home string resource.
 */
package com.brivono.home.destinations

import com.brivono.home.R
import com.brivono.home.presentation.SectionTextsBase

class DestinationsSectionTexts : SectionTextsBase(R.string.home_destinations_label)
