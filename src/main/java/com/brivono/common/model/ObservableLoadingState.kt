/*
 * Replays the latest outcome of a suspending load as a LoadingState; each refresh runs the load
 * again and pushes its mapped result.
 */
package com.brivono.common.model

import com.brivono.common.util.addTo

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class ObservableLoadingState<T>(
  private val disposables: CompositeDisposable,
  private val load: suspend () -> Single<T>,
) {
  /**
   * Starts empty and refresh never emits Loading, so subscribers see nothing until a load
   * finishes.
   */
  private val _observableState: BehaviorSubject<LoadingState<T>> = BehaviorSubject.create()
  val observableState: Observable<LoadingState<T>> = _observableState

  suspend fun refresh() {
    val disposable = load()
      .mapToLoadingState()
      .subscribe { state -> _observableState.onNext(state) }
    disposable.addTo(disposables)
  }
}
