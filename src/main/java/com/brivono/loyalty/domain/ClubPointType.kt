/*
 * Classifies what a club point item is earned for.
 */
package com.brivono.loyalty.domain

enum class ClubPointType {
    REVIEW,

    UNKNOWN
}
