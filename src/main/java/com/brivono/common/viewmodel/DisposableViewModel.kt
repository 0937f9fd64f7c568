package com.brivono.common.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * A ViewModel that holds its subscriptions and disposes them when it is cleared.
 */
abstract class DisposableViewModel : ViewModel(), DisposableContainer {
    protected val disposables = CompositeDisposable()

    override fun add(d: Disposable): Boolean = disposables.add(d)

    override fun remove(d: Disposable): Boolean = disposables.remove(d)

    override fun delete(d: Disposable): Boolean = disposables.delete(d)

    /**
     * Disposes the subscriptions running now; new ones can still be added.
     */
    protected fun cancelOngoing() = disposables.clear()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
