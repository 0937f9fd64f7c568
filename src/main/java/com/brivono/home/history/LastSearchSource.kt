/*
 * Loads recent saved searches for the home screen and clears them when personal data is deleted.
 * It registers for those deletions as soon as it is constructed.
 */
package com.brivono.home.history

import com.brivono.common.setting.PersonalDataChangeListener
import com.brivono.common.setting.PersonalDataSettings
import com.brivono.common.util.onIoIntoUi
import com.brivono.home.history.api.LastSearch
import com.brivono.home.history.api.LoadLastSearchesUseCase
import io.reactivex.Single

class LastSearchSource(
    private val loadLastSearchesUseCase: LoadLastSearchesUseCase,
    personalDataSettings: PersonalDataSettings
) : PersonalDataChangeListener {

    init {
        personalDataSettings.registerToPersonalDataChanges(this)
    }

    /**
     * Asks for at most MAX_LAST_SEARCHES (10) entries and returns the Single after applying
     * onIoIntoUi.
     */
    fun load(): Single<List<LastSearch>> =
        loadLastSearchesUseCase
            .loadLastSearches(MAX_LAST_SEARCHES)
            .onIoIntoUi()

    /**
     * Called as a personal-data listener, so clearing the history follows the user's data
     * deletion.
     */
    override suspend fun deleteData() {
        loadLastSearchesUseCase.clearLastSearched()
    }

    companion object {
        private const val MAX_LAST_SEARCHES = 10
    }
}
