/*
 * Specializes the selector for string variants. Web presence is checked in the multi-type toggles
 * map, and string web or debug sources are built from the stored config's key and fallback.
 */
package com.brivono.common.experiment

import com.brivono.common.data.config.WebConfig
import com.brivono.common.setting.AppSettings

class StringFlagSourceSelector(
  debugName: String,
  fallbackValue: String,
) : ExperimentFlagSourceSelector<String>(debugName, fallbackValue) {
  override fun hasWebFlag(webConfig: WebConfig, flag: String): Boolean {
    // A null map counts as absent, so build then returns the default-value source.
    return webConfig.multiTypeToggles?.containsKey(flag) == true
  }

  override fun makeWebSource(
    webConfig: WebConfig,
    config: WebExperimentConfig<String>,
  ): ExperimentFlagSource<String> {
    return WebConfigStringFlagSource(webConfig, config.flag, config.defaultValue)
  }

  override fun makeDebugSource(
    appSettings: AppSettings,
    config: DebugExperimentConfig<String>,
  ): ExperimentFlagSource<String> {
    return DebugSettingsStringFlagSource(appSettings, config.flag, config.defaultValue)
  }
}
