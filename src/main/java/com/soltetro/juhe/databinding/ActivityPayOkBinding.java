/*
 * Binds the activity_pay_ok layout: its root LinearLayout and five TextViews named orderId, price,
 * sub, time and type. Instances come only from bind, reached directly or through either inflate
 * overload. bind checks the five ids in field order and throws for the first missing one, so every
 * field of a returned binding is non-null.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityPayOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private constructor that stores the found views unchanged; no lookup or validation happens
   * here.
   */
  private ActivityPayOkBinding(@NonNull LinearLayout rootView, @NonNull TextView orderId,
      @NonNull TextView price, @NonNull TextView sub, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.price = price;
    this.sub = sub;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always the layout's root, which bind
    // expects; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_pay_ok, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // type is the last lookup, so it is reported only when the other four ids were all found.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityPayOkBinding((LinearLayout) rootView, orderId, price, sub, time, type);
    }
    // Converts the saved id back to its resource name; for example, a name ending in id/sub when
    // orderId and price were found but sub was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
