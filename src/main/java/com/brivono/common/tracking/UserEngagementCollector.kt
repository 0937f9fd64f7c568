/*
 * Records engagements stamped with the current time in milliseconds, and returns those stored
 * strictly after a given timestamp.
 */
package com.brivono.common.tracking

class UserEngagementCollector(private val persistence: UserEngagementPersistence) {

    fun add(type: Engagement.EngagementType) {
        persistence.add(Engagement(type, System.currentTimeMillis()))
    }

    fun getLatest(timestamp: Long): Collection<Engagement> {
        return persistence.getAll().filter { it.timestamp > timestamp }
    }
}
