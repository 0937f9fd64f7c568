/*
 * Reads a string variant from app settings by experiment id, passing the fallback to the lookup.
 */
package com.brivono.common.experiment

import com.brivono.common.setting.AppSettings

class DebugSettingsStringFlagSource(
  private val appSettings: AppSettings,
  private val experimentId: String,
  private val fallbackVariant: String,
) : ExperimentFlagSource<String> {
  
  /**
   * A null result from the settings lookup is replaced by the fallback variant, so value is never
   * null.
   */
  override fun getFlagState() =
      ExperimentFlagSource.FlagState(appSettings.getStringValue(experimentId,fallbackVariant) ?: fallbackVariant, true)
  
  override fun trackExperimentEvent(targetName: String) {
    // nothing to do
  }
}
