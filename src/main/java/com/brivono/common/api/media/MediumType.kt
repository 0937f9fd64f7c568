/*
 * Kind of medium; Medium.isPlayable is true only for VIDEO.
 */
package com.brivono.common.api.media

enum class MediumType {
    PICTURE,
    VIDEO
}
