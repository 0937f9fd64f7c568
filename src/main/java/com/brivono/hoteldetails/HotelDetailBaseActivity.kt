/*
 * Shared base for hotel detail screens that sets up the action bar, the favorite and share menu
 * items, and the favorite toggle. Subclasses supply the menu resource and the current hotel, and
 * call hotelReady once a hotel is loaded. That call starts observing the hotel's favorite state
 * from FavoritesViewModel, writes the state onto the hotel and invalidates the menu so
 * onPrepareOptionsMenu redraws the items. Selecting the favorite item asks the view model to add
 * or remove the hotel, then watches the single operation result to show a toast or a login dialog.
 */
package com.brivono.hoteldetails

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hotel.share.HotelShareBuilder
import com.brivono.common.tools.IntentTools
import com.brivono.common.ui.R
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.di.component.AppComponentHolder
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.favorites.reducer.FavoriteOperationResult
import com.brivono.favorites.viewmodel.FavoritesViewModel
import com.brivono.tracking.HotelTracker
import javax.inject.Inject

abstract class HotelDetailBaseActivity(screenName: String) : TrackedActivity(screenName) {

    override val screenName: String = screenName
    protected val hotelTracker: HotelTracker by lazy { HotelTracker(tracker) }
    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so every
     * favorite call shares one view model instance.
     */
    private val favoritesViewModel by lazy {
        ViewModelProvider(this).get(FavoritesViewModel::class.java)
    }
    /**
     * Filled by the injection in onCreate, so shareHotel must not run before that.
     */
    @Inject protected lateinit var hotelShareBuilder: HotelShareBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Done in onPostCreate, which runs after onCreate and onStart, so an action bar set up in
        // a subclass's onCreate already exists here.
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    @MenuRes
    protected abstract fun getMenuResource(): Int

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(getMenuResource(), menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val favoriteItem = menu.findItem(com.brivono.R.id.detail_favorite)
        val shareItem = menu.findItem(com.brivono.R.id.detail_share)

        // Both items stay hidden until a hotel is available. Once there is a hotel, the favorite
        // item's checked state, title and icon all follow isFavorite.
        getHotel()?.apply {
            shareItem?.isVisible = true
            val favorite = isFavorite
            favoriteItem?.isVisible = true
            favoriteItem?.isChecked = favorite
            favoriteItem?.setTitle(if (favorite) com.brivono.R.string.hotel_detail_favorited else com.brivono.R.string.hotel_detail_favorite)
            favoriteItem?.setIcon(if (favorite) R.drawable.ic_action_favorite_checked else R.drawable.ic_action_favorite_normal)
        } ?: run {
            shareItem?.isVisible = false
            favoriteItem?.isVisible = false
        }
        return true
    }

    protected abstract fun getHotel(): Hotel?

    protected open fun hotelReady(hotel: Hotel) {
        // A null emission leaves the hotel's flag unchanged but still refreshes the menu.
        favoritesViewModel.isHotelFavorite(hotel).observe(this) { isFav ->
            isFav?.run { hotel.favorited = isFav }
            invalidateOptionsMenu()
        }
    }

    open fun trackHotelAddedToFavorites(hotel: Hotel) {
        // Override if needed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through the back dispatcher, so any registered back callbacks
            // still apply.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            com.brivono.R.id.detail_favorite -> toggleHotelFavorite()
            com.brivono.R.id.detail_share -> shareHotel()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun toggleHotelFavorite() {
        val hotel = getHotel() ?: return
        // toggle is the state being requested, so true means adding. Tracking fires before the
        // result of the operation is known.
        val toggle = !hotel.isFavorite
        hotelTracker.favoriteClicked(toggle)
        if (toggle) {
            trackHotelAddedToFavorites(hotel)
        }
        if (toggle) {
            addToFavorites(hotel)
        } else {
            removeFromFavorites(hotel)
        }
    }

    private fun addToFavorites(hotelToAdd: Hotel) {
        observeFavoriteStateChange(favoritesViewModel.addFavorite(hotelToAdd),
                com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_yes)

        // Set as soon as the add is requested, whether or not it later succeeds, and only when
        // isFavoritesMarketReviewPrevented is not set.
        setMarketReviewTriggered()
    }

    private fun setMarketReviewTriggered() {
        val historySettings = CommonAppComponentHolder.get().appSettings.historySettings
        if (!historySettings.isFavoritesMarketReviewPrevented) {
            historySettings.isMarketReviewTriggered = true
        }
    }

    private fun removeFromFavorites(hotelToRemove: Hotel) {
        observeFavoriteStateChange(favoritesViewModel.removeFavorite(hotelToRemove.uuid),
                com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_no)
    }

    private fun observeFavoriteStateChange(liveData: LiveData<FavoriteOperationResult>,
                                           @StringRes toastMessage: Int) {
        // An anonymous object is used instead of a lambda so that onChanged can pass itself to
        // removeObserver. Only the first result is handled, and results other than Success or
        // AuthError are dropped without any message.
        object : Observer<FavoriteOperationResult> {
            override fun onChanged(result: FavoriteOperationResult) {
                if (result is FavoriteOperationResult.Success) {
                    Toast.makeText(this@HotelDetailBaseActivity, toastMessage, Toast.LENGTH_LONG).show()
                } else if (result is FavoriteOperationResult.AuthError) {
                    showFavoritesLoginDialog()
                }
                liveData.removeObserver(this)
            }
        }.also { liveData.observe(this@HotelDetailBaseActivity, it) }
    }

    private fun showFavoritesLoginDialog() {
        FavoritesLoginOverlayDialogFragment.show(supportFragmentManager)
    }

    private fun shareHotel() {
        // Does nothing if there is no hotel or if the builder returns no intent.
        getHotel()?.also { hotel ->
            hotelShareBuilder.buildShareIntent(hotel)?.also {
                IntentTools.safeStartActivity(this, it)
            }
        }
    }
}
