/*
 * Reads a string variant from the web config's multi-type toggles by experiment id.
 */
package com.brivono.common.experiment

import com.brivono.common.data.config.WebConfig

class WebConfigStringFlagSource(
  private val webConfig: WebConfig,
  private val experimentId: String,
  private val fallbackVariant: String,
) : ExperimentFlagSource<String> {

  /**
   * An entry that is missing, or one that is not a String, yields the fallback variant.
   */
  override fun getFlagState() =
      ExperimentFlagSource.FlagState(webConfig.multiTypeToggles[experimentId] as? String ?: fallbackVariant, true)

  override fun trackExperimentEvent(targetName: String) {
    // nothing to do
  }
}
