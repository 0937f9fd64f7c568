package com.brivono.common

/**
 * ISO 3166-1 alpha-2 country codes, visible only inside this file.
 */
private const val GERMANY_COUNTRY_CODE = "DE"
private const val SWITZERLAND_COUNTRY_CODE = "CH"
