package com.brivono.common.api.user

/**
 * The age group a reviewer gives, with the range as it is shown. Stored and read by ordinal, so
 * the order stays fixed.
 */
enum class AgeGroup(val text: String) {
    UNKNOWN(""),
    FROM_14_TO_18("14-18"),
    FROM_19_TO_25("19-25"),
    FROM_26_TO_30("26-30"),
    FROM_31_TO_35("31-35"),
    FROM_36_TO_40("36-40"),
    FROM_41_TO_45("41-45"),
    FROM_46_TO_50("46-50"),
    FROM_51_TO_55("51-55"),
    FROM_56_TO_60("56-60"),
    FROM_61_TO_65("61-65"),
    FROM_66_TO_70("66-70"),
    FROM_71("71+")
}
