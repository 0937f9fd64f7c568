/*
 * Binds a layout whose root is a LinearLayout holding two buttons, login and skip, to typed
 * fields. The inflate methods build the view tree from R.layout.widget_signup_intro_black_week and
 * hand the root to bind. bind looks up each button by id and fails with the id's resource name if
 * either one is absent, so a returned binding always holds both buttons.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;

public final class WidgetSignupIntroBlackWeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button signupIntroButtonLogin;

    @NonNull
    public final Button signupIntroButtonSkip;

    private WidgetSignupIntroBlackWeekBinding(@NonNull LinearLayout rootView,
            @NonNull Button signupIntroButtonLogin, @NonNull Button signupIntroButtonSkip) {
        this.rootView = rootView;
        this.signupIntroButtonLogin = signupIntroButtonLogin;
        this.signupIntroButtonSkip = signupIntroButtonSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSignupIntroBlackWeekBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives the root no parent layout params and
        // leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSignupIntroBlackWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when attaching is asked for, so the root itself is
        // returned and then added by hand. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.widget_signup_intro_black_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSignupIntroBlackWeekBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // naming the missing view; reaching the return means both buttons were found.
        missingId: {
            id = R.id.signup_intro_button_login;
            Button signupIntroButtonLogin = ViewBindings.findChildViewById(rootView, id);
            if (signupIntroButtonLogin == null) {
                break missingId;
            }

            id = R.id.signup_intro_button_skip;
            Button signupIntroButtonSkip = ViewBindings.findChildViewById(rootView, id);
            if (signupIntroButtonSkip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new WidgetSignupIntroBlackWeekBinding((LinearLayout) rootView,
                    signupIntroButtonLogin, signupIntroButtonSkip);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
