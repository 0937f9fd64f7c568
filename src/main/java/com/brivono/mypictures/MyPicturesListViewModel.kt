/*
 * Keeps the list of travels with their pictures as a loading state that the screen observes, and
 * turns the screen's clicks into navigation events or activity launches. Creating the view model
 * starts a load at once. Each later load writes its result into the same state object, so the
 * latest load decides what the screen shows.
 */
package com.brivono.mypictures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigator.events.ShowFullScreenPicturesEvent
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.ui.viewmodel.RefreshableListStateVM
import com.brivono.common.util.addTo
import com.brivono.common.util.onIoIntoUi
import com.brivono.common.util.valueInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.mypictures.model.FullscreenPictureDataWrapper
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.model.TravelWithPictures

class MyPicturesListViewModel(private val repository: MyPicturesListRepository) :
  DisposableViewModel(), RefreshableListStateVM<List<TravelWithPictures>>,
  WithNavigation by WithNavigationBase() {

  /**
   * Only this class writes the state; screens read it through listState.
   */
  private val _state = MutableLiveData<LoadingState<List<TravelWithPictures>>>()

  override val listState: LiveData<LoadingState<List<TravelWithPictures>>>
    get() = _state

  init {
    reload()
  }

  override fun refresh() {
    reload(false)
  }

  /**
   * With showLoading true, Loading is posted first. A pull-to-refresh passes false so the current
   * list stays on screen until new data arrives. Any error in the stream becomes Error(Unknown),
   * so the state does not stay at Loading, and the subscription is registered with this view model
   * through addTo.
   */
  private fun reload(showLoading: Boolean = true) {
    if (showLoading) {
      _state.value = LoadingState.Loading()
    }
    repository.loadRemotePictures()
      .onErrorReturnItem(LoadingState.Error(ErrorReason.Unknown))
      .onIoIntoUi()
      .valueInto(_state)
      .addTo(this)
  }

  fun onPictureClick(travel: TravelWithPictures, picture: PictureData) {
    // indexOf gives -1 when the picture is not in this travel's list. Clamping turns that into 0,
    // so the full-screen viewer opens on the first picture instead of an invalid position.
    val pictureIndex = travel.pictures
      .indexOf(picture)
      .coerceAtLeast(0)
    pushNavigationEvent(ShowFullScreenPicturesEvent(travel.pictures.map(::FullscreenPictureDataWrapper), pictureIndex))
  }

  fun sendPicturesClicked() {
    openPicturesFunnel()
  }

  /**
   * Unlike refresh, this shows the Loading state before the new result arrives.
   */
  fun reloadContributions() {
    reload()
  }

  fun loginButtonClicked() {
    openAuthorization()
  }

  fun showUploadsClicked() {
    openActivity { AppNavigator.myUploadsIntent }
  }

  /**
   * The add button and the send-pictures action both lead to the same media upload screen.
   */
  fun addButtonClicked() {
    openPicturesFunnel()
  }

  private fun openPicturesFunnel() {
    openActivity { AppNavigator.getMediaUploadIntent() }
  }
}
