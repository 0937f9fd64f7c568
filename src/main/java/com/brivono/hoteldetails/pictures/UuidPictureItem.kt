/*
 * Holds the id of one hotel picture taken from a media item.
 */
package com.brivono.hoteldetails.pictures

class UuidPictureItem(val itemUuid: String)
