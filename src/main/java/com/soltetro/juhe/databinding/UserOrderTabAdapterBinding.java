/*
 * Binds the user_order_tab_adapter layout. The binding exposes a TextView for count_id, an
 * ImageView, a LinearLayout and a name TextView under a RelativeLayout root. inflate creates the
 * tree and passes it to bind, which checks the four children in order. bind either returns a full
 * binding or throws an exception that names the first missing ID.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class UserOrderTabAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countId;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView name;

  private UserOrderTabAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countId, @NonNull ImageView img, @NonNull LinearLayout linear,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.countId = countId;
    this.img = img;
    this.linear = linear;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderTabAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderTabAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the returned view is
    // always this layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.user_order_tab_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderTabAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // Checks run in this order. If img and name are both missing, img fails first and is the ID
      // reported.
      id = R.id.count_id;
      TextView countId = ViewBindings.findChildViewById(rootView, id);
      if (countId == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // R.id.name also appears in other layouts; the search stays below rootView, so only this
      // tree's name view can match.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a RelativeLayout.
      return new UserOrderTabAdapterBinding((RelativeLayout) rootView, countId, img, linear,
          name);
    }
    // The message carries the full resource name. With count_id absent, it ends in
    // "com.soltetro.juhe:id/count_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a bad layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
