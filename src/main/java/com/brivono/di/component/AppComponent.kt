/*
 * Declares the app-wide Dagger graph: Dagger generates DaggerAppComponent from it, joining the
 * bindings of IoModule and ViewModelModule with those exposed by three parent components passed in
 * as dependencies. Callers reach it through AppComponentHolder, then either read the view-model
 * factory or hand an Android object to one of the inject methods, which fills that object's
 * @Inject members.
 */
package com.brivono.di.component

import com.brivono.auth.AccountUpdateService
import com.brivono.common.di.CommonAppComponent
import com.brivono.common.ui.di.CommonUiComponent
import com.brivono.di.module.IoModule
import com.brivono.di.module.ViewModelModule
import com.brivono.di.scope.AppScope
import com.brivono.di.util.DaggerViewModelFactory
import com.brivono.hoteldetails.HotelDetailActivity
import com.brivono.hoteldetails.HotelDetailBaseActivity
import com.brivono.loyalty.di.LoyaltyComponent
import com.brivono.review.funnel.MediaFunnelActivity
import com.brivono.settings.HelpAndFeedbackFragment
import com.brivono.settings.PersonalDataFragment
import com.brivono.settings.SettingsFragment
import com.brivono.settings.hidden.settings.HiddenSettingsActivity
import com.brivono.ui.BookingManagerActivity
import com.brivono.ui.ClubPointsFragment
import com.brivono.ui.ReviewFunnelWebViewActivity
import dagger.Component

@AppScope
@Component(
    modules = [IoModule::class, ViewModelModule::class],
    dependencies = [CommonAppComponent::class, LoyaltyComponent::class, CommonUiComponent::class]
)
interface AppComponent : CommonAppComponent {

    val daggerViewModelFactory: DaggerViewModelFactory

    /**
     * Dagger injects by the declared parameter type, so a subclass passed here gets only this
     * type's members; each class needs its own overload.
     */
    fun inject(accountUpdateService: AccountUpdateService)
    fun inject(hotelDetailActivity: HotelDetailActivity)
    fun inject(hotelDetailBaseActivity: HotelDetailBaseActivity)
    fun inject(mediaFunnelActivity: MediaFunnelActivity)

    fun inject(helpAndFeedbackFragment: HelpAndFeedbackFragment)
    fun inject(personalDataFragment: PersonalDataFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(hiddenSettingsActivity: HiddenSettingsActivity)

    fun inject(bookingManagerActivity: BookingManagerActivity)
    fun inject(clubPointsFragment: ClubPointsFragment)
    fun inject(reviewFunnelWebViewActivity: ReviewFunnelWebViewActivity)
}
