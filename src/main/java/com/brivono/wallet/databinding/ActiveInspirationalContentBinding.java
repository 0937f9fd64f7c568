/*
 * Gives typed access to the views of the active_inspirational_content layout: the article
 * RecyclerView, the title TextView and the root LinearLayoutCompat, which doubles as the section
 * field. Both inflate overloads build the view tree from the layout resource and pass it to bind.
 * bind looks up each required child by id and either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class ActiveInspirationalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView inspirationalArticles;

  @NonNull
  public final LinearLayoutCompat inspirationalContentSection;

  @NonNull
  public final TextView inspirationalContentTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActiveInspirationalContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView inspirationalArticles,
      @NonNull LinearLayoutCompat inspirationalContentSection,
      @NonNull TextView inspirationalContentTitle) {
    this.rootView = rootView;
    this.inspirationalArticles = inspirationalArticles;
    this.inspirationalContentSection = inspirationalContentSection;
    this.inspirationalContentTitle = inspirationalContentTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveInspirationalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveInspirationalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.active_inspirational_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveInspirationalContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block, skipping the return and reaching the
    // error reporting below.
    missingId: {
      id = R.id.inspirationalArticles;
      RecyclerView inspirationalArticles = ViewBindings.findChildViewById(rootView, id);
      if (inspirationalArticles == null) {
        break missingId;
      }

      // The section is the root view itself, cast rather than searched for; a root of another type
      // fails here with ClassCastException.
      LinearLayoutCompat inspirationalContentSection = (LinearLayoutCompat) rootView;

      id = R.id.inspirationalContentTitle;
      TextView inspirationalContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspirationalContentTitle == null) {
        break missingId;
      }

      return new ActiveInspirationalContentBinding((LinearLayoutCompat) rootView,
          inspirationalArticles, inspirationalContentSection, inspirationalContentTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
