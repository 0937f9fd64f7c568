/*
 * Supplies up to ten last-seen hotels with offers as an RxJava Single. It registers itself for
 * personal data changes when constructed, so a personal data deletion clears the last-seen
 * history.
 */
package com.brivono.home.hotels

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.setting.PersonalDataChangeListener
import com.brivono.common.setting.PersonalDataSettings
import com.brivono.home.history.api.LoadLastSeenHotelsWithOffersUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class LastSeenHotelsSource(
    private val loadLastSeenHotelsUseCase: LoadLastSeenHotelsWithOffersUseCase,
    personalDataSettings: PersonalDataSettings,
) : PersonalDataChangeListener {

    companion object {
        private const val MAX_LAST_SEEN_HOTELS = 10
    }

    init {
        personalDataSettings.registerToPersonalDataChanges(this)
    }

    fun load(): Single<List<Hotel>> = rxSingle {
        // The settings are copied inside the block, so each subscription reads the latest ones
        // rather than those from construction time.
        val filterSettings = FilterSettings.copyFromLatest()

        loadLastSeenHotelsUseCase.loadLastSeenHotelsWithOffers(filterSettings, MAX_LAST_SEEN_HOTELS)
    }

    override suspend fun deleteData() {
        loadLastSeenHotelsUseCase.clearLastSeen()
    }
}
