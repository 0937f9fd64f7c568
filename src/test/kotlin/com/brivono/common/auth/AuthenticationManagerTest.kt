/*
 * Checks AuthenticationManager's Google and Facebook sign-in callbacks with Auth0 Credentials
 * built in the test, whose id token carries its claims in the middle, Base64 part. Each test reads
 * the shared app graph and calls a login method. It then inspects the manager's user id, the state
 * emitted by the state holder and the account the authenticator keeps. Refused credentials must
 * throw Auth0Exception and leave no user, no account and the initial state.
 */
package com.brivono.common.auth

import com.auth0.android.Auth0Exception
import com.auth0.android.result.Credentials
import com.brivono.common.di.CommonAppComponentHolder
import java.util.Base64
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in with the credentials that Auth0's Google or Facebook sign-in hands back. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationManagerTest {

    /**
     * The graph comes from the holder, so the manager, the state holder and the context all belong
     * to the same instance.
     */
    private val graph = CommonAppComponentHolder.get()
    private val auth = graph.authenticationManager

    /**
     * Builds credentials whose token has three dot-separated parts. Only the middle part, the
     * payload in standard Base64 with padding, holds the claims, and the expiry is one hour
     * (3,600,000 ms) ahead.
     */
    private fun credentials(payload: String, refreshToken: String? = "refresh") = Credentials(
        "id", "h." + Base64.getEncoder().encodeToString(payload.toByteArray()) + ".s", "Bearer",
        refreshToken, Date(System.currentTimeMillis() + 3_600_000), "openid"
    )

    private fun state() = graph.authStateHolder.observableState.blockingFirst()

    @Test
    fun googleLoginSignsInTheUserOfTheTokenUnderTheGoogleAccount() {
        // The user id is read from the token's namespaced userId claim.
        auth.onGoogleLogin(credentials("""{"https://brivono.com/userId":"u-42"}"""))

        assertEquals("u-42", auth.userUuid)
        assertTrue(auth.isUserLoggedIn())
        assertEquals(AuthState.LoggedIn("u-42"), state())
        // A Google sign-in is stored under the Google-connected account name.
        assertEquals("google-connected-account", BrivonoAuthenticator.getAccount(graph.context)?.name)
    }

    @Test
    fun aTokenWhosePayloadIsUrlSafeEncodedSignsInItsUser() {
        val payload = """{"https://brivono.com/userId":"u-42","name":"Zoë"}"""
        // The payload is encoded in URL-safe Base64 without padding and must still decode to the
        // same claims.
        auth.onGoogleLogin(Credentials(
            "id", "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".s", "Bearer",
            "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"
        ))

        assertEquals("u-42", auth.userUuid)
        assertEquals(AuthState.LoggedIn("u-42"), state())
    }

    @Test
    fun credentialsWithoutARefreshTokenOrAUserIdAreRefused() {
        assertThrows(Auth0Exception::class.java) {
            auth.onGoogleLogin(credentials("""{"https://brivono.com/userId":"u-42"}""", refreshToken = null))
        }
        // A Facebook token with only a sub claim has no userId claim, so it is refused too.
        assertThrows(Auth0Exception::class.java) { auth.onFacebookLogin(credentials("""{"sub":"u-42"}""")) }

        // Neither refused call leaves a user, an account or a changed state behind.
        assertNull(auth.userUuid)
        assertNull(BrivonoAuthenticator.getAccount(graph.context))
        assertEquals(AuthState.Initial, state())
    }
}
