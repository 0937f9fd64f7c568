/*
 * Declares ReviewPicturesAdapter as a class with no members.
 */
package com.brivono.myexperiences.reviews

class ReviewPicturesAdapter
