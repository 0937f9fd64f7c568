/*
 * Screen for one booking: it reads the booking id and active flag from the launching intent, loads
 * a header through the activity view model, shows the header's title and hero image, and hosts
 * MwcDetailsFragment for the body. Injection must run before the lazy viewModel is first touched,
 * because creating it reads viewModelFactory.
 */
package com.brivono.wallet.mwcBookingDetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.wallet.R
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.util.WalletUtil
import com.brivono.wallet.databinding.ActivityMwcDetailsBinding
import javax.inject.Inject

class MwcDetailsActivity : TrackedActivity("mhc/wallet/driveboodetails") {

    private val viewModel: MwcDetailsActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MwcDetailsActivityViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: MwcDetailActivityViewModelFactory

    private var _binding: ActivityMwcDetailsBinding? = null
    private val binding: ActivityMwcDetailsBinding get() = _binding!!

    private var mwcBookingId: Long = 0
    private var mwcBookingHeader: MwcDetailsActivityViewModel.MwcBookingHeader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMwcDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WalletComponentHolder.walletComponent.inject(this)

        // A missing extra gives -1, which is still passed to the view model and the fragment.
        mwcBookingId = intent.getLongExtra(WalletUtil.MWC_BOOKING_ID_INTENT_KEY, -1)
        val isActive = intent.getBooleanExtra(WalletUtil.MWC_IS_ACTIVE_INTENT_KEY, false)

        // A null header finishes the activity, but the rest of onCreate still runs, so the header
        // falls back to the default region title and a null image.
        viewModel.getMwcBookingDetails(mwcBookingId)?.let {
            mwcBookingHeader = it
        } ?: finish()

        updateHeroAreaImage()

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                MwcDetailsFragment.newInstance(mwcBookingId = mwcBookingId, isActive = isActive)
            )
            .commit()

        setStatusAndNavBar(binding.root)
    }

    private fun updateHeroAreaImage() {
        val title = mwcBookingHeader?.headerText ?: getString(R.string.default_region)
        binding.headerTitle.text = title
        PicassoTools.picasso().load(mwcBookingHeader?.imageUrl).into(binding.heroAreaImage)
    }
}
