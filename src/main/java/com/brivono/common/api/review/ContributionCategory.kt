/*
 * Data describing one contribution category through optional named lists of aspect strings.
 */
package com.brivono.common.api.review

data class ContributionCategory(
    val name: String? = null,
    val summaryAspects: List<String> = emptyList(),
    val choiceAspects: List<String> = emptyList(),
    val opinionAspect: String? = null
)
