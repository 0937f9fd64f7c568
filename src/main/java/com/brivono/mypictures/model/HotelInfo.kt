package com.brivono.mypictures.model

/**
 * Not a data class, so equality is by identity.
 */
class HotelInfo(val uuid: String, val name: String)
