/*
 * Inflates or wraps the premium_c2a_card layout and exposes its root LinearLayoutCompat and the
 * premiumC2aButton inside it. Both inflate overloads end in bind, and bind is the only place an
 * instance is built, so a binding exists only once its button has been found.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.R;

public final class PremiumC2aCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton premiumC2aButton;

  private PremiumC2aCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton premiumC2aButton) {
    this.rootView = rootView;
    this.premiumC2aButton = premiumC2aButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumC2aCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumC2aCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters for the
    // root. Attaching happens afterwards through addView, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.premium_c2a_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumC2aCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break out of the labeled block, it still
      // names the view that was not found.
      id = R.id.premiumC2aButton;
      AppCompatButton premiumC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumC2aButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new PremiumC2aCardBinding((LinearLayoutCompat) rootView, premiumC2aButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
