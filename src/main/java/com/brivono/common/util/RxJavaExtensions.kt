/*
 * Shortens RxJava 2 chains that feed Android LiveData. Scheduler helpers move subscription onto
 * the io scheduler and delivery onto the main thread. Infix sinks subscribe a stream into a
 * MutableLiveData and return the Disposable, which addTo registers in a container. The sinks log
 * errors and swallow them, so the LiveData simply stops receiving values after a failure.
 */
package com.brivono.common.util

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers

infix fun Disposable.addTo(disposables: DisposableContainer) {
    disposables.add(this)
}

/**
 * subscribeOn runs the upstream work on io, and observeOn then moves the result to the main
 * thread, where setting LiveData.value directly is allowed.
 */
fun <T> Single<T>.onIoIntoUi(): Single<T> = runOnIo().observeOn(AndroidSchedulers.mainThread())

@Deprecated("deprecated", ReplaceWith("runOnIo()"))
fun <T> Single<T>.onIo(): Single<T> = runOnIo()

fun <T> Single<T>.runOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Maybe<T>.runOnIo(): Maybe<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.observeOnUi(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnUi(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * postValue may be called from any thread and keeps only the latest of values posted before the
 * main thread handles them. The valueInto variants set value synchronously and must run on the
 * main thread.
 */
infix fun <T> Single<T>.postInto(liveData: MutableLiveData<T>): Disposable = subscribe({ item -> liveData.postValue(item) }, { Log.e(TAG, "postInto: Exception - ${it.message}") })

infix fun <T> Single<T>.valueInto(liveData: MutableLiveData<T>): Disposable = subscribe({ liveData.value = it }, { Log.e(TAG, "valueInto: Exception - ${it.message}") })

infix fun <T> Maybe<T>.postInto(liveData: MutableLiveData<T>): Disposable = subscribe({ item -> liveData.postValue(item) }, { Log.e(TAG, "postInto: Exception - ${it.message}") })

infix fun <T> Maybe<T>.valueInto(liveData: MutableLiveData<T>): Disposable = subscribe({ item -> liveData.value = item }, { Log.e(TAG, "valueInto: Exception - ${it.message}") })

infix fun <T> Observable<T>.postInto(liveData: MutableLiveData<T>): Disposable = subscribe({ item -> liveData.postValue(item) }, { Log.e(TAG, "postInto: Exception - ${it.message}") })

infix fun <T> Observable<T>.valueInto(liveData: MutableLiveData<T>): Disposable = subscribe({ item -> liveData.value = item }, { Log.e(TAG, "valueInto: Exception - ${it.message}") })

fun <T> T.just(): Observable<T> = Observable.just(this)

fun <T> Observable<T>.asLiveData(disposable: CompositeDisposable): LiveData<T> {
    val liveData = MutableLiveData<T>()
    // Delivery moves to the main thread first because valueInto assigns value directly. The
    // subscription is held in the given CompositeDisposable, so clearing it stops updates.
    observeOn(AndroidSchedulers.mainThread()) valueInto liveData addTo disposable
    return liveData
}
