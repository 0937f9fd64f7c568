/*
 * Checks the Room database through the app graph's local data sources. The first test writes a
 * version-16 file with plain SQLite before the graph opens it, so opening the file runs the
 * migration. It then reads the old search settings, stores a suggestion and finds it. The other
 * two tests start from a fresh graph: one checks the order of suggestion lookups, the other that
 * saving twice keeps the second values.
 */
package com.brivono.common.db_room

import android.database.sqlite.SQLiteDatabase
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.local_datasource.model.SearchSuggestionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Room database: an old installation's file migrates on open; the DAOs read and write it. */
@RunWith(RobolectricTestRunner::class)
class BrivoNoDatabaseTest {

    @Test
    fun aVersion16DatabaseMigratesKeepingItsSearchSettingsAndTakesSuggestions() {
        val app = RuntimeEnvironment.getApplication()
        // The databases directory may not exist yet, so it is created before SQLite writes the
        // file at the path Room will open.
        val file = app.getDatabasePath(BrivoNoDatabase.NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE SearchSettings (_id INTEGER PRIMARY KEY AUTOINCREMENT, TRAVEL_TYPE TEXT, ADULTS INTEGER, OLD TEXT)")
            db.execSQL("INSERT INTO SearchSettings (TRAVEL_TYPE, ADULTS, OLD) VALUES ('HOTEL_ONLY', 2, 'gone')")
            // Setting the user version to 16 is what makes Room treat the file as an old
            // installation and migrate it.
            db.version = 16
        }
        // The graph is created only after the file exists, so its Room database opens this file.
        CommonAppComponentHolder.init(app)
        val graph = CommonAppComponentHolder.get()

        runBlocking {
            val filters = graph.filterSettingsLocalDataSource.getLatest()
            // ADULTS was stored as the integer 2 and comes back as the string "2".
            assertEquals("HOTEL_ONLY" to "2", filters.travelType to filters.adults)

            val suggestions = graph.searchSuggestionLocalDataSource
            suggestions.insertOrReplace(SearchSuggestionModel(text = "Palma", textLowerCase = "palma", itemType = "city", itemUuid = "c1"))
            // The lookup ignores case and matches part of the text, so PAL finds the suggestion
            // stored as palma.
            assertEquals("c1", suggestions.findByTypeAndIgnoreTextCase("city", "PAL")?.itemUuid)
        }
    }

    @Test
    fun aSuggestionWhoseTextMatchesExactlyIsFoundBeforeOneThatContainsIt() {
        CommonAppComponentHolder.init(RuntimeEnvironment.getApplication())

        runBlocking {
            val suggestions = CommonAppComponentHolder.get().searchSuggestionLocalDataSource
            suggestions.insertOrReplace(SearchSuggestionModel(text = "Palma Nova", textLowerCase = "palma nova", itemType = "city", itemUuid = "c2"))
            // The exact match is inserted last, so finding it shows that the order follows how
            // well the text matches, not the order of insertion.
            suggestions.insertOrReplace(SearchSuggestionModel(text = "Palma", textLowerCase = "palma", itemType = "city", itemUuid = "c1"))
            assertEquals("c1", suggestions.findByTypeAndIgnoreTextCase("city", "Palma")?.itemUuid)
        }
    }

    @Test
    fun aNewSearchSavedTwiceKeepsItsSecondValues() {
        CommonAppComponentHolder.init(RuntimeEnvironment.getApplication())

        runBlocking {
            val filters = CommonAppComponentHolder.get().filterSettingsLocalDataSource
            filters.insertOrUpdate(FilterSettingsModel(adults = "3"))
            filters.insertOrUpdate(FilterSettingsModel(adults = "4"))
            // The second save wins: the latest settings hold 4, not 3.
            assertEquals("4", filters.getLatest().adults)
        }
    }
}
