/*
 * Replays the latest value of a Single-based load to subscribers. Each refresh runs the load, lets
 * onErrorFallback replace a failure, and pushes the resulting value.
 */
package com.brivono.common.model

import com.brivono.common.util.addTo

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class ObservableState<T : Any>(
  private val disposables: CompositeDisposable,
  private val load: () -> Single<T>,
  private val onErrorFallback: (Throwable) -> Single<T> = { Single.error(it) },
) {
  private val _observableState: BehaviorSubject<T> = BehaviorSubject.create()
  val observableState: Observable<T> = _observableState


  fun refresh() {
    val disposable = load()
      .onErrorResumeNext { onErrorFallback(it) }
      .subscribe(
        { data -> _observableState.onNext(data) },
        { error -> _observableState.onError(error) }
      )

    disposable.addTo(disposables)
  }
}
