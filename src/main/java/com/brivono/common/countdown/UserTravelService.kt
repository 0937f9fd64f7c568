package com.brivono.common.countdown

class UserTravelService(private val dataProvider: UserTravelServiceDataProvider) {

    /**
     * Returns all user travels that haven't started yet, sorted by the start date of the travel.
     * @see UserTravel
     */
    fun getUpcomingUserTravels(): List<UserTravel> {
        // Travels that have already started are left out of the result but stay in storage. The
        // earliest start comes first.
        return dataProvider.getAll()
            .filter { it.travelDates.from.isAfterNow }
            .sortedBy { it.travelDates.from.millis }
    }

    /**
     * Adds a new user travel to the list of user travels.
     * Multiple user travels are allowed.
     * @see UserTravel
     */
    fun addUpcomingUserTravel(userTravel: UserTravel) {
        dataProvider.add(userTravel)
    }

    /**
     * Remove user travel information from shared preferences.
     */
    fun clearUserTravels() {
        dataProvider.clear()
    }

}
