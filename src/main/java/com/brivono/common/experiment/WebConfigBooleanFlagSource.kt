/*
 * Reads a Boolean flag from the web config's toggles by experiment id, substituting the fallback
 * when the key has no value.
 */
package com.brivono.common.experiment

import com.brivono.common.data.config.WebConfig

class WebConfigBooleanFlagSource(
  private val webConfig: WebConfig,
  private val experimentId: String,
  private val fallbackVariant: Boolean,
) : ExperimentFlagSource<Boolean> {

  override fun getFlagState() = ExperimentFlagSource.FlagState(webConfig.toggles[experimentId] ?: fallbackVariant, true)

  override fun trackExperimentEvent(targetName: String) {
    // nothing to do
  }
}
