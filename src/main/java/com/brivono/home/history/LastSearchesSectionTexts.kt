/*
 * Supplies the last-searches section's texts from one home string resource.
 */
package com.brivono.home.history

import com.brivono.home.R
import com.brivono.home.presentation.SectionTextsBase

class LastSearchesSectionTexts : SectionTextsBase(R.string.home_last_searches_label)
