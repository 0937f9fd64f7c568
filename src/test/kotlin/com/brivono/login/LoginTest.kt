/*
 * Robolectric tests of the email-code login, reached through the app's account authenticator
 * service or through LoginActivity's own intent. They cover asking for a code, entering it, form
 * errors, wrong codes, a failed connection and the resend cooldown. LoginBase holds the shared
 * steps: open resolves an intent through the manifest, and submit fills a field on the fragment in
 * R.id.container, presses mainButton and waits until AuthViewModel leaves AuthState.Working.
 * requestCode also waits for the code screen. AuthRoutes.codeSentTo gives the code the stub
 * backend sent to an address, and a test asserts null for it when no code was sent.
 */
package com.brivono.login

import android.Manifest
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.app.Service
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivono.WithBackend
import com.brivono.createManifestProviders
import com.brivono.favorites.touch
import com.brivono.auth.AccountUpdateService
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.stub.backend.AuthRoutes
import com.brivono.stub.backend.StubBackend
import com.google.android.material.textfield.TextInputLayout
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brivono.common.R as CommonR

/** Login as a person goes through it: LoginActivity's screens, the code mailed by the stand-in sign-in service. */
abstract class LoginBase : WithBackend() {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noCooldownLeft() {
        // The cooldown is reset on the class, not on a view model, so it outlives single screens.
        // Without the reset, requests made earlier in the same process could stop a new code from
        // being sent.
        AuthViewModel.resetCooldown()
        idle()
    }





    /** What the system's AccountManager does: binds the app's authenticator service and asks it to add an account. */
    protected fun addAccountIntent(response: Response): Intent {
        // The permission is granted as the system's AccountManager holds it. The authenticator
        // service is found by resolving ACTION_AUTHENTICATOR_INTENT within the app's package, so
        // the manifest entry is tested too.
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val bind = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        val name = app.packageManager.resolveService(bind, 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>, bind).create().get()
        // addAccount goes through the bound binder, as the AccountManager calls it, and asks for
        // the login section. The result is read right after the call, so the answer must reach
        // onResult synchronously.
        IAccountAuthenticator.Stub.asInterface(service.onBind(bind))
            .addAccount(response, BrivonoAuthenticator.ACCOUNT_TYPE, null, null, Bundle().apply { putString("sectionToOpen", "sectionLogin") })
        return response.result!!.getParcelable(AccountManager.KEY_INTENT)!!
    }

    /** Resolves the intent through the manifest, as Android does, and opens the login screen. */
    protected fun open(intent: Intent): LoginActivity {
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        // idle runs the work the screen posts while starting, before the test touches it.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { idle() }
    }

    protected fun requestCode(login: LoginActivity, email: String) {
        submit(login, R.id.emailEditText, email)
        await("code screen") { shown(login) is LoginCodeVerificationFragment }
    }

    /** Types into a field of the shown screen and presses its main button, then waits until the request is done. */
    protected fun submit(login: LoginActivity, field: Int, text: String?) {
        val view = shown(login).requireView()
        view.findViewById<EditText>(field).setText(text)
        view.findViewById<View>(R.id.mainButton).performClick()
        // Returns once the status is no longer Working, whether the request succeeded or failed.
        await("answer") { ViewModelProvider(login)[AuthViewModel::class.java].actionStatus.value != AuthState.Working }
    }

    protected fun shown(login: LoginActivity): Fragment = login.supportFragmentManager.findFragmentById(R.id.container)!!

