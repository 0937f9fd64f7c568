/*
 * Binds the mwc_generic_banner layout: one image and two text views under a LinearLayoutCompat
 * root. The inflate overloads create the view tree and hand the root to bind. bind looks the three
 * children up by id in a fixed order and returns a binding only when all are present, throwing
 * otherwise. getRoot then returns the root for callers to attach or display.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class MwcGenericBannerBinding implements ViewBinding {
  /**
   * Comes from a cast of the view passed to bind, so that view must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mwcGenericBannerImage;

  @NonNull
  public final AppCompatTextView mwcGenericBannerText;

  @NonNull
  public final AppCompatTextView mwcSearchC2a;

  private MwcGenericBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mwcGenericBannerImage,
      @NonNull AppCompatTextView mwcGenericBannerText, @NonNull AppCompatTextView mwcSearchC2a) {
    this.rootView = rootView;
    this.mwcGenericBannerImage = mwcGenericBannerImage;
    this.mwcGenericBannerText = mwcGenericBannerText;
    this.mwcSearchC2a = mwcSearchC2a;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MwcGenericBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwcGenericBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is handled separately so it
    // happens once at most.
    View root = inflater.inflate(R.layout.mwc_generic_banner, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwcGenericBannerBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the throw below can report the lookup that failed.
    int id;
    missingId: {
      id = R.id.mwc_generic_banner_image;
      AppCompatImageView mwcGenericBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (mwcGenericBannerImage == null) {
        break missingId;
      }

      id = R.id.mwc_generic_banner_text;
      AppCompatTextView mwcGenericBannerText = ViewBindings.findChildViewById(rootView, id);
      if (mwcGenericBannerText == null) {
        break missingId;
      }

      // If this last lookup failed after the first two succeeded, id would equal R.id.mwcSearchC2a
      // and the error would name that view.
      id = R.id.mwcSearchC2a;
      AppCompatTextView mwcSearchC2a = ViewBindings.findChildViewById(rootView, id);
      if (mwcSearchC2a == null) {
        break missingId;
      }

      // All three lookups succeeded, so every argument passed to the constructor is non-null.
      return new MwcGenericBannerBinding((LinearLayoutCompat) rootView, mwcGenericBannerImage,
          mwcGenericBannerText, mwcSearchC2a);
    }
    // Turns the failed numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
