/*
 * Signs a user in with Auth0, either by an emailed code or with credentials from a Facebook or
 * Google login. It checks the returned tokens, stores them, and records the user's uuid and
 * sign-in method in shared preferences. Each login path runs finishAuth before createAccount, so
 * an Android account is added only after the tokens pass validation and are stored. Reads go
 * through credentialsRx, a Single that tries the secure store, falls back to the plain one, and
 * reports each result to AuthStateHolder. Login state means a stored uuid plus valid credentials
 * in either store, and logout clears preferences before clearing both stores.
 */
package com.brivono.common.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.PasswordlessType
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.brivono.common.app.AppConstants
import com.brivono.common.app.BrivoNoAppContractProvider
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.di.CommonAppScope
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.asErrorReason
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Wraps Auth0 login and credential storage, mirrors the signed-in user as an Android account, and
 * reports auth state to AuthStateHolder. Credentials go to the SecureCredentialsManager. When it
 * reports the device as incompatible, the plain CredentialsManager is used instead for save, read
 * and validity check alike; logout clears both.
 */
@CommonAppScope
class AuthenticationManager(private val context: Context, private val stateHolder: AuthStateHolder) : AuthenticationProvider {

    companion object {
        const val TAG = "AuthenticationManager"

        const val AUTH0_REQUEST_AUDIENCE = "https://audience.example"
        const val AUTH0_REQUEST_SCOPES = "openid profile email offline_access"

        /**
         * Keys into the preferences held by sharedPreferencesManager. This class writes only
         * PREF_USER_INFO_UUID and PREF_AUTH_METHOD, while deleteAuthData removes every key in this
         * group.
         */
        const val PREF_AUTH_METHOD = "PREF_AUTH_METHOD"
        const val PREF_USER_INFO_UUID = "PREF_USER_INFO_UUID"
        const val PREF_USER_INFO_ID = "PREF_USER_INFO_ID"
        const val PREF_USER_INFO_EMAIL = "PREF_USER_INFO_EMAIL"
        const val PREF_REFRESH_TOKEN = "AUTH0_REFRESH_TOKEN_NEW"
        const val PREF_REFRESH_TOKEN_DEPRECATED = "AUTH0_REFRESH_TOKEN"
        const val PREF_ACCESS_TOKEN = "AUTH0_ACCESS_TOKEN"
        const val PREF_EXPIRES_IN = "AUTH0_EXPIRES_IN"
        const val PREF_ACCESS_TOKEN_VALID_UNTIL = "AUTH0_ACCESS_TOKEN_VALID_UNTIL"
        const val PREF_CREDENTIAL_TYPE = "AUTH0_CREDENTIAL_TYPE"
        const val PREF_USER_INFO_NICKNAME = "AUTH0_ID_USER_INFO_NICKNAME"
        const val PREF_USER_INFO_GIVEN_NAME = "AUTH0_ID_USER_INFO_GIVEN_NAME"
        const val PREF_USER_INFO_PICTURE_URL = "AUTH0_ID_USER_INFO_PICTURE_URL"

        /**
         * Connection names. mapAuthMethod stores one of them as PREF_AUTH_METHOD, and the email
         * and Facebook paths also pass theirs to createAccount as the account's loginType.
         */
        const val CONNECTION_EMAIL = "email"
        const val CONNECTION_GOOGLE = "google-oauth2"
        const val CONNECTION_FACEBOOK = "facebook"

        const val ACTION_ACCOUNT_CHANGED = "com.brivono.auth.action.ACCOUNT_CHANGED"

        /**
         * setClassName addresses the receiver class named by ACCOUNT_CHANGED_RECEIVER in this
         * app's package directly, and FLAG_RECEIVER_FOREGROUND asks for delivery at foreground
         * priority. createAccount calls this after every add or password update.
         */
        fun fireAccountUpdated(context: Context) {
            val intent = Intent(ACTION_ACCOUNT_CHANGED)
            intent.setClassName(context, ACCOUNT_CHANGED_RECEIVER)
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            context.sendBroadcast(intent)
        }

        /**
         * Messages of the Auth0Exception that finishAuth throws when the matching check fails.
         */
        private const val AUTH0_ERROR_NO_ACCESS_TOKEN_MESSAGE = "No usable access token in Credentials"
        private const val AUTH0_ERROR_NO_REFRESH_TOKEN_IN_PAYLOAD_MESSAGE = "No usable refresh token in Credentials"
        private const val AUTH0_ERROR_NO_UUID_IN_PAYLOAD_MESSAGE = "No usable User UUID in Credentials"
        private const val ACCOUNT_CHANGED_RECEIVER = "com.brivono.auth.AccountCleanupReceiver"

        const val AUTH0_ERROR_FACEBOOK_NOT_CONNECTED = "facebookNotConnected"
        const val AUTH0_ERROR_GOOGLE_NOT_CONNECTED = "googleNotConnected"

        /**
         * Passwords stored on the Android account for social logins, which have no emailed code to
         * store in its place.
         */
        private const val DUMMY_FACEBOOK_PASSWORD = "FACEBOOK"
        private const val DUMMY_GOOGLE_PASSWORD = "GOOGLE"

        /**
         * Upper bound on getCredentialsSyncOrNull's blocking wait. After one minute the Single
         * switches to an Auth0Exception, which that method turns into null.
         */
        const val SYNC_TIMEOUT_MINUTES = 1L

        /**
         * Claim name in the access token's JSON payload under which extractUserUuidFromJwt reads
         * the user uuid.
         */
        private const val JWT_PAYLOAD_KEY_USER_UUID = "https://brivono.com/userId"
    }

