/*
 * Hosts a WebView that loads a payment authorization URL passed in the arguments and reports the
 * outcome to the booking flow. newInstance stores the URL, and onAttach injects PaymentUrlConfig
 * before onCreateView builds the WebView client that needs it. The fragment is retained, so one
 * WebView and its loaded page survive configuration changes. Each onCreateView reuses it by
 * swapping the base context of its MutableContextWrapper, onDestroyView detaches it from the old
 * container, and only onDestroy destroys it. PaymentWebViewClient reports through handleResult,
 * which forwards to whichever of the target fragment or activity implements BookingFlowContract.
 */
package com.brivono.booking.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.brivono.booking.BookingFlowContract
import com.brivono.booking.R
import com.brivono.booking.di.BookingComponentHolder
import com.brivono.booking.payment.AuthorizationResult
import com.brivono.booking.payment.PaymentUrlConfig
import com.brivono.booking.ui.view.PaymentWebViewClient
import javax.inject.Inject

class PaymentAuthorizationFragment : Fragment() {

    companion object {

        private const val PAYMENT_AUTH_URL = "payment_auth_url"

        val TAG: String = PaymentAuthorizationFragment::class.java.simpleName

        fun newInstance(url: String): PaymentAuthorizationFragment {

            val fragment = PaymentAuthorizationFragment()

            val bundle = Bundle()
            bundle.putString(PAYMENT_AUTH_URL, url)

            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * This is injected in onAttach and must be set before createVebView passes it to the web view
     * client.
     */
    @Inject
    lateinit var paymentUrlConfig: PaymentUrlConfig

    /**
     * The WebView outlives individual views. It is null before the first onCreateView and again
     * after onDestroy.
     */
    private var webView: WebView? = null
    /**
     * The URL is read from the arguments once. It stays null if the fragment was built without
     * newInstance.
     */
    private val paymentAuthUrl: String? by lazy {
        arguments?.getString(PAYMENT_AUTH_URL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the WebView across configuration changes, so the payment
        // page is not reloaded mid-authorization.
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BookingComponentHolder.bookingComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView: View = inflater.inflate(R.layout.fragment_authorization, container, false)

        // On a recreated view, the existing WebView is re-pointed at the new context instead of
        // keeping the previous one.
        if (webView == null) {
            webView = createVebView()
        } else {
            (webView?.context as? MutableContextWrapper)?.baseContext = requireContext()
        }

        val webViewContainer: NestedScrollView = rootView.findViewById(R.id.web_view_container)
        // A view that still has a parent cannot be added again, which is why onDestroyView removes
        // it first.
        webViewContainer.addView(webView!!)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The retained WebView is detached so it can be re-added to the next view
        if (retainInstance) {
            val parent: ViewParent? = webView?.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    private fun createVebView(): WebView {

        // The wrapper lets onCreateView swap the underlying context later without rebuilding the
        // WebView.
        val webView = WebView(MutableContextWrapper(requireContext()))

        enableJavascript(webView)

        webView.webViewClient = PaymentWebViewClient(paymentUrlConfig, this::handleResult)
        webView.webChromeClient = WebChromeClient()

        // Without a URL, the WebView is returned blank.
        paymentAuthUrl?.let {
            webView.loadUrl(it)
        }

        return webView
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavascript(webView : WebView) {
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = false
    }

    /**
     * Results go to the target fragment first and fall back to the activity. If neither implements
     * BookingFlowContract, the result is dropped.
     */
    fun handleResult(result: AuthorizationResult) {
        (targetFragment as? BookingFlowContract ?: activity as? BookingFlowContract)
            ?.authorizationResult(result)
    }
}
