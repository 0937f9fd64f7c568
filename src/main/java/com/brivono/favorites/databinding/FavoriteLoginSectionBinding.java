/*
 * Wraps the favorite_login_section layout, a ConstraintLayout root, in typed references to its
 * image, header and title texts and the login and cancel actions. inflate always inflates without
 * attaching, adds the root to the parent only when asked, and passes it to bind. bind looks up the
 * five children by id in a fixed order and throws on the first one missing, so a binding never
 * holds a null view. Another binding can reuse bind on an included copy of this layout.
 */
package com.brivono.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.favorites.R;

public final class FavoriteLoginSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView favoriteListUserCancel;

  @NonNull
  public final AppCompatTextView favoriteListUserLogin;

  @NonNull
  public final AppCompatImageView favoriteLoginImage;

  @NonNull
  public final AppCompatTextView mediaFunnelUserHeader;

  @NonNull
  public final AppCompatTextView mediaFunnelUserTitle;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FavoriteLoginSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView favoriteListUserCancel,
      @NonNull AppCompatTextView favoriteListUserLogin,
      @NonNull AppCompatImageView favoriteLoginImage,
      @NonNull AppCompatTextView mediaFunnelUserHeader,
      @NonNull AppCompatTextView mediaFunnelUserTitle) {
    this.rootView = rootView;
    this.favoriteListUserCancel = favoriteListUserCancel;
    this.favoriteListUserLogin = favoriteListUserLogin;
    this.favoriteLoginImage = favoriteLoginImage;
    this.mediaFunnelUserHeader = mediaFunnelUserHeader;
    this.mediaFunnelUserTitle = mediaFunnelUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteLoginSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteLoginSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.favorite_login_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteLoginSectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup leaves the labeled block with id naming the missing view; since the order is
    // fixed, only the first absent view is reported.
    missingId: {
      id = R.id.favoriteListUserCancel;
      AppCompatTextView favoriteListUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListUserCancel == null) {
        break missingId;
      }

      id = R.id.favoriteListUserLogin;
      AppCompatTextView favoriteListUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListUserLogin == null) {
        break missingId;
      }

      id = R.id.favorite_login_image;
      AppCompatImageView favoriteLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLoginImage == null) {
        break missingId;
      }

      id = R.id.media_funnel_user_header;
      AppCompatTextView mediaFunnelUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediaFunnelUserHeader == null) {
        break missingId;
      }

      id = R.id.media_funnel_user_title;
      AppCompatTextView mediaFunnelUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaFunnelUserTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FavoriteLoginSectionBinding((ConstraintLayout) rootView, favoriteListUserCancel,
          favoriteListUserLogin, favoriteLoginImage, mediaFunnelUserHeader, mediaFunnelUserTitle);
    }
    // getResourceName turns the id into "package:id/name" for the message, e.g. a missing cancel
    // text reports id/favoriteListUserCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
