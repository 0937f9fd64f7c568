package com.brivono.common.tracking

interface Trackable {

    /**
     * Provides a label describing this object for use in a tracking call
     *
     * @return String label describing this object
     */
    val trackingLabel: String
}