    /**
     * Every Auth0 request made here goes through BackendSettingNetworkingClient, since the client
     * and both credential managers are built on this instance.
     */
    private val auth0 = Auth0(context).apply { networkingClient = BackendSettingNetworkingClient() }
    private val client = AuthenticationAPIClient(auth0)
    /**
     * Both managers get the same client and a SharedPreferencesStorage. Which one holds the
     * credentials depends on whether saving to the secure one failed with a device-incompatible
     * error.
     */
    private val secureCredentialsManager = SecureCredentialsManager(context, client, SharedPreferencesStorage(context))
    internal val credentialsManager = CredentialsManager(client, SharedPreferencesStorage(context))

    private val sharedPreferencesManager = CommonAppComponentHolder.get().sharedPreferencesManager

    private val accountManager = AccountManager.get(context)

    private val tracker = BrivoNoAppContractProvider.fromContext(context).getTracker()

    /**
     * Triggers a request for an authentication code at the given email address using passwordless login from Auth0.
     * Best run on a background thread.
     * @param email the user's email
     */
    fun startPasswordlessSync(email: String) {
        // Only asks Auth0 to email a one-time code and stores nothing. execute blocks and throws
        // on failure; the caller later passes the code to loginSync.
        client
            .passwordlessWithEmail(email, PasswordlessType.CODE)
            .execute()
    }

    /**
     * Uses a given authentication code to log in the user with Auth0.
     * Best run on a background thread.
     * @param email the user's email
     * @param code the authentication code
     * @return Bundle with the account name, type and password
     */
    fun loginSync(email: String, code: String): Bundle {
        // The offline_access scope makes Auth0 return a refresh token, which finishAuth requires.
        // The audience selects the API the access token is issued for, and the device name travels
        // as an extra parameter.
        val credentials = client
            .loginWithEmail(email, code)
            .setScope(AUTH0_REQUEST_SCOPES)
            .setAudience(AUTH0_REQUEST_AUDIENCE)
            .addParameter("device", AppConstants.DEVICE_NAME)
            .execute()

        // Must run before createAccount: if validation or storage fails, finishAuth throws and no
        // Android account is created.
        finishAuth(credentials, AuthMethod.API)

        // The result Bundle carries the email as account name and CONNECTION_EMAIL as type.
        return createAccount(CONNECTION_EMAIL, email, code) // password == code
    }

    /**
     * addAccountExplicitly returns false when it cannot add the account, for example when it
     * already exists. In that case only the password is replaced, so a repeat login with a new
     * code updates the stored code.
     */
    private fun createAccount(type: String, email: String, password: String): Bundle {
        val account = Account(email, "com.brivono.account")
        val userData = Bundle()
        userData.putString("loginType", type)

        if (!accountManager.addAccountExplicitly(account, password, userData)) {
            accountManager.setPassword(account, password)
        }
        fireAccountUpdated(context)

        return makeResultBundle(type, email, password)
    }

