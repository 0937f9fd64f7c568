package com.brivono.tracking.common

/**
 * Interface definition for a trackingService that takes care of the tracking of event and exceptions.
 */
interface TrackingService
