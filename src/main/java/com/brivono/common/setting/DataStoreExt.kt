/*
 * Exposes one Preferences DataStore named hidden_settings through a delegated Context extension,
 * so all callers share the same store.
 */
package com.brivono.common.setting

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.hiddenSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "hidden_settings")
