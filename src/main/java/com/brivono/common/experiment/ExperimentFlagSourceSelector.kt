/*
 * Chooses where an experiment flag's value comes from. Callers register optional web and debug
 * configs through the chainable with* methods, then call build. Build reads the app setting
 * isUseWebConfigAbTestSettings: when it is true, only the web config is considered, and when it is
 * false, only the debug config is. Subclasses decide how a web flag's presence is checked and
 * which concrete source is made. If the chosen config was never registered, or its key is absent
 * from the web config, build returns a source holding the constructor fallback.
 */
package com.brivono.common.experiment

import android.util.Log
import com.brivono.common.data.config.WebConfig
import com.brivono.common.setting.AppSettings

abstract class ExperimentFlagSourceSelector<T>(
  private val debugName: String,
  private val fallbackValue: T,
) {
  companion object {
    private const val TAG = "FlagSourceSelector"
  }

  /**
   * Null until the matching with* call; a second call replaces the earlier config, so register
   * configs before build.
   */
  private var debugExperimentConfig: DebugExperimentConfig<T>? = null
  private var webExperimentConfig: WebExperimentConfig<T>? = null

  protected abstract fun hasWebFlag(
    webConfig: WebConfig,
    flag: String
  ): Boolean

  protected abstract fun makeWebSource(
    webConfig: WebConfig,
    config: WebExperimentConfig<T>
  ): ExperimentFlagSource<T>

  protected abstract fun makeDebugSource(
    appSettings: AppSettings,
    config: DebugExperimentConfig<T>
  ): ExperimentFlagSource<T>

  fun withDebug(
    experimentId: String,
    fallbackVariant: T = fallbackValue
  ) = apply {
    debugExperimentConfig = DebugExperimentConfig(experimentId, fallbackVariant)
  }

  fun withWebConfig(experimentId: String, value: T = fallbackValue) = apply {
    webExperimentConfig = WebExperimentConfig(experimentId, value)
  }

  fun build(
    appSettings: AppSettings,
    webConfig: WebConfig
  ): ExperimentFlagSource<T> {
    val flagName = debugName

    Log.d(TAG, "Selecting flag for $flagName")

    val useWebConfigAbTestSettings = appSettings.isUseWebConfigAbTestSettings

    // Web config is used only when it actually contains the flag; otherwise the fallback value applies
    val flagSource = if (useWebConfigAbTestSettings) {
      // Example: the setting is true and withWebConfig("x") was called, but the web config lacks
      // key x. Then takeIf yields null and the default source is used.
      webExperimentConfig
        ?.takeIf { hasWebFlag(webConfig, it.flag) }
        ?.let { makeWebSource(webConfig, it) }
    } else {
      debugExperimentConfig?.let { makeDebugSource(appSettings, it) }
    } ?: makeDefaultValueSource()

    Log.d(TAG, "For flag $flagName selected source ${flagSource.javaClass}")

    return flagSource
  }

  private fun makeDefaultValueSource(): DefaultValueFlagSource<T> {
    return DefaultValueFlagSource(fallbackValue)
  }

  protected class DebugExperimentConfig<T>(val flag: String, val defaultValue: T) 

  protected class WebExperimentConfig<T>(val flag: String, val defaultValue: T) 
}
