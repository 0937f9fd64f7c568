/*
 * Contract for anything that yields a flag value plus an initialized marker.
 */
package com.brivono.common.experiment

interface ExperimentFlagSource<T> {
  fun getFlagState(): FlagState<T>
  fun trackExperimentEvent(targetName: String)
  class FlagState<T>(val value: T, val initialized: Boolean)
}
