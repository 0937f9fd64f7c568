/*
 * Wraps a flag source and reads its state once, on the first access to value.
 */
package com.brivono.common.experiment

class ExperimentFlag<T>(private val flagSource: ExperimentFlagSource<T>) {
  
  val value: T
    get() = flagState.value
  
  fun trackExperimentEvent(targetName: String) {
    // nothing to do
  }
  
  /**
   * Lazy, so later changes to settings or web config do not alter an already-read value.
   */
  private val flagState by lazy {
    flagSource.getFlagState()
  }
}