    /**
     * KEY_ACCOUNT_TYPE receives the login type passed in, not the account type given to Account in
     * createAccount.
     */
    private fun makeResultBundle(type: String, email: String, password: String): Bundle {
        val bundle = Bundle()
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, email)
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, type)
        bundle.putString(AccountManager.KEY_PASSWORD, password)
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        return bundle
    }

    /**
     * The checks run in order: access token and expiry, then refresh token, then uuid. Each
     * failure is tracked and thrown as an Auth0Exception before anything is written, so a rejected
     * login leaves preferences and both stores untouched.
     */
    private fun finishAuth(credentials: Credentials, authMethod: AuthMethod) {
        if (credentials.accessToken.isNullOrBlank() || credentials.expiresAt == null) {
            tracker.trackException(Exception("no access token found in credentials, authMethod = $authMethod"))
            throw Auth0Exception(AUTH0_ERROR_NO_ACCESS_TOKEN_MESSAGE)
        }

        if (credentials.refreshToken.isNullOrBlank()) {
            tracker.trackException(Exception("no refresh token found in credentials, authMethod = $authMethod"))
            throw Auth0Exception(AUTH0_ERROR_NO_REFRESH_TOKEN_IN_PAYLOAD_MESSAGE)
        }

        val uuid = extractUserUuidFromJwt(credentials.accessToken)
        if (uuid.isNullOrBlank()) {
            tracker.trackException(Exception("no uuid found in payload, authMethod = $authMethod"))
            throw Auth0Exception(AUTH0_ERROR_NO_UUID_IN_PAYLOAD_MESSAGE)
        }
        // The uuid and method are written before the credentials are saved. If saving then throws,
        // these values stay set, and isUserLoggedIn still depends on what the stores hold.
        sharedPreferencesManager[PREF_USER_INFO_UUID] = uuid

        sharedPreferencesManager[PREF_AUTH_METHOD] = mapAuthMethod(authMethod)
        // Any CredentialsManagerException that is not device-incompatible is logged and rethrown.
        try {
            secureCredentialsManager.saveCredentials(credentials)
        } catch (ex: CredentialsManagerException) {
            Log.e(TAG, "logout exception: ${ex.message}")
            if (ex.isDeviceIncompatible) {
                // Fall back to the unencrypted credentials manager.
                credentialsManager.saveCredentials(credentials)
            } else {
                throw ex
            }
        }
        // Reached only after one of the stores accepted the credentials. The state holder gets the
        // uuid decoded from the token.
        stateHolder.authorizationSuccess(uuid)
    }

    /**
     * Returns the user uuid from the JWT access token (header.payload.signature).
     *
     * The second, base64-encoded part is a JSON object holding the uuid of the user
     * under the key [JWT_PAYLOAD_KEY_USER_UUID].
     *
     * @param accessToken JWT access token
     * @return uuid or null if couldn't be extracted
     */
    private fun extractUserUuidFromJwt(accessToken: String) : String? {
        try {
            // Example: for "aaa.bbb.ccc", split gives three parts and index 1 picks "bbb", the
            // payload.
            val encodedBodyBase64Bytes = accessToken.split(".")[1]
            // URL_SAFE decodes the base64url alphabet used in tokens. Base64.decode throws
            // IllegalArgumentException on bad input, which the catch below turns into null.
            val bodyBytes = Base64.decode(encodedBodyBase64Bytes, Base64.URL_SAFE)
            val bodyJsonString = String(bodyBytes, Charsets.UTF_8)
            // Parsed into a generic map so any set of claims is accepted; only the uuid claim is
            // read.
            val jsonMap = Gson().fromJson(bodyJsonString, LinkedTreeMap::class.java)
            // A missing claim yields null, which both finishAuth and logToStateHolder treat as
            // failure.
            return jsonMap[JWT_PAYLOAD_KEY_USER_UUID] as String?
        } catch (e: IllegalArgumentException) {
            // can be caused if the token is invalid
            Log.d(TAG, "Error parsing JWT token: ${e.message}")
        }
        return null
    }

    /**
     * The when covers every AuthMethod, so adding a new method needs a branch here too.
     */
    private fun mapAuthMethod(authMethod: AuthMethod) = when (authMethod) {
        AuthMethod.API -> CONNECTION_EMAIL
        AuthMethod.GOOGLE -> CONNECTION_GOOGLE
        AuthMethod.FACEBOOK -> CONNECTION_FACEBOOK
    }

    /**
     * Credentials come from a Facebook login carried out by the caller. Validation and storage run
     * first, then an account with a fixed name and password is created, so a failure in finishAuth
     * leaves no account behind.
     */
    fun onFacebookLogin(credentials: Credentials) {
        Log.d(TAG, "successful authentication with Facebook")
        finishAuth(credentials, AuthMethod.FACEBOOK)
        createAccount(CONNECTION_FACEBOOK, "facebook-connected-account", DUMMY_FACEBOOK_PASSWORD)
    }

    /**
     * Same order as onFacebookLogin, using the Google account name and password.
     */
    fun onGoogleLogin(credentials: Credentials) {
        Log.d(TAG, "successful authentication with Google")
        finishAuth(credentials, AuthMethod.GOOGLE)
        createAccount("google", "google-connected-account", DUMMY_GOOGLE_PASSWORD)
    }

    /**
     * Logs the user out by deleting stored credentials and auth data
     * and destroying any previous sessions.
     */
    fun logout() {
        // Preferences are cleared first, so userUuid is null and isUserLoggedIn is false
        // even if clearing the credential store throws.
        deleteAuthData()

        // Errors from the secure store are logged and swallowed, so the plain store is still
        // cleared and the state holder still hears of the logout.
        try {
            secureCredentialsManager.clearCredentials()
        } catch (ex: CredentialsManagerException) {
            Log.e(TAG, "logout exception: ${ex.message}")
        }
        // Saving falls back to the unencrypted credentials manager and reading checks it too, so
        // it is cleared as well.
        credentialsManager.clearCredentials()
        stateHolder.userLoggedOut()
    }

    /**
     * A new Single is built on each read, so every subscription queries the stores again and
     * reports its own result to the state holder.
     */
    override val credentialsRx: Single<Credentials>
        get() = makeCredentialsSingle()

    /**
     * Returns null at once when no uuid is stored or neither store has valid credentials.
     * Otherwise it blocks the calling thread for up to SYNC_TIMEOUT_MINUTES and maps any error,
     * including the timeout, to null.
     */
    fun getCredentialsSyncOrNull(): Credentials? {
        return if (isUserLoggedIn() && hasValidCredentials()) {
            try {
                credentialsRx
                    .timeout(SYNC_TIMEOUT_MINUTES, TimeUnit.MINUTES, Single.error(Auth0Exception("No credentials")))
                    .blockingGet()
            } catch (exception: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Subscribes only for the side effects: a read through the credential managers can renew
     * expired tokens, and logToStateHolder reports the outcome. onErrorComplete keeps errors away
     * from RxJava's global error handler, since subscribe has no error callback.
     */
    fun refreshCredentials() {
        credentialsRx
            .toMaybe()
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Order matters: logErrors wraps the raw Single and logToStateHolder wraps that, so on error
     * the log and tracker run before the state holder is told of the failure.
     */
    private fun makeCredentialsSingle(): Single<Credentials> {
        var credentialsSingle = credentialsSingle()

        credentialsSingle = logErrors(credentialsSingle)

        credentialsSingle = logToStateHolder(credentialsSingle)

        return credentialsSingle
    }

    private fun credentialsSingle(): Single<Credentials> {
        // Single.create bridges the callback API, and each path emits once. tryOnError drops an
        // error that arrives after disposal instead of routing it to the global error handler.
        return Single.create<Credentials> { source ->
            secureCredentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(result: Credentials) {
                    // Credentials without an access token become an error, so subscribers can use
                    // accessToken without checking it.
                    if (result.accessToken.isNullOrBlank()) {
                        source.tryOnError(Auth0Exception("No access token in response"))
                    } else {
                        source.onSuccess(result)
                    }
                }

                override fun onFailure(error: CredentialsManagerException) {
                    // Device incompatibility falls back to plain storage, and so does an empty secure
                    // store on a device where saving fell back to it. Every other error fails the Single.
                    if (error.isDeviceIncompatible || credentialsManager.hasValidCredentials()) {
                        // Fall back to the unencrypted credentials manager.
                        credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                            override fun onSuccess(result: Credentials) {
                                if (result.accessToken.isNullOrBlank()) {
                                    source.tryOnError(Auth0Exception("No access token in response"))
                                } else {
                                    source.onSuccess(result)
                                }
                            }

                            override fun onFailure(error: CredentialsManagerException) {
                                source.tryOnError(error)
                            }
                        })
                    } else {
                        source.tryOnError(error)
                    }
                }
            })
        }
    }

    /**
     * The message and cause are joined into one string, so an error with neither reads "null,
     * null". The string goes to Logcat and, wrapped in a new Exception, to the tracker.
     */
    private fun logErrors(single: Single<Credentials>) = single.doOnError { t ->
        val description = "${t?.message}, ${t?.cause}"
        Log.d(TAG, "error getting credentials async: $description")
        tracker.trackException(Exception("error getting credentials async: $description"))
    }

    /**
     * Success is checked again: takeIf drops a blank token, and a token whose payload yields no
     * uuid reports authorizationFailed with ErrorReason.Unknown instead of success. Errors are
     * mapped through asErrorReason.
     */
    private fun logToStateHolder(single: Single<Credentials>): Single<Credentials> {
        return single
            .doOnError { throwable ->
                stateHolder.authorizationFailed(throwable.asErrorReason())
            }
            .doOnSuccess { credentials ->
                val accessToken = credentials.accessToken.takeIf { it.isNullOrBlank().not() }
                val userUuid = accessToken?.let {
                    extractUserUuidFromJwt(it)
                }
                if (accessToken.isNullOrBlank() || userUuid.isNullOrBlank()) {
                    stateHolder.authorizationFailed(ErrorReason.Unknown)
                } else {
                    stateHolder.authorizationSuccess(userUuid)
                }
            }
    }

    /**
     * Clears all auth data from SharedPreferences.
     */
    private fun deleteAuthData() {
        // Removes every preference key in the companion object, including keys this class never
        // writes. logout clears the credential stores separately.
        sharedPreferencesManager.remove(PREF_REFRESH_TOKEN_DEPRECATED)
        sharedPreferencesManager.remove(PREF_REFRESH_TOKEN)
        sharedPreferencesManager.remove(PREF_ACCESS_TOKEN)
        sharedPreferencesManager.remove(PREF_ACCESS_TOKEN_VALID_UNTIL)
        sharedPreferencesManager.remove(PREF_CREDENTIAL_TYPE)
        sharedPreferencesManager.remove(PREF_USER_INFO_NICKNAME)
        sharedPreferencesManager.remove(PREF_USER_INFO_GIVEN_NAME)
        sharedPreferencesManager.remove(PREF_USER_INFO_PICTURE_URL)
        sharedPreferencesManager.remove(PREF_USER_INFO_UUID)
        sharedPreferencesManager.remove(PREF_USER_INFO_EMAIL)
        sharedPreferencesManager.remove(PREF_USER_INFO_ID)
        sharedPreferencesManager.remove(PREF_AUTH_METHOD)
        sharedPreferencesManager.remove(PREF_EXPIRES_IN)
    }

    /**
     * Read from preferences on each access, so it is null once deleteAuthData has run and is set
     * again only after finishAuth passes its checks.
     */
    override val userUuid: String?
        get() = sharedPreferencesManager.getString(PREF_USER_INFO_UUID, null)

    /**
     * A stored uuid alone is not enough; credentials must also be valid in one of the stores.
     */
    override fun isUserLoggedIn(): Boolean {
        return userUuid != null && hasValidCredentials()
    }

    /**
     * If the secure check throws with isDeviceIncompatible set, the plain store decides the
     * result; any other error counts as having no credentials.
     */
    private fun hasValidCredentials(): Boolean {
        return try {
            // Saving falls back to the plain store on an incompatible device, so that store counts too.
            secureCredentialsManager.hasValidCredentials() || credentialsManager.hasValidCredentials()
        } catch (ex: CredentialsManagerException) {
            Log.e(TAG, "logout exception: ${ex.message}")
            if (ex.isDeviceIncompatible) {
                // Fall back to the unencrypted credentials manager.
                credentialsManager.hasValidCredentials()
            } else {
                false
            }
        }
    }

    /**
     * Login paths passed to finishAuth. API is the emailed-code path, and mapAuthMethod turns each
     * one into the stored connection name.
     */
    enum class AuthMethod {
        API, FACEBOOK, GOOGLE
    }
}

/**
 * Credentials from credentialsRx always carry a non-blank access token, so the header built from
 * them always has a token after the prefix.
 */
fun Credentials.authHeader(): String = "Bearer " + accessToken
