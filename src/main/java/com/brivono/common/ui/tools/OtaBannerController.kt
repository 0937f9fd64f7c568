/*
 * Resolves an OTA banner for a screen from the web configuration, then shows it either as a view
 * inside a placeholder or behind a menu item that opens a call dialog. Every lookup goes through
 * getOtaScreenConfig, which takes the first enabled screen config matching the screen name.
 * getOtaBanner then picks the banner by that config's banner type and a country code. Clicks on a
 * created OtaView come back through onOtaClicked, which starts the deep link and tracks an event.
 * Dimensions passed to setCustomDimensions are attached to tracking events sent after the call.
 */
package com.brivono.common.ui.tools

import android.content.Context
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivono.common.AppConfig
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.common.ui.R
import com.brivono.common.ui.view.OtaView
import com.brivono.tracking.common.Tracker
import java.util.Locale

class OtaBannerController(private val context: Context,
                          private val tracker: Tracker) : OtaView.OnOtaClickedListener {

    private val deepLinkStarter: DeepLinkStarter = CommonAppComponentHolder.get().deepLinkStarter
    private val appConfig: AppConfig = CommonAppComponentHolder.get().appConfig

    private var customDimensions: Map<String, Any>? = null

    override fun onOtaClicked(deeplink: String?) {
        deepLinkStarter.start(context, deeplink)
        trackOtaClicked()
    }

    fun getOtaBanner(screenName: String, locale: Locale): WebConfig.Ota.Banner? {
        val ota = CommonAppComponentHolder.get().webConfigManager.webConfig.ota
        val banners = ota.banners
        val otaScreenConfig = getOtaScreenConfig(screenName, ota.screenConfigs)
        // Only DE, AT and CH are kept; any other country, such as FR, falls back to DE.
        val country = when (locale.country) {
            "DE" -> locale.country
            "AT" -> locale.country
            "CH" -> locale.country
            else -> "DE"
        }

        // Banners are keyed first by banner type and then by country.
        val banner = banners[otaScreenConfig?.bannerType]?.get(country)
        banner?.apply {
            // Copies the screen config's banner type onto the banner, so createOtaView passes it
            // on as banner.type.
            otaScreenConfig?.bannerType?.let { banner.type = it }
        }
        return banner
    }

    fun getOtaBannerPosition(screenName: String): Int {
        val otaScreenConfig = getOtaScreenConfig(screenName, CommonAppComponentHolder.get().webConfigManager.webConfig.ota.screenConfigs)
        // Falls back to position 4 when the screen has no enabled config.
        return otaScreenConfig?.position ?: DEFAULT_BANNER_POSITION
    }

    fun getOtaView(banner: WebConfig.Ota.Banner, isWithHorizontalPadding: Boolean = false): OtaView = createOtaView(banner, isWithHorizontalPadding)

    //region MenuItem
    fun initMenuItem(menuItem: MenuItem, screenName: String): Boolean {
        // The menu item is visible only if a banner resolves for the app's original locale, and
        // the same flag is returned.
        return hasOtaBanner(screenName, appConfig.originalLocale).apply { menuItem.isVisible = this }
    }

    fun handleMenuItemClick(fragmentManager: FragmentManager, screenName: String): Boolean {
        // Tracks the click and opens the call dialog only when a banner exists; otherwise it
        // returns false so the click is not treated as handled.
        return getOtaBanner(screenName, appConfig.originalLocale)?.let { otaBanner ->
            tracker.trackEvent("telephoneIconClick", customDimensions)
            showOtaCallDialog(fragmentManager, otaBanner)
            true
        } ?: false
    }
    //endregion

    //region Ota View Placeholder
    fun addOtaView(placeholder: ViewGroup?, banner: WebConfig.Ota.Banner): Boolean {
        return placeholder?.let {
            // Clears the placeholder first, so repeated calls leave a single banner view in it.
            it.removeAllViews()
            val otaView = createOtaView(banner)
            it.addView(otaView)
            true
        } ?: run {
            Log.e(TAG, "Unable to add otaView - placeholder was null")
            false
        }
    }
    //endregion

    private fun hasOtaBanner(screenName: String, locale: Locale): Boolean = getOtaBanner(screenName, locale) != null

    private fun showOtaCallDialog(fragmentManager: FragmentManager, banner: WebConfig.Ota.Banner) {
        OtaDialogFragment.showDialog(fragmentManager, banner)
    }

    private fun createOtaView(banner: WebConfig.Ota.Banner, isWithHorizontalPadding: Boolean = false): OtaView = OtaView(context).apply {
        if (isWithHorizontalPadding) {
            // Uses the same margin on left and right and keeps the view's existing top and bottom
            // padding.
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.material_margin)
            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        }
        setOnOtaClickedListener(this@OtaBannerController)
        setData(banner.textTitle, banner.textHighlight, banner.textSubtitle, banner.type, banner.deeplink)
    }

    private fun trackOtaClicked() {
        tracker.trackEvent("otaBannerClick", customDimensions)
    }

    private fun getOtaScreenConfig(screenName: String, screenConfigs: Array<out WebConfig.Ota.ScreenConfig>?): WebConfig.Ota.ScreenConfig? =
            screenConfigs?.firstOrNull { it.enabled && screenName == it.screenName }

    fun setCustomDimensions(customDimensions: Map<String, Any>) {
        this.customDimensions = customDimensions
    }

    companion object {
        private const val TAG = "OtaBannerController"
        private const val DEFAULT_BANNER_POSITION = 4
    }

}
