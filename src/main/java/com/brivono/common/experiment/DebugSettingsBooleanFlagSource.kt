/*
 * Reads a Boolean flag from app settings by experiment id, passing the fallback to the lookup. It
 * always reports the state as initialized.
 */
package com.brivono.common.experiment

import com.brivono.common.setting.AppSettings

class DebugSettingsBooleanFlagSource (
  private val appSettings: AppSettings,
  private val experimentId: String,
  private val fallbackValue: Boolean,
) : ExperimentFlagSource<Boolean> {
  override fun getFlagState() = ExperimentFlagSource.FlagState(appSettings.getBooleanValue(experimentId,fallbackValue), true)
  override fun trackExperimentEvent(targetName: String) {
    // nothing to do
  }
}
