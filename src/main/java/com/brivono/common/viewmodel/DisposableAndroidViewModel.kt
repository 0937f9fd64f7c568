/*
 * Implements RxJava's DisposableContainer by handing add, remove and delete to one
 * CompositeDisposable, so that subscriptions end with the view model.
 */
package com.brivono.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * An AndroidViewModel that holds its subscriptions and disposes them when it is cleared.
 */
abstract class DisposableAndroidViewModel(application: Application) : AndroidViewModel(application), DisposableContainer {
    protected val disposables = CompositeDisposable()

    override fun add(d: Disposable): Boolean = disposables.add(d)

    /**
     * remove disposes the subscription as it takes it out, while delete only takes it out.
     */
    override fun remove(d: Disposable): Boolean = disposables.remove(d)

    override fun delete(d: Disposable): Boolean = disposables.delete(d)

    override fun onCleared() {
        // clear disposes what is held but keeps the container usable, unlike dispose.
        disposables.clear()
        super.onCleared()
    }
}
