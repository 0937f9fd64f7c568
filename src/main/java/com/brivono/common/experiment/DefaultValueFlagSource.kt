/*
 * Supplies a fixed value as an initialized flag state; the selector returns it when no configured
 * source applies.
 */
package com.brivono.common.experiment

class DefaultValueFlagSource<T>(private val defaultValue: T) : ExperimentFlagSource<T> {
  
  override fun getFlagState() = ExperimentFlagSource.FlagState(defaultValue, true)
  
  override fun trackExperimentEvent(targetName: String) {
    // nothing to do
  }
}
