/*
 * Binds the ticker layout, a LinearLayout root holding one TextView, to typed fields. Both inflate
 * overloads funnel into bind, which fetches the text view by ID and throws with its resource name
 * if it is absent.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

public final class TickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tickerTextView;

  private TickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tickerTextView) {
    this.rootView = rootView;
    this.tickerTextView = tickerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that parent only supplies layout params. Attaching happens in the addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is missing.
    int id;
    missingId: {
      id = R.id.ticker_text_view;
      TextView tickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (tickerTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TickerBinding((LinearLayout) rootView, tickerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
