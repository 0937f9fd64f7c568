package com.brivono.common.experiment.onboarding

/**
 * The login test group the user was last put in; stored by name.
 */
enum class LoginTestGroup {
    NOT_INITIALIZED,
    WITH_ONBOARDING
}
