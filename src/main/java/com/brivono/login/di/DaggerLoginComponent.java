/*
 * Builds the login dependency graph. The Builder collects a required CommonAppComponent, and build
 * checks that it was supplied before creating LoginComponentImpl. That component's inject fills a
 * SignUpIntroFragment's appConfig from the CommonAppComponent's getAppConfig.
 */
package com.brivono.login.di;

import com.brivono.common.di.CommonAppComponent;
import com.brivono.login.signup.SignUpIntroFragment;
import com.brivono.login.signup.SignUpIntroFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent {
    private DaggerLoginComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CommonAppComponent commonAppComponent;

        private Builder() {
        }

        public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
            // A null argument is rejected here, at the call, rather than later at build.
            this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
            return this;
        }

        public LoginComponent build() {
            // Throws if commonAppComponent was never set, so builder().build() on its own fails.
            Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
            return new LoginComponentImpl(commonAppComponent);
        }
    }

    private static final class LoginComponentImpl implements LoginComponent {
        private final LoginComponentImpl loginComponentImpl = this;

        private final CommonAppComponent commonAppComponent;

        private LoginComponentImpl(CommonAppComponent commonAppComponentParam) {

            this.commonAppComponent = commonAppComponentParam;
        }

        @Override
        public void inject(SignUpIntroFragment fragment) {
            injectSignUpIntroFragment(fragment);
        }

        private SignUpIntroFragment injectSignUpIntroFragment(SignUpIntroFragment instance) {
            // A null AppConfig from the parent component fails here instead of being stored in the
            // fragment.
            SignUpIntroFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
            return instance;
        }
    }
}
