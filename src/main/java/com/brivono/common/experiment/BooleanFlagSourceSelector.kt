/*
 * Specializes the selector for Boolean flags. A web flag counts as present when its key exists in
 * the web config's toggles map. The chosen web or debug source is built from the stored config's
 * flag key and fallback.
 */
package com.brivono.common.experiment

import com.brivono.common.data.config.WebConfig
import com.brivono.common.setting.AppSettings

class BooleanFlagSourceSelector(
  debugName: String,
  defaultValue: Boolean,
) : ExperimentFlagSourceSelector<Boolean>(debugName, defaultValue) {
  override fun hasWebFlag(webConfig: WebConfig, flag: String): Boolean {
    // A null toggles map counts as absent, so build then returns the default-value source.
    return webConfig.toggles?.containsKey(flag) == true
  }

  override fun makeWebSource(
    webConfig: WebConfig,
    config: WebExperimentConfig<Boolean>,
  ): ExperimentFlagSource<Boolean> {
    return WebConfigBooleanFlagSource(webConfig, config.flag, config.defaultValue)
  }

  override fun makeDebugSource(
    appSettings: AppSettings,
    config: DebugExperimentConfig<Boolean>,
  ): ExperimentFlagSource<Boolean> {
    return DebugSettingsBooleanFlagSource(appSettings, config.flag, config.defaultValue)
  }
}
