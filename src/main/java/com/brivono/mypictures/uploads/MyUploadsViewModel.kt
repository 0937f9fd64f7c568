/*
 * Exposes upload groups as LiveData that starts at Loading and becomes Data after each reload.
 * reload wraps the repository's suspending load in an Rx Single observed on the main thread, held
 * in a CompositeDisposable that onCleared disposes. The delete methods suspend on the repository
 * first, then start reload.
 */
package com.brivono.mypictures.uploads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle

class MyUploadsViewModel : ViewModel() {

    private val repository = MyUploadsRepository()
    private val disposables = CompositeDisposable()
    private val _state = MutableLiveData<UploadsState>()

    val state: LiveData<UploadsState> = _state

    init {
        _state.postValue(UploadsState.Loading)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun reload() {
        // A failed load posts Data with an empty list, so observers never see an error state.
        disposables.add(
            rxSingle { repository.loadUploads() }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(emptyList())
                .subscribe { _state.postValue(UploadsState.Data(it)) }
        )
    }

    suspend fun deleteGroup(uploadGroupItem: UploadGroupItem) {
        repository.deleteMedia(uploadGroupItem)
        reload()
    }

    suspend fun deleteFinished() {
        repository.deleteFinished()
        reload()
    }

    sealed class UploadsState {
        object Loading : UploadsState()

        data class Data(val groups: List<UploadGroupItem>) : UploadsState()
    }
}