    /**
     * A missing error becomes an empty string, so the tests assert isNotEmpty to mean that an
     * error is shown.
     */
    protected fun error(login: LoginActivity, layout: Int): String =
        shown(login).requireView().findViewById<TextInputLayout>(layout).error?.toString().orEmpty()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun await(what: String, condition: () -> Boolean) {
        // Runs the main looper before every check and polls every 20 ms. After 20 seconds it fails
        // with "no <what>".
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(20)
        }
    }

    /** The AccountManager's side of the authenticator's answer. */
    protected class Response : IAccountAuthenticatorResponse.Stub() {
        /**
         * Set only by onResult; errors and continuations are ignored, so after an error it stays
         * null and addAccountIntent fails on its !!.
         */
        var result: Bundle? = null
        override fun onResult(value: Bundle?) {
            result = value
        }
        override fun onRequestContinued() {}
        override fun onError(code: Int, message: String?) {}
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginTest : LoginBase() {

    @Test
    fun authenticatorOpensLoginAndTheMailedCodeSignsIn() {
        val response = Response()
        // The intent comes from the authenticator, so finishing login must also deliver the
        // account back through the response.
        val login = open(addAccountIntent(response))

        requestCode(login, "ada@mail.example")
        submit(login, R.id.codeEditText, AuthRoutes.codeSentTo("ada@mail.example"))
        await("finished login") { login.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("ada@mail.example", response.result?.getString(AccountManager.KEY_ACCOUNT_NAME))
        // The account exists in the system's AccountManager under the email, and the app considers
        // the user logged in.
        assertEquals("ada@mail.example", BrivonoAuthenticator.getAccount(app)?.name)
        assertTrue(CommonAppComponentHolder.get().authenticationManager.isUserLoggedIn())
        // The new account reaches AccountCleanupReceiver, which schedules the account update.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(1338)
        // The pending job with id 1338 must be the one that runs AccountUpdateService.
        assertEquals(AccountUpdateService::class.java.name, job?.service?.className)
    }

    @Test
    fun aBadEmailOrAnEmptyCodeSendsNothing() {
        val login = open(LoginActivity.newIntent(app).putExtra("sectionToOpen", "sectionLogin"))
        // The form rejects this address: inputEmail shows an error and no code reaches it, so
        // codeSentTo returns null.
        submit(login, R.id.emailEditText, "fay@mail")
        assertTrue(error(login, R.id.inputEmail).isNotEmpty())
        assertNull(AuthRoutes.codeSentTo("fay@mail"))

        requestCode(login, "fay@mail.example")
        // An empty code is refused on the code screen itself, which stays shown with an error on
        // inputCode.
        submit(login, R.id.codeEditText, "")
        assertTrue(error(login, R.id.inputCode).isNotEmpty())
        assertTrue(shown(login) is LoginCodeVerificationFragment)
    }

    @Test
    fun aTouchOnTheIntroductionsEmailButtonOpensTheEmailLogin() {
        createManifestProviders()
        val login = open(LoginActivity.newIntent(app))
        // Uses touch rather than performClick, so the email button must react to delivered touch
        // events.
        login.findViewById<View>(R.id.buttonLogin).touch()
        idle()
        assertTrue(shown(login) is LoginFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginWrongCodesTest : LoginBase() {

    @Test
    fun wrongCodesShowTheLoginErrorAndTheThirdLocksTheButton() {
        val login = open(LoginActivity.newIntent(app))
        login.findViewById<View>(R.id.buttonLogin).performClick()
        idle()
        requestCode(login, "bob@mail.example")
        // Adds one to the sent code modulo 1,000,000 and pads it back to six digits. For example,
        // "004711" becomes "004712" and "999999" becomes "000000", so the result never matches the
        // sent code.
        val wrong = "%06d".format((AuthRoutes.codeSentTo("bob@mail.example")!!.toInt() + 1) % 1_000_000)

        // The first wrong code shows the general login-failed error. The third shows the
        // too-many-attempts error, disables mainButton and leaves no account.
        submit(login, R.id.codeEditText, wrong)
        assertEquals(app.getString(CommonR.string.authentication_manager_login_failed), error(login, R.id.inputCode))
        submit(login, R.id.codeEditText, wrong)
        submit(login, R.id.codeEditText, wrong)
        assertEquals(app.getString(R.string.authentication_manager_login_too_many_invalid_attempts), error(login, R.id.inputCode))
        assertFalse(shown(login).requireView().findViewById<View>(R.id.mainButton).isEnabled)
        assertNull(BrivonoAuthenticator.getAccount(app))
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginWithoutConnectionTest : LoginBase() {

    @Test
    fun withoutConnectionTheEmailShowsTheLoginError() {
        val login = open(LoginActivity.newIntent(app).putExtra("sectionToOpen", "sectionLogin"))
        val running = System.getProperty(StubBackend.PROPERTY)
        // The URL points at a loopback port that was bound and at once closed by use, so nothing
        // listens and the email request fails to connect. finally restores the running backend's
        // URL for the requests that follow.
        System.setProperty(StubBackend.PROPERTY, ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" })
        try {
            submit(login, R.id.emailEditText, "cy@mail.example")
        } finally {
            System.setProperty(StubBackend.PROPERTY, running)
        }
        // The failure shows on the email field, and the screen stays on LoginFragment.
        assertEquals(app.getString(CommonR.string.authentication_manager_login_failed), error(login, R.id.inputEmail))
        assertTrue(shown(login) is LoginFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginCooldownTest : LoginBase() {

    @Test
    fun aResentEmailKeepsItsCooldownAndAChangedOneGetsItsCode() {
        val login = open(LoginActivity.newIntent(app).putExtra("sectionToOpen", "sectionLogin"))
        requestCode(login, "dan@mail.example")
        val first = AuthRoutes.codeSentTo("dan@mail.example")
        // Going back returns to the email screen, so the next requestCode can submit an email
        // again.
        login.onBackPressedDispatcher.onBackPressed()
        idle()

        requestCode(login, "dan@mail.example")
        // Asking again for the same address within the cooldown sends no new code, so the code
        // sent first is still the latest one.
        assertEquals(first, AuthRoutes.codeSentTo("dan@mail.example"))
        login.onBackPressedDispatcher.onBackPressed()
        idle()
        // A different address is not held by that cooldown and gets a code of its own.
        requestCode(login, "eve@mail.example")
        assertNotEquals(null, AuthRoutes.codeSentTo("eve@mail.example"))
    }
}
