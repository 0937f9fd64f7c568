/*
 * Dagger component for the login feature scope that injects dependencies into SignUpIntroFragment.
 */
package com.brivono.login.di

import com.brivono.common.di.FeatureScope
import com.brivono.login.signup.SignUpIntroFragment

@FeatureScope
interface LoginComponent {

    fun inject(signUpIntroFragment: SignUpIntroFragment)

}
