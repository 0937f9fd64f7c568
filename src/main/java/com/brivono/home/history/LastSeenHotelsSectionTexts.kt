/*
 * Supplies the last-seen hotels section's texts from one home string resource.
 */
package com.brivono.home.history

import com.brivono.home.R
import com.brivono.home.presentation.SectionTextsBase

class LastSeenHotelsSectionTexts : SectionTextsBase(R.string.home_last_seen_hotels_label)
