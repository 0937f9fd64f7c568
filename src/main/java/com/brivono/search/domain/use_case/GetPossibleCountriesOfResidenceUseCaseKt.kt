/*
 * Holds the fixed ids of the three countries that the residence use case ranks first and renames.
 */
@file:JvmName("GetPossibleCountriesOfResidenceUseCaseKt")

package com.brivono.search.domain.use_case

internal const val GERMANY_COUNTRY_ID = "3380a105-6862-31dd-8145-ee8ff1e8b9ee"

internal const val AUSTRIA_COUNTRY_ID = "dfbd60ea-5590-3c21-98dc-bc43b78716c6"

internal const val SWITZERLAND_COUNTRY_ID = "08739bb9-ab81-34ed-bbcb-86bcb149209a"
