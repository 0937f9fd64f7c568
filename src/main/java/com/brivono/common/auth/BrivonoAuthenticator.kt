/*
 * Registers an Android account authenticator for one account type and offers static helpers that
 * start sign-in or remove the account. The goTo helpers put a section name into an options bundle
 * and call createAccount. That asks AccountManager to add an account, or to update the credentials
 * of the existing one. The system then calls this class's addAccount or updateCredentials, and
 * each answers with an Intent to the internal auth screen carrying the response handle and the
 * options. getAccount uses only the first account of the type, and removal notifies
 * AuthenticationManager afterwards.
 */
package com.brivono.common.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class BrivonoAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {

    companion object {

        /**
         * addAccount throws for any other type, and every lookup in the companion filters by this
         * value.
         */
        const val ACCOUNT_TYPE = "com.brivono.account"
        /**
         * Key under which the confirm and update intents carry the Account being worked on.
         */
        const val EXTRA_ACCOUNT = "account"
        private const val AUTH_TOKEN_TYPE = "com.brivono.auth.token.type"

        /**
         * The three actions are suffixes of this base, e.g. ACTION_CONFIRM is
         * "com.brivono.auth.AuthenticatorActivity.CONFIRM".
         */
        private const val ACTION_BASE = "com.brivono.auth.AuthenticatorActivity"
        const val ACTION_REGISTER = "$ACTION_BASE.REGISTER"
        const val ACTION_CONFIRM = "$ACTION_BASE.CONFIRM"
        const val ACTION_ERROR = "$ACTION_BASE.ERROR"

        /**
         * Sent in the "errorCode" extra; addAccount uses ERROR_SINGLEACCOUNT when an account
         * already exists.
         */
        const val ERROR_INVALID = 1
        const val ERROR_SINGLEACCOUNT = 2

        /**
         * Returns the first account of ACCOUNT_TYPE or null when there is none; if several exist,
         * all but index 0 are ignored.
         */
        fun getAccount(context: Context?): Account? {
            val accountManager = AccountManager.get(context)
            val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
            return if (accounts.isNotEmpty()) {
                accounts[0]
            } else {
                null
            }
        }

        /**
         * Passes no options, so the resulting intent has no sectionToOpen extra.
         */
        fun goToAuthorization(activity: Activity?, callback: AccountManagerCallback<Bundle>?) {
            createAccount(activity, null, callback)
        }

        const val LOGIN_TYPE_KEY = "loginType"

        /**
         * Stored under BUNDLE_KEY_SECTION_TO_OPEN; addAccount and updateCredentials copy the
         * options onto the intent, so the auth screen receives this value as an extra.
         */
        const val SECTION_LOGIN = "sectionLogin"
        const val SECTION_FACEBOOK = "sectionFacebook"
        const val SECTION_GOOGLE = "sectionGoogle"

        const val LOGIN_TYPE_EMAIL = "email"
        const val LOGIN_TYPE_FACEBOOK = "facebook"
        const val LOGIN_TYPE_GOOGLE = "google"

        const val BUNDLE_KEY_SECTION_TO_OPEN = "sectionToOpen"

        /**
         * goToFacebook and goToGoogle below differ from this only in the section value they send.
         */
        fun goToLogin(
            activity: Activity,
            callback: AccountManagerCallback<Bundle>?,
        ) {
            val accountOptions = Bundle().apply {
                putString(BUNDLE_KEY_SECTION_TO_OPEN, SECTION_LOGIN)
            }
            createAccount(activity, accountOptions, callback)
        }

        fun goToFacebook(
            activity: Activity,
            callback: AccountManagerCallback<Bundle>?,
        ) {
            val accountOptions = Bundle().apply {
                putString(BUNDLE_KEY_SECTION_TO_OPEN, SECTION_FACEBOOK)
            }
            createAccount(activity, accountOptions, callback)
        }

        fun goToGoogle(
            activity: Activity,
            callback: AccountManagerCallback<Bundle>?,
        ) {
            val accountOptions = Bundle().apply {
                putString(BUNDLE_KEY_SECTION_TO_OPEN, SECTION_GOOGLE)
            }
            createAccount(activity, accountOptions, callback)
        }

        // Adds a new account if none exists, otherwise updates the credentials of the existing one
        private fun createAccount(
            activity: Activity?,
            accountOptions: Bundle?,
            callback: AccountManagerCallback<Bundle>?,
        ) {
            // With an existing account the system routes to this class's updateCredentials, which
            // uses ACTION_CONFIRM. The null handler makes the callback run on the main thread.
            val accountManager = AccountManager.get(activity)
            val account = getAccount(activity)
            if (account == null) {
                accountManager.addAccount(
                    ACCOUNT_TYPE,
                    AUTH_TOKEN_TYPE,
                    null,
                    accountOptions,
                    activity,
                    callback,
                    null,
                )
            } else {
                accountManager.updateCredentials(
                    account,
                    AUTH_TOKEN_TYPE,
                    accountOptions,
                    activity,
                    callback,
                    null,
                )
            }
        }

        /**
         * Does nothing when no account of the type exists.
         */
        fun removeCurrentAccount(context: Context) {
            getAccount(context)?.let { account ->
                removeAccount(account, context)
            }
        }

        fun removeAccount(account: Account, context: Context) {
            val accountManager = AccountManager.get(context)
            // AuthenticationManager is notified only after the removal call returns, so its
            // listeners run once the account is gone.
            accountManager.removeAccountExplicitly(account)
            AuthenticationManager.fireAccountUpdated(context)
        }
    }

    /**
     * Used by addAccount to count existing accounts of ACCOUNT_TYPE.
     */
    private val accountManager: AccountManager = AccountManager.get(context)

    @Suppress("TooGenericExceptionThrown")
    private fun assertHcAccountType(accountType: String) {
        if (ACCOUNT_TYPE != accountType) {
            throw IllegalArgumentException("Unknown account type: $accountType")
        }
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?,
    ): Bundle? {
        // Checked before any intent is built, so an unknown type throws IllegalArgumentException
        // and gets no reply.
        assertHcAccountType(accountType)
        val reply = Bundle()
        val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("brivono://internal.auth"),
        )
        // The launched screen needs this response object to report its result back to the
        // AccountManager caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)

        if (options != null) {
            intent.putExtras(options)
        }
        // Only a single account is supported
        if (accounts.isNotEmpty()) {
            intent.setAction(ACTION_ERROR)
            intent.putExtra("errorCode", ERROR_SINGLEACCOUNT)
        }

        // Returning an intent under KEY_INTENT makes AccountManager launch it with the caller's
        // activity, not finish the request at once.
        reply.putParcelable(AccountManager.KEY_INTENT, intent)
        return reply
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle?,
    ): Bundle? {
        val reply = Bundle()

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("brivono://internal.auth"),
        )

        // The action is replaced while the data URI is kept.
        intent.action = ACTION_CONFIRM

        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        intent.putExtra(EXTRA_ACCOUNT, account)
        if (options != null) {
            intent.putExtras(options)
        }
        reply.putParcelable(AccountManager.KEY_INTENT, intent)
        return reply
    }

    /**
     * Builds the same ACTION_CONFIRM intent as confirmCredentials, with the account under
     * EXTRA_ACCOUNT.
     */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle?,
    ): Bundle? {
        val reply = Bundle()
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("brivono://internal.auth"),
        )
        intent.action = ACTION_CONFIRM
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        intent.putExtra(EXTRA_ACCOUNT, account)
        if (options != null) {
            intent.putExtras(options)
        }
        reply.putParcelable(AccountManager.KEY_INTENT, intent)
        return reply
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String,
    ): Bundle? {
        return null
    }

    /**
     * No token is produced here; the request gets a null result.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle,
    ): Bundle? {
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String): String? {
        return null
    }

    override fun getAccountRemovalAllowed(
        response: AccountAuthenticatorResponse,
        account: Account,
    ): Bundle {
        // Removal is always allowed for any account of this authenticator.
        return Bundle().apply {
            putBoolean(
                AccountManager.KEY_BOOLEAN_RESULT,
                true,
            )
        }
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<String>,
    ): Bundle? {
        return null
    }
}
