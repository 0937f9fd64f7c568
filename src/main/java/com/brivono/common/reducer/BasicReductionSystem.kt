/*
 * Holds one state value and updates it from events: each event sent through nextEvent goes with
 * the current state to the reducer. The reducer's new state is published on the state subject. Its
 * side effects then run, and their results come back as further events.
 */
package com.brivono.common.reducer

import com.brivono.common.util.addTo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

open class BasicReductionSystem<S : Any, E : Any>(
        private val reducer: Reducer<S, E>,
        initialStateCreator: () -> S,
        private val errorHandler: (Throwable) -> E
) {

    private val disposableSideEffects = CompositeDisposable()

    /**
     * Serialized so that events from callers and from side-effect threads reach handleEvent one at
     * a time.
     */
    private val events: Subject<E> = PublishSubject.create<E>().toSerialized()

    val state: BehaviorSubject<S> = BehaviorSubject.createDefault(initialStateCreator())

    private val latestState: S
        get() = state.value!!
    /**
     * Declared after state, since initializers run top to bottom, so handleEvent always finds a
     * state already set.
     */
    private val disposableEvents = events.subscribe { handleEvent(it) }

    private fun handleEvent(event: E) {
        val result = reducer.handleEvent(latestState, event)

        state.onNext(result.newState)
        applySideEffects(result.sideEffects)
    }

    // Side effects run on the io scheduler and feed their results back as new events;
    // errors are mapped to events by the error handler.
    private fun applySideEffects(sideEffects: Observable<E>) {
        sideEffects
                .onErrorReturn { errorHandler(it) }
                .subscribeOn(Schedulers.io())
                .subscribe (events::onNext)
                .addTo(disposableSideEffects)
    }

    fun nextEvent(event: E) {
        events.onNext(event)
    }
}
